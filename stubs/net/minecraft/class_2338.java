// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10074() {
        return method_10086(-1);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.offsetX, direction.offsetY, direction.offsetZ);
    }

    public boolean method_19771(class_2338 pos, double distance) {
        double dx = x - pos.x, dy = y - pos.y, dz = z - pos.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }
}
