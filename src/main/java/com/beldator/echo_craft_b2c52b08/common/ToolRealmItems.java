/*
 * Accessor for the ingot registered in EchoCraftItems; the tool material builds its repair
 * ingredient from it.
 */
package com.beldator.echo_craft_b2c52b08.common;

import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftItems;

import net.minecraft.class_1792;

public final class ToolRealmItems {
    private ToolRealmItems() {
    }

    public static class_1792 tooliteIngot() {
        return EchoCraftItems.TOOLITE_INGOT;
    }
}
