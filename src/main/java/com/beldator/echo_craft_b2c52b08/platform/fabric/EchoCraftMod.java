/*
 * Mod entry point that forces registration of items, then blocks, then the creative tab, and
 * finally calls ToolRealmEvents.init().
 */
package com.beldator.echo_craft_b2c52b08.platform.fabric;

import com.beldator.echo_craft_b2c52b08.common.ToolRealmEvents;

import net.fabricmc.api.ModInitializer;

public final class EchoCraftMod implements ModInitializer {
    @Override
    public void onInitialize() {
        EchoCraftItems.init();
        EchoCraftBlocks.init();
        EchoCraftCreativeTab.init();
        ToolRealmEvents.init();
    }
}
