// Stand-in for Minecraft's ParticleTypes; the mod only needs distinct values.
package net.minecraft;

public final class class_2398 {
    public static final Object field_23190 = new Object();
}
