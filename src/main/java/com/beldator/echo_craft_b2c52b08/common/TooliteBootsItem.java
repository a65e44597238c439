/*
 * Boots on the toolite armour material, with durability taken from the boots type times 37, 13 ×
 * 37 = 481.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1738;
import net.minecraft.class_1792;

public class TooliteBootsItem extends class_1738 {
    public TooliteBootsItem(class_1792.class_1793 settings) {
        super(TooliteArmorMaterials.TOOLITE, class_1738.class_8051.field_41937, settings.method_7895(class_1738.class_8051.field_41937.method_56690(37)));
    }
}
