/*
 * Shovel on the shared toolite material; its attribute modifiers add 1.5 to the material's 4.0 for
 * 5.5 bonus attack damage, with a -3.0 attack-speed offset.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1821;

public class TooliteShovelItem extends class_1821 {
    public TooliteShovelItem(class_1792.class_1793 settings) {
        super(TooliteToolMaterial.INSTANCE, settings
                .method_57348(class_1766.method_57346(TooliteToolMaterial.INSTANCE, 1.5F, -3.0F)));
    }
}
