// Stand-in for Minecraft's Block.
package net.minecraft;

/**
 * Gives null for the item while none is set; Minecraft's Block gives air.
 */
public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }
}
