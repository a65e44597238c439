/*
 * Registers one armour material under the toolite id from a per-type defence map, enchantability
 * 18, an equip sound, an ingot repair ingredient, one texture layer named toolite, toughness 3.0
 * and knockback resistance 0.08; the four armour item classes all refer to TOOLITE.
 */
package com.beldator.echo_craft_b2c52b08.common;

import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftItems;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class TooliteArmorMaterials {
    private static final String MOD_ID = "echo_craft_b2c52b08";

    /**
     * The repair ingredient is a supplier, so the ingot is read only when the ingredient is
     * requested, not when this field is initialised.
     */
    public static final class_6880<class_1741> TOOLITE = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "toolite"),
            new class_1741(
                    defense(),
                    18,
                    class_3417.field_15103,
                    () -> class_1856.method_8101(new class_1799(EchoCraftItems.TOOLITE_INGOT)),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "toolite"))),
                    3.0F,
                    0.08F
            )
    );

    private TooliteArmorMaterials() {
    }

    /**
     * Defence per armour type as used by the item classes: boots 3, leggings 6, chestplate 8,
     * helmet 3, and 11 for the fifth type, which no item here uses.
     */
    private static EnumMap<class_1738.class_8051, Integer> defense() {
        EnumMap<class_1738.class_8051, Integer> values = new EnumMap<>(class_1738.class_8051.class);
        values.put(class_1738.class_8051.field_41937, 3);
        values.put(class_1738.class_8051.field_41936, 6);
        values.put(class_1738.class_8051.field_41935, 8);
        values.put(class_1738.class_8051.field_41934, 3);
        values.put(class_1738.class_8051.field_48838, 11);
        return values;
    }
}
