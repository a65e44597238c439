// Stand-in for Minecraft's Blocks: air, the stones that echo ore replaces, and building blocks.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = block(), field_10340 = block(), field_28888 = block(), field_27165 = block();
    public static final class_2248 field_22423 = block(), field_27114 = block(), field_27159 = block(), field_27161 = block(), field_28892 = block(), field_28900 = block(), field_37570 = block();

    private static class_2248 block() {
        return new class_2248(class_4970.class_2251.method_9637());
    }
}
