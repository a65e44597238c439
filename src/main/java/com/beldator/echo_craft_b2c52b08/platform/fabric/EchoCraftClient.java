/*
 * Client entry point whose initializer is empty, so it registers nothing.
 */
package com.beldator.echo_craft_b2c52b08.platform.fabric;

import net.fabricmc.api.ClientModInitializer;

public final class EchoCraftClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
