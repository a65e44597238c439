/*
 * Wires up the Tool Realm: a use-block handler turns a frame block clicked with an ingot into a
 * portal, and a per-world tick hook rebuilds the temple in the realm every 200 ticks. teleport,
 * called by the portal block, and spawnToolTitan, called by the altar, do the rest. Both teleport
 * and the tick hook call buildToolTemple with TEMPLE_CENTER, so the floor, walls, altar and return
 * portal are restored on arrival and periodically. init must run for the two callbacks to exist;
 * the other methods are static and share only the constants.
 */
package com.beldator.echo_craft_b2c52b08.common;

import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftBlocks;
import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1528;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ToolRealmEvents {
    public static final String MOD_ID = "echo_craft_b2c52b08";
    /**
     * Registry key of the realm dimension; each method compares a world's key with it to decide
     * which side of the portal that world is on.
     */
    public static final class_5321<class_1937> TOOL_REALM = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(MOD_ID, "tool_realm"));

    /**
     * The altar sits here, the temple floor at y 85, and the return portal frame at (0, 86, -5)
     * with its portal cell at (0, 87, -5).
     */
    private static final class_2338 TEMPLE_CENTER = new class_2338(0, 86, 0);

    private ToolRealmEvents() {
    }

    public static void init() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Only the server and the main hand are handled; every rejection below returns this
            // same result, which leaves the click to normal handling.
            if (world.field_9236 || hand != class_1268.field_5808) {
                return class_1269.field_5811;
            }

            class_1799 held = player.method_5998(hand);
            if (!held.method_31574(EchoCraftItems.TOOLITE_INGOT)) {
                return class_1269.field_5811;
            }

            class_2680 clicked = world.method_8320(hit.method_17777());
            // The ingot only does something when used on a frame block; any other clicked block is
            // ignored.
            if (!clicked.method_27852(EchoCraftBlocks.TOOL_FRAME)) {
                return class_1269.field_5811;
            }

            // The portal goes on the cell directly above the clicked frame, and only if that cell
            // is empty; a frame at (10, 64, 3) gets a portal at (10, 65, 3).
            class_2338 portalPos = hit.method_17777().method_10084();
            if (!world.method_8320(portalPos).method_26215()) {
                return class_1269.field_5811;
            }

            world.method_8652(portalPos, EchoCraftBlocks.TOOL_PORTAL.method_9564(), 3);
            // Creative-mode players keep their ingot; everyone else loses one from the held stack.
            if (!player.method_7337()) {
                held.method_7934(1);
            }

            player.method_7353(class_2561.method_43470("The Tool Realm portal hums to life."), true);
            return class_1269.field_5812;
        });

        // Periodically restore the temple inside the realm.
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (!world.method_27983().equals(TOOL_REALM)) {
                return;
            }
            // World time modulo 200 limits the rebuild to ticks 0, 200, 400 and so on; temple
            // blocks broken in between return at the next such tick.
            if (world.method_8510() % 200L == 0L) {
                buildToolTemple(world, TEMPLE_CENTER);
            }
        });
    }

    /**
     * Any world other than the realm, the nether included, sends the player to the realm; only the
     * realm sends the player to the overworld.
     */
    public static void teleport(class_3222 player) {
        class_3218 current = player.method_51469();
        class_3218 target = current.method_27983().equals(TOOL_REALM)
                ? player.method_5682().method_30002()
                : player.method_5682().method_3847(TOOL_REALM);

        // The realm lookup may give null, in which case the player gets a message and is not
        // moved.
        if (target == null) {
            player.method_7353(class_2561.method_43470("The Tool Realm is not loaded yet."), true);
            return;
        }

        // Realm arrival is (0, 86, -4), on the temple floor in front of its return portal; overworld
        // arrival is two blocks above world spawn. Neither is a portal cell, so the player is not
        // sent straight back.
        class_2338 destination = target.method_27983().equals(TOOL_REALM)
                ? TEMPLE_CENTER.method_10069(0, 0, -4)
                : current.method_8503().method_30002().method_43126().method_10069(0, 2, 0);

        // The arrival structure is rebuilt before the player moves: the temple in the realm, and in
        // the overworld a return portal beside the landing spot, one block towards -z.
        if (target.method_27983().equals(TOOL_REALM)) {
            buildToolTemple(target, TEMPLE_CENTER);
        } else {
            // Spawn (0, 64, 0) gives destination (0, 66, 0) and a frame at (0, 65, -1), the portal
            // at (0, 66, -1) and a floor block at (0, 64, -1).
            buildReturnPortal(target, destination.method_10069(0, -1, -1));
        }
        // The half-block offsets centre the player on the destination cell; yaw and pitch are
        // kept.
        player.method_14251(target, destination.method_10263() + 0.5D, destination.method_10264(), destination.method_10260() + 0.5D, player.method_36454(), player.method_36455());
    }

    /**
     * Returns true only when a titan is spawned; the outside-realm case messages the player here,
     * while the nearby-titan and failed-creation cases stay silent and leave the explanation to
     * the altar.
     */
    public static boolean spawnToolTitan(class_3218 world, class_2338 pos, class_3222 player) {
        if (!world.method_27983().equals(TOOL_REALM)) {
            player.method_7353(class_2561.method_43470("The Tool Titan only answers inside the Tool Realm."), true);
            return false;
        }

        // Only one titan may exist within 64 blocks of the altar.
        if (!world.method_18198(class_1299.field_6119, wither -> wither.method_24515().method_19771(pos, 64.0D)).isEmpty()) {
            return false;
        }

        class_1528 boss = class_1299.field_6119.method_5883(world);
        // Entity creation can yield null, which is reported as no spawn.
        if (boss == null) {
            return false;
        }

        // pos is already the cell above the altar, so the +2 places the boss three blocks above
        // the altar block, centred on x and z.
        boss.method_5808(pos.method_10263() + 0.5D, pos.method_10264() + 2.0D, pos.method_10260() + 0.5D, 0.0F, 0.0F);
        boss.method_5665(class_2561.method_43470("Tool Titan"));
        boss.method_5880(true);
        // The maximum-health attribute is raised first so that setting health to 420 on the next
        // step is not held down by the default maximum.
        if (boss.method_5996(class_5134.field_23716) != null) {
            boss.method_5996(class_5134.field_23716).method_6192(420.0D);
        }
        boss.method_6033(420.0F);
        boss.method_5673(class_1304.field_6173, new class_1799(EchoCraftItems.TOOLITE_SWORD));
        world.method_8649(boss);
        // After the boss is added, a power 1.5 explosion sourced from it goes off one block above
        // the altar.
        world.method_8437(boss, pos.method_10263() + 0.5D, pos.method_10264() + 1.0D, pos.method_10260() + 0.5D, 1.5F, class_1937.class_7867.field_40890);
        player.method_7353(class_2561.method_43470("The Tool Titan has awakened."), true);
        return true;
    }

    /**
     * Writes an 11 by 11 floor one block below center, a one-high frame ring on its edge, four
     * frame pillars at the corners from y 0 to 4, the altar at center and the return portal on the
     * -z edge; each call overwrites those cells whatever they hold.
     */
    public static void buildToolTemple(class_3218 world, class_2338 center) {
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.method_8652(center.method_10069(x, -1, z), class_2246.field_28892.method_9564(), 3);
                // A cell is on the ring when either offset is ±5, so (5, 2) and (-3, -5) are
                // included but (4, 4) is not.
                if (Math.abs(x) == 5 || Math.abs(z) == 5) {
                    world.method_8652(center.method_10069(x, 0, z), EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
                }
            }
        }
        for (int y = 0; y <= 4; y++) {
            world.method_8652(center.method_10069(-5, y, -5), EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
            world.method_8652(center.method_10069(5, y, -5), EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
            world.method_8652(center.method_10069(-5, y, 5), EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
            world.method_8652(center.method_10069(5, y, 5), EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
        }
        world.method_8652(center, EchoCraftBlocks.TOOL_ALTAR.method_9564(), 3);
        // The frame at (0, 0, -5) matches the ring cell already placed there, so the effect is a
        // portal cell on top of the -z wall, just behind the arrival point at z -4.
        buildReturnPortal(world, center.method_10069(0, 0, -5));
    }

    /**
     * Three-block column: frame at base, portal above it, and below it the same floor block the
     * temple uses, so the frame always has something under it.
     */
    private static void buildReturnPortal(class_3218 world, class_2338 base) {
        world.method_8652(base, EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
        world.method_8652(base.method_10084(), EchoCraftBlocks.TOOL_PORTAL.method_9564(), 3);
        world.method_8652(base.method_10074(), class_2246.field_28892.method_9564(), 3);
    }
}
