// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Keeps the corners unsorted; Minecraft's Box sorts min and max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double d) {
        return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public boolean method_1006(class_243 v) {
        return v.x() >= minX && v.x() < maxX && v.y() >= minY && v.y() < maxY && v.z() >= minZ && v.z() < maxZ;
    }
}
