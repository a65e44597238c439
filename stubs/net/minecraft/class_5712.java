// Stand-in for Minecraft's GameEvent; the mod only needs distinct values.
package net.minecraft;

public final class class_5712 {
    public static final Object field_28738 = new Object();
}
