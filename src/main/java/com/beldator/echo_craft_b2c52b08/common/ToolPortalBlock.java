/*
 * Block that, when an entity is inside it on the server and that entity is a server player, hands
 * the player to ToolRealmEvents.teleport, which picks the realm or the overworld from the player's
 * current world.
 */
package com.beldator.echo_craft_b2c52b08.common;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

public class ToolPortalBlock extends class_2248 {
    public ToolPortalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236 && entity instanceof class_3222 player) {
            ToolRealmEvents.teleport(player);
        }
        // The parent handling still runs for every entity, whether it was teleported or not.
        super.method_9548(state, world, pos, entity);
    }
}
