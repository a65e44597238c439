// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft;

public class class_1540 extends class_1297 {
    public final class_2680 state;
    public boolean field_7193 = true;

    private class_1540(class_1937 world, class_2680 state) {
        super(null, world);
        this.state = state;
    }

    /**
     * Unlike Minecraft's, the block at pos is left in the world rather than replaced.
     */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, state);
        entity.method_5725(pos, 0.0F, 0.0F);
        world.method_8649(entity);
        return entity;
    }
}
