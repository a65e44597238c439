/*
 * Plain block with no behaviour of its own; ToolRealmEvents requires it under a new portal and
 * builds the temple walls from it.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class ToolFrameBlock extends class_2248 {
    public ToolFrameBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
