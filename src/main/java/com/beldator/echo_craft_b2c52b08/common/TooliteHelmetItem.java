/*
 * Helmet on the toolite armour material, with durability taken from the helmet type times 37, 11 ×
 * 37 = 407.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1738;
import net.minecraft.class_1792;

public class TooliteHelmetItem extends class_1738 {
    public TooliteHelmetItem(class_1792.class_1793 settings) {
        super(TooliteArmorMaterials.TOOLITE, class_1738.class_8051.field_41934, settings.method_7895(class_1738.class_8051.field_41934.method_56690(37)));
    }
}
