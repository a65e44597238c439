/*
 * Exercises the tool realm on a started server: lighting a portal by using toolite ingots on a
 * frame and the cases that pass instead, travel into the realm and back with the platform and
 * return portal it builds, the refusal when the realm is missing, summoning the Tool Titan at an
 * altar, and the temple's restoration every 200 ticks. Chat is read back through messages, and
 * player, assertBlock and the world helpers are shared with EchoCraftTest.
 */
package com.beldator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.echo_craft_b2c52b08.common.ToolRealmEvents;
import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftBlocks;
import com.beldator.echo_craft_b2c52b08.platform.fabric.EchoCraftItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1528;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ToolRealmTest {
    static class_3222 player(class_3218 world, class_1799 mainHand) {
        class_3222 player = new class_3222(world);
        player.method_5673(class_1304.field_6173, mainHand);
        world.method_8649(player);
        return player;
    }

    static List<String> messages(class_3222 player) {
        // Plain text of each chat message the player received, in order.
        return player.messages.stream().map(class_2561::content).toList();
    }

    static class_3218 realm() throws Exception {
        // Tests call start() again here after their own start and tick only their own server, so
        // restoringTheTemple's wait ends only if repeated starts lead to the same server and
        // worlds.
        return MinecraftServer.start().method_3847(ToolRealmEvents.TOOL_REALM);
    }

    static class_3218 overworld() throws Exception {
        return MinecraftServer.start().method_30002();
    }

    static void assertBlock(class_2248 block, class_3218 world, int x, int y, int z) {
        // The coordinates form the failure message.
        assertSame(block, world.method_8320(new class_2338(x, y, z)).block(), x + " " + y + " " + z);
    }

    @Test
    void lightingThePortal() throws Exception {
        class_3218 world = overworld();
        class_2338 frame = new class_2338(100, 64, 100);
        world.method_8652(frame, EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
        class_3222 player = player(world, new class_1799(EchoCraftItems.TOOLITE_INGOT, 3));
        // The ingot is used on side field_11036; the portal appears one block above and one of
        // three ingots is spent.
        assertEquals(class_1269.field_5812, player.useBlock(class_1268.field_5808, frame, class_2350.field_11036));
        assertBlock(EchoCraftBlocks.TOOL_PORTAL, world, 100, 65, 100);
        assertEquals(2, player.method_5998(class_1268.field_5808).count);
        assertEquals(List.of("The Tool Realm portal hums to life."), messages(player));
    }

    @Test
    void lightingPassesOnOffHandOtherStackOtherBlockOrFilledCell() throws Exception {
        class_3218 world = overworld();
        class_2338 frame = new class_2338(110, 64, 100);
        world.method_8652(frame, EchoCraftBlocks.TOOL_FRAME.method_9564(), 3);
        world.method_8652(new class_2338(112, 64, 100), class_2246.field_10340.method_9564(), 3);
        class_3222 player = player(world, new class_1799(EchoCraftItems.TOOLITE_SWORD));
        player.method_5673(class_1304.field_6171, new class_1799(EchoCraftItems.TOOLITE_INGOT, 3));
        // Using the off hand passes even though it holds the ingots.
        assertEquals(class_1269.field_5811, player.useBlock(class_1268.field_5810, frame, class_2350.field_11036));
        // The main hand holds a sword, so this passes too.
        assertEquals(class_1269.field_5811, player.useBlock(class_1268.field_5808, frame, class_2350.field_11036));
        player.method_5673(class_1304.field_6173, new class_1799(EchoCraftItems.TOOLITE_INGOT, 3));
        // Ingots on a stone block pass: only the tool frame lights.
        assertEquals(class_1269.field_5811, player.useBlock(class_1268.field_5808, new class_2338(112, 64, 100), class_2350.field_11036));
        assertBlock(class_2246.field_10124, world, 110, 65, 100);
        assertBlock(class_2246.field_10124, world, 112, 65, 100);
        // Creative lighting succeeds without spending an ingot; the second try passes because the
        // portal now fills the cell above.
        player.creative = true;
        assertEquals(class_1269.field_5812, player.useBlock(class_1268.field_5808, frame, class_2350.field_11036));
        assertEquals(class_1269.field_5811, player.useBlock(class_1268.field_5808, frame, class_2350.field_11036));
        assertEquals(3, player.method_5998(class_1268.field_5808).count);
        assertEquals(3, player.method_5998(class_1268.field_5810).count);
        // Only the creative lighting sent a message.
        assertEquals(1, player.messages.size());
    }

    @Test
    void travellingToTheRealmAndBack() throws Exception {
        class_3218 world = overworld();
        class_2338 portal = new class_2338(200, 64, 200);
        world.method_8652(portal, EchoCraftBlocks.TOOL_PORTAL.method_9564(), 3);
        class_3222 player = player(world, new class_1799(EchoCraftItems.TOOLITE_INGOT));
        // The yaw of 30 set here must survive the trip.
        player.method_5808(0, 0, 0, 30.0F, 10.0F);
        player.moveTo(portal);
        class_3218 realm = realm();
        assertSame(realm, player.method_51469());
        // Arrival at x 0.5, z -3.5 on y 86 is beside the realm portal at (0, 87, -5), not inside
        // it, so moving to the arrival block keeps the player in the realm.
        assertEquals(new class_243(0.5D, 86.0D, -3.5D), player.method_19538());
        assertEquals(30.0F, player.method_36454());
        player.moveTo(player.method_24515());
        assertSame(realm, player.method_51469());
        // Checks a diagonal of field_28892 at y 85 and frame walls along x = 5 and z = 5 at y 86,
        // from -5 to 5.
        for (int i = -5; i <= 5; i++) {
            assertBlock(class_2246.field_28892, realm, i, 85, -i);
            assertBlock(EchoCraftBlocks.TOOL_FRAME, realm, 5, 86, i);
            assertBlock(EchoCraftBlocks.TOOL_FRAME, realm, i, 86, 5);
        }
        // Walls reach y 90; y 91 is open.
        assertBlock(EchoCraftBlocks.TOOL_FRAME, realm, -5, 90, 5);
        assertBlock(class_2246.field_10124, realm, -5, 91, 5);
        assertBlock(EchoCraftBlocks.TOOL_ALTAR, realm, 0, 86, 0);
        assertBlock(EchoCraftBlocks.TOOL_PORTAL, realm, 0, 87, -5);

        player.moveTo(new class_2338(0, 87, -5));
        assertSame(world, player.method_51469());
        class_2338 spawn = world.method_43126();
        // The way back lands two blocks above the world's spawn, at the centre of that block.
        assertEquals(new class_243(spawn.x() + 0.5D, spawn.y() + 2, spawn.z() + 0.5D), player.method_19538());
        player.moveTo(player.method_24515());
        assertSame(world, player.method_51469());
        // The return portal stands at z - 1 beside the landing cell, at the same height, on a
        // frame over field_28892, so standing on the landing cell does not send the player back.
        assertBlock(EchoCraftBlocks.TOOL_PORTAL, world, spawn.x(), spawn.y() + 2, spawn.z() - 1);
        assertBlock(EchoCraftBlocks.TOOL_FRAME, world, spawn.x(), spawn.y() + 1, spawn.z() - 1);
        assertBlock(class_2246.field_28892, world, spawn.x(), spawn.y(), spawn.z() - 1);
    }

    @Test
    void travellingWithoutTheRealmLeavesThePlayer() {
        // Constructed but never started, so the realm level is not there.
        class_3218 world = new MinecraftServer().method_30002();
        world.method_8652(new class_2338(0, 64, 0), EchoCraftBlocks.TOOL_PORTAL.method_9564(), 3);
        class_3222 player = player(world, new class_1799(EchoCraftItems.TOOLITE_INGOT));
        player.moveTo(new class_2338(0, 64, 0));
        assertSame(world, player.method_51469());
        // The player stays in the overworld at the portal block's centre and is told the realm is
        // not loaded.
        assertEquals(new class_243(0.5D, 64.0D, 0.5D), player.method_19538());
        assertEquals(List.of("The Tool Realm is not loaded yet."), messages(player));
    }

    @Test
    void wakingTheToolTitanOnceAndOnlyInTheRealm() throws Exception {
        class_3218 realm = realm();
        class_2338 altar = new class_2338(1000, 86, 1000);
        realm.method_8652(altar, EchoCraftBlocks.TOOL_ALTAR.method_9564(), 3);
        class_3222 player = player(realm, new class_1799(EchoCraftItems.TOOLITE_INGOT));
        assertEquals(class_1269.field_5812, player.useBlock(class_1268.field_5808, altar, class_2350.field_11036));
        // The second use also succeeds but only sends the already-guarding message.
        assertEquals(class_1269.field_5812, player.useBlock(class_1268.field_5808, altar, class_2350.field_11036));
        List<class_1528> titans = realm.method_18198(class_1299.field_6119, wither -> true);
        assertEquals(1, titans.size());
        class_1528 titan = titans.get(0);
        assertEquals("Tool Titan", titan.customName.content());
        assertTrue(titan.customNameVisible);
        assertEquals(420.0F, titan.method_6032());
        assertEquals(420.0F, titan.method_6063());
        assertSame(EchoCraftItems.TOOLITE_SWORD, titan.method_5998(class_1268.field_5808).item);
        // The titan appears three blocks above the altar, centred on it.
        assertEquals(new class_243(1000.5D, 89.0D, 1000.5D), titan.method_19538());
        assertEquals(List.of("The Tool Titan has awakened.", "The Tool Titan is already guarding this altar."), messages(player));

        class_3218 world = overworld();
        world.method_8652(altar, EchoCraftBlocks.TOOL_ALTAR.method_9564(), 3);
        class_3222 outside = player(world, new class_1799(EchoCraftItems.TOOLITE_INGOT));
        // Outside the realm the altar still reports success, with a message and no titan.
        assertEquals(class_1269.field_5812, outside.useBlock(class_1268.field_5808, altar, class_2350.field_11036));
        assertTrue(world.method_18198(class_1299.field_6119, wither -> true).isEmpty());
        assertEquals(List.of("The Tool Titan only answers inside the Tool Realm."), messages(outside));
    }

    @Test
    void restoringTheTempleEveryTwoHundredTicksInTheRealmOnly() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3218 realm = realm();
        // Tick until the realm's method_8510 count is 198 past a multiple of 200.
        while (realm.method_8510() % 200L != 198L) {
            server.tick();
        }
        class_3222 player = player(realm, new class_1799(EchoCraftItems.TOOLITE_INGOT));
        // (5, 88, 5) is part of the frame wall along x = 5.
        player.breakBlock(new class_2338(5, 88, 5));
        server.tick();
        // At 199 the wall is still broken; the tick onto the next multiple of 200 rebuilds it.
        assertBlock(class_2246.field_10124, realm, 5, 88, 5);
        server.tick();
        assertBlock(EchoCraftBlocks.TOOL_FRAME, realm, 5, 88, 5);
        // The overworld gets nothing put back at the same spot.
        assertBlock(class_2246.field_10124, overworld(), 5, 88, 5);
    }
}
