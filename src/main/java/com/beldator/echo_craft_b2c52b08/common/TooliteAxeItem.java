/*
 * Axe on the shared toolite material; its attribute modifiers add 6.0 to the material's 4.0 for
 * 10.0 bonus attack damage, with a -3.0 attack-speed offset.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1743;
import net.minecraft.class_1766;
import net.minecraft.class_1792;

public class TooliteAxeItem extends class_1743 {
    public TooliteAxeItem(class_1792.class_1793 settings) {
        super(TooliteToolMaterial.INSTANCE, settings
                .method_57348(class_1766.method_57346(TooliteToolMaterial.INSTANCE, 6.0F, -3.0F)));
    }
}
