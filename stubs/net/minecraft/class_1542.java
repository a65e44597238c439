// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    /**
     * No random starting velocity is given, unlike Minecraft's constructor.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(null, world);
        this.stack = stack;
        method_5808(x, y, z, 0.0F, 0.0F);
    }
}
