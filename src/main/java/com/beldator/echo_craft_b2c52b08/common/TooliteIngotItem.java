/*
 * Plain item with no behaviour beyond its base class.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1792;

public class TooliteIngotItem extends class_1792 {
    public TooliteIngotItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
