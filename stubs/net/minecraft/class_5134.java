// Stand-in for Minecraft's EntityAttributes; the mod only needs distinct values.
package net.minecraft;

public final class class_5134 {
    public static final Object field_23716 = new Object();
}
