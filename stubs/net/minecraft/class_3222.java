// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        world.entities.remove(method_5667());
        world = target;
        method_5808(x, y, z, yaw, pitch);
        target.method_8649(this);
    }
}
