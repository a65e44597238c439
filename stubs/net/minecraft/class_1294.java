// Stand-in for Minecraft's StatusEffects; the mod only needs distinct values.
package net.minecraft;

public final class class_1294 {
    public static final Object field_5907 = new Object();
}
