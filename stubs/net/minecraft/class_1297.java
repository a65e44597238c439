// Stand-in for Minecraft's Entity: position, rotation, name, flags, and its world.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public final class_1299<?> type;
    protected class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean removed;
    public class_243 velocity = new class_243(0.0D, 0.0D, 0.0D);
    public class_2561 customName;
    public boolean customNameVisible;
    public boolean noGravity;
    public boolean glowing;
    public boolean invulnerable;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * The box is rebuilt from the type's width and height on every call and has no size when the
     * type is null, while Minecraft keeps a stored box.
     */
    public class_238 method_5829() {
        double halfWidth = type == null ? 0.0D : type.width / 2.0D;
        double height = type == null ? 0.0D : type.height;
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5808(pos.x() + 0.5D, pos.y(), pos.z() + 0.5D, yaw, pitch);
    }

    /**
     * Velocity is only stored; nothing here ever moves the entity by it.
     */
    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(uuid);
    }

    public boolean method_5805() {
        return !removed;
    }
}
