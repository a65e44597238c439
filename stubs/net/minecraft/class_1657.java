// Stand-in for Minecraft's PlayerEntity: creative flag and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
