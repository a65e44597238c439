// Stand-in for Minecraft's SoundEvents; the mod only needs distinct values.
package net.minecraft;

public final class class_3417 {
    public static final Object field_26980 = new Object(), field_38075 = new Object(), field_15103 = new Object();
}
