/*
 * Sword on the shared toolite material; its attribute modifiers add base damage 4 to the
 * material's 4.0 for 8.0 bonus attack damage, with a -2.2 attack-speed offset.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1792;
import net.minecraft.class_1829;

public class TooliteSwordItem extends class_1829 {
    public TooliteSwordItem(class_1792.class_1793 settings) {
        super(TooliteToolMaterial.INSTANCE, settings
                .method_57348(class_1829.method_57394(TooliteToolMaterial.INSTANCE, 4, -2.2F)));
    }
}
