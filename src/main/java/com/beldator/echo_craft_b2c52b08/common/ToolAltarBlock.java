/*
 * Block whose use action, on the server and only for a server player, asks
 * ToolRealmEvents.spawnToolTitan to summon the titan at the cell above the altar, and when that
 * fails inside the realm tells the player a titan is already there.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Altar that summons the Tool Titan three blocks above itself when used on the server.
 */
public class ToolAltarBlock extends class_2248 {
    public ToolAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Client-side calls and non-server world or player types skip straight to the final
        // return, so only the server ever spawns anything.
        if (!world.field_9236 && world instanceof class_3218 serverWorld && player instanceof class_3222 serverPlayer) {
            if (ToolRealmEvents.spawnToolTitan(serverWorld, pos.method_10084(), serverPlayer)) {
                return class_1269.field_5812;
            }
            // Outside the realm spawnToolTitan has already told the player why.
            if (serverWorld.method_27983().equals(ToolRealmEvents.TOOL_REALM)) {
                serverPlayer.method_7353(class_2561.method_43470("The Tool Titan is already guarding this altar."), true);
            }
        }
        // The success branch and every failure return this same result, so the click counts as
        // handled whether or not a titan appeared.
        return class_1269.field_5812;
    }
}
