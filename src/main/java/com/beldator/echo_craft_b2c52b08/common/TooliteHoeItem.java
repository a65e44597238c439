/*
 * Hoe on the shared toolite material; its attribute modifiers add -1.0 to the material's 4.0 for
 * 3.0 bonus attack damage, with no attack-speed offset.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1794;

public class TooliteHoeItem extends class_1794 {
    public TooliteHoeItem(class_1792.class_1793 settings) {
        super(TooliteToolMaterial.INSTANCE, settings
                .method_57348(class_1766.method_57346(TooliteToolMaterial.INSTANCE, -1.0F, 0.0F)));
    }
}
