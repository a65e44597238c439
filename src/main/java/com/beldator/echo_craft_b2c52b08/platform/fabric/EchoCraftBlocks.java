/*
 * Builds three blocks from ToolPortalBlock, ToolFrameBlock and ToolAltarBlock and registers each
 * under MOD_ID in class_7923.field_41175. It also registers a class_1747 wrapper for each one in
 * class_7923.field_41178, the same registry EchoCraftItems uses. All registration happens in the
 * static field initializers, so it runs once, when the class is first initialized.
 */
package com.beldator.echo_craft_b2c52b08.platform.fabric;

import com.beldator.echo_craft_b2c52b08.common.ToolAltarBlock;
import com.beldator.echo_craft_b2c52b08.common.ToolFrameBlock;
import com.beldator.echo_craft_b2c52b08.common.ToolPortalBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class EchoCraftBlocks {
    public static final String MOD_ID = "echo_craft_b2c52b08";
    /**
     * The method_9631 lambda ignores its state argument and yields 12 for every state; TOOL_ALTAR
     * does the same with 6.
     */
    public static final class_2248 TOOL_PORTAL = registerBlock("tool_portal", new ToolPortalBlock(class_4970.class_2251.method_9637().method_9634().method_9631(state -> 12).method_9632(-1.0F).method_42327()), true);
    public static final class_2248 TOOL_FRAME = registerBlock("tool_frame", new ToolFrameBlock(class_4970.class_2251.method_9637().method_9629(8.0F, 1200.0F).method_29292()), true);
    public static final class_2248 TOOL_ALTAR = registerBlock("tool_altar", new ToolAltarBlock(class_4970.class_2251.method_9637().method_9629(6.0F, 1200.0F).method_29292().method_9631(state -> 6)), true);

    private static class_2248 registerBlock(String path, class_2248 block, boolean registerItem) {
        // Both registrations reuse the same path, so a block and its wrapper share one identifier,
        // e.g. echo_craft_b2c52b08:tool_frame.
        class_2248 registered = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, path), block);
        if (registerItem) {
            class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, path), new class_1747(registered, new class_1792.class_1793()));
        }

        return registered;
    }

    /**
     * The body is empty; calling it forces class initialization, which runs the three
     * registrations above.
     */
    public static void init() {
    }
}
