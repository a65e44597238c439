/*
 * Drives the echo features on a started server: a broken block leaving a short-lived echo entity,
 * seeded ore in a carved cave, shrines built as chunks load, and the egg-summoned boss with its
 * boss bar, single drop and egg use rules. Each test starts the server itself and works at
 * coordinates of its own. Entities are found by exact position, so the positions checked are block
 * centres at block floors. cave writes and ores scans the same y 25 to 35 band.
 */
package com.beldator;

import static com.beldator.ToolRealmTest.assertBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beldator.echo_craft_b2c52b08.common.ToolRealmEvents;
import com.beldator.echo_craft_c8d9a2fe.platform.fabric.EchoCraftMod;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class EchoCraftTest {
    static final class_1792 EGG = EchoCraftBootTest.item(EchoCraftBootTest.ECHO, "echo_boss_spawn_egg");
    static final class_2248 ECHO_ORE = class_7923.field_41175.get(class_2960.method_60655(EchoCraftBootTest.ECHO, "echo_ore"));

    static class_3222 player(class_3218 world, double x, double y, double z, class_1799 mainHand) {
        class_3222 player = ToolRealmTest.player(world, mainHand);
        player.method_5808(x, y, z, 0.0F, 0.0F);
        return player;
    }

    static <T> List<T> entitiesAt(class_1937 world, Class<T> kind, class_243 pos) {
        // Matches exact position equality, so callers pass the precise vector, such as the x +
        // 0.5, z + 0.5 centre where the egg puts a boss.
        return world.entities.values().stream().filter(entity -> kind.isInstance(entity) && entity.method_19538().equals(pos)).map(kind::cast).toList();
    }

    static class_7260 eggBoss(class_3222 player, class_2338 pos, class_2350 side) {
        assertEquals(class_1269.field_21466, player.useBlock(class_1268.field_5808, pos, side));
        // The boss is sought at the centre of the block next to pos on the clicked side, at that
        // block's floor; get(0) throws IndexOutOfBoundsException when none is there.
        class_2338 at = pos.method_10093(side);
        return entitiesAt(player.method_51469(), class_7260.class, new class_243(at.x() + 0.5D, at.y(), at.z() + 0.5D)).get(0);
    }

    static Set<class_2338> ores(class_3218 world, int chunkX, int chunkZ) {
        Set<class_2338> ores = new HashSet<>();
        // Chunk columns only, without cave's rim: chunk (5, 3) covers x 80 to 95 and z 48 to 63.
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
                for (int y = 25; y <= 35; y++) {
                    if (world.method_8320(new class_2338(x, y, z)).method_27852(ECHO_ORE)) {
                        ores.add(new class_2338(x, y, z));
                    }
                }
            }
        }
        return ores;
    }

    // Stone from y 25 to 35 under the chunk and its rim, with deepslate at y 29, an air cave at y 30 and tuff at y 31.
    static void cave(class_3218 world, int chunkX, int chunkZ) {
        for (int x = chunkX * 16 - 1; x <= chunkX * 16 + 16; x++) {
            for (int z = chunkZ * 16 - 1; z <= chunkZ * 16 + 16; z++) {
                for (int y = 25; y <= 35; y++) {
                    class_2248 block = y == 29 ? class_2246.field_28888 : y == 30 ? class_2246.field_10124 : y == 31 ? class_2246.field_27165 : class_2246.field_10340;
                    world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
                }
            }
        }
    }

    @Test
    void breakingABlockLeavesAnEchoForFortyFiveTicksOnALowRoll() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3218 world = server.method_30002();
        class_2338 pos = new class_2338(8000, 64, 8000);
        class_243 cell = new class_243(8000.5D, 64.0D, 8000.5D);
        class_3222 player = player(world, 8000.5D, 65.0D, 8003.5D, new class_1799(EGG));
        world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        world.field_9229.setSeed(4096L); // first roll 0.098
        player.breakBlock(pos);
        assertBlock(class_2246.field_10124, world, 8000, 64, 8000);
        // The broken block is gone and an echo entity, class_1540, stands at the block's centre
        // holding the stone state.
        class_1540 echo = entitiesAt(world, class_1540.class, cell).get(0);
        assertSame(class_2246.field_10340, echo.state.block());
        assertFalse(echo.field_7193);
        // field_7193 is false, and the echo floats, glows and cannot be hurt.
        assertTrue(echo.noGravity && echo.glowing && echo.invulnerable);
        // Its chunk unloads for a tick, then loads again.
        world.entities.remove(echo.method_5667());
        server.tick();
        world.method_8649(echo);
        // The tick spent unloaded still counts: after 1 + 43 ticks the echo stays, and the next
        // one, the 45th since the break, removes it, so its time runs from the break rather than
        // from ticks it was in the world.
        for (int i = 0; i < 43; i++) {
            server.tick();
        }
        assertFalse(echo.method_31481());
        server.tick();
        assertTrue(echo.method_31481());

        world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        world.field_9229.setSeed(4328L); // first roll 0.10004
        player.breakBlock(pos);
        // The two seeds pin the cut-off between rolls of 0.098 and 0.10004: the second roll leaves
        // no echo.
        assertTrue(entitiesAt(world, class_1540.class, cell).isEmpty());
    }

    @Test
    void caveOreTurnsUpOncePerChunkAtSeededSpotsThatTouchAir() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        // In the realm world the same carved cave gets no ore.
        class_3218 realm = server.method_3847(ToolRealmEvents.TOOL_REALM);
        cave(realm, 6, 3);
        realm.loadChunk(6, 3);
        assertEquals(Set.of(), ores(realm, 6, 3));

        class_3218 world = server.method_30002();
        cave(world, 5, 3);
        world.loadChunk(5, 3);
        // Rebuilds the ore's seed, world seed XOR the chunk's long position XOR a fixed constant,
        // then draws ten tries of x, y, z in that order.
        Random random = new Random(world.method_8412() ^ new class_1923(5, 3).method_8324() ^ 0xE0EC04E0L);
        Set<class_2338> expected = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            class_2338 pos = new class_2338(80 + random.nextInt(16), 26 + random.nextInt(9), 48 + random.nextInt(16));
            // Only tries on y 29 or 31 count, the layers beside the air at y 30; tries on stone
            // layers with no air next to them place nothing.
            if (pos.y() == 29 || pos.y() == 31) {
                expected.add(pos);
            }
        }
        // Guards against a seed whose ten tries all miss, which would let the equality pass
        // untested.
        assertFalse(expected.isEmpty());
        assertEquals(expected, ores(world, 5, 3));
        // Carving and loading the chunk again adds no ore: each chunk is handled once.
        cave(world, 5, 3);
        world.loadChunk(5, 3);
        assertEquals(Set.of(), ores(world, 5, 3));
    }

    @Test
    void shrinesRiseOnWinningGridChunksWithASurface() throws Exception {
        class_3218 world = MinecraftServer.start().method_30002();
        // With seed 0, chunk (0, -30) wins the shrine and the boss roll, (0, -20) and (0, -10) the
        // shrine roll alone, and (10, 0) neither.
        for (int[] chunk : new int[][] {{0, -30}, {0, -20}, {10, 0}, {5, -30}}) {
            world.method_8652(new class_2338(chunk[0] * 16 + 8, 63, chunk[1] * 16 + 8), class_2246.field_10340.method_9564(), 3);
            world.loadChunk(chunk[0], chunk[1]);
        }
        world.loadChunk(0, -10);
        // Chunk (0, -30) centres on x 8, z -472, so its shrine is checked there and its boss at
        // the centre of y 66.
        assertBlock(class_2246.field_22423, world, 8, 64, -472);
        assertBlock(class_2246.field_27159, world, 8, 65, -472);
        assertBlock(class_2246.field_37570, world, 8, 66, -472);
        assertBlock(class_2246.field_28900, world, 5, 63, -475);
        assertBlock(class_2246.field_27114, world, 10, 63, -474);
        assertBlock(class_2246.field_28892, world, 11, 67, -469);
        assertBlock(class_2246.field_27161, world, 11, 68, -469);
        assertEquals(1, entitiesAt(world, class_7260.class, new class_243(8.5D, 66.0D, -471.5D)).size());
        // Chunk (0, -20) centres on z -312: a shrine block but no boss within 8 blocks.
        assertBlock(class_2246.field_22423, world, 8, 64, -312);
        assertTrue(world.method_18198(class_1299.field_38095, boss -> boss.method_24515().method_19771(new class_2338(8, 64, -312), 8.0D)).isEmpty());
        // (10, 0) and (5, -30) stay air above their surface block.
        assertBlock(class_2246.field_10124, world, 168, 64, 8);
        assertBlock(class_2246.field_10124, world, 88, 64, -472);
        // (0, -10) got no surface block: its centre column's height from method_8624 equals
        // method_31607, and no shrine is built though its roll wins.
        assertEquals(world.method_31607(), world.method_8624(class_2902.class_2903.field_13203, 8, -152));

        // A restart forgets the chunks seen, and the shrine's chunk loads again.
        Field seen = EchoCraftMod.class.getDeclaredField("GENERATED_SHRINES_THIS_SESSION");
        seen.setAccessible(true);
        ((Set<?>) seen.get(null)).clear();
        world.loadChunk(0, -30);
        // Reloaded after the clear, the chunk gets no second shrine on top, y 67 stays air, and
        // one boss remains within 8 blocks.
        assertBlock(class_2246.field_10124, world, 8, 67, -472);
        assertEquals(1, world.method_18198(class_1299.field_38095, boss -> boss.method_24515().method_19771(new class_2338(8, 64, -472), 8.0D)).size());
    }

    @Test
    void echoBossIsNamedPersistentFullAndTracked() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3222 player = player(server.method_30002(), 9000.5D, 65.0D, 9010.5D, new class_1799(EGG));
        class_7260 boss = eggBoss(player, new class_2338(9000, 64, 9000), class_2350.field_11036);
        assertEquals("Echo Shrine Boss", boss.customName.content());
        assertTrue(boss.customNameVisible && boss.persistent);
        assertEquals(600.0F, boss.method_6032());
        assertEquals(600.0F, boss.method_6063());
        // Exactly one effect: class_1294.field_5907 with duration 72000, amplifier 0 and the flags
        // false, true, true.
        assertEquals(List.of(new class_1293(class_1294.field_5907, 72000, 0, false, true, true)), boss.effects);
        // The bar is read after one server tick and shows the boss's name at full health.
        server.tick();
        class_3213 bar = player.bossBars.iterator().next();
        assertEquals(boss.customName, bar.name);
        assertEquals(1.0F, bar.percent);
        assertSame(class_1259.class_1260.field_5783, bar.color);
        assertSame(class_1259.class_1261.field_5790, bar.style);
    }

    @Test
    void bossBarFollowsHealthAndNearbyPlayersOfTheBossWorld() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3218 world = server.method_30002();
        // near and far differ only in z, 5048.9 against 5049.0, so the bar's reach ends between
        // them.
        class_3222 near = player(world, 5000.5D, 65.0D, 5048.9D, new class_1799(EGG));
        class_3222 far = player(world, 5000.5D, 65.0D, 5049.0D, new class_1799(EGG));
        // Near the boss's column but in the realm world; the bar must leave this player out.
        class_3222 otherWorld = player(server.method_3847(ToolRealmEvents.TOOL_REALM), 5000.5D, 65.0D, 5000.5D, new class_1799(EGG));
        class_7260 boss = eggBoss(near, new class_2338(5000, 64, 5000), class_2350.field_11036);
        // 300 of the 600 maximum gives the 0.5 fill checked below.
        boss.method_6033(300.0F);
        server.tick();
        class_3213 bar = near.bossBars.iterator().next();
        assertEquals(0.5F, bar.percent);
        assertEquals(List.of(near), List.copyOf(bar.method_14092()));
        assertTrue(far.bossBars.isEmpty() && otherWorld.bossBars.isEmpty());
        // Swapping distances hands the same bar from near to far after a tick.
        far.method_5808(5000.5D, 65.0D, 4990.0D, 0.0F, 0.0F);
        near.method_5808(5000.5D, 65.0D, 5100.0D, 0.0F, 0.0F);
        server.tick();
        assertEquals(List.of(far), List.copyOf(bar.method_14092()));
        assertTrue(near.bossBars.isEmpty());

        // The boss's chunk unloads, then loads again.
        world.entities.remove(boss.method_5667());
        // While the boss is out of the world the bar drops its players.
        server.tick();
        assertTrue(far.bossBars.isEmpty());
        world.method_8649(boss);
        server.tick();
        // Re-adding the boss brings back the same bar object with far on it.
        assertEquals(List.of(far), List.copyOf(bar.method_14092()));
        boss.die();
        // Death leaves one item at y 66 over the block centre.
        assertEquals(1, entitiesAt(world, class_1542.class, new class_243(5000.5D, 66.0D, 5000.5D)).size());
    }

    @Test
    void trackedBossDropsOneEchoShardOnceAndAnUntrackedWardenNone() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3218 world = server.method_30002();
        class_3222 player = player(world, 6000.5D, 65.0D, 6010.5D, new class_1799(EGG));
        class_7260 boss = eggBoss(player, new class_2338(6000, 64, 6000), class_2350.field_11036);
        server.tick();
        boss.die();
        // A second die call must not drop a second shard.
        boss.die();
        List<class_1542> drops = entitiesAt(world, class_1542.class, new class_243(6000.5D, 66.0D, 6000.5D));
        assertEquals(1, drops.size());
        assertSame(class_1802.field_38746, drops.get(0).stack.item);

        // Made straight from the entity type and added without the egg, so this warden is
        // untracked and its death drops nothing.
        class_7260 warden = class_1299.field_38095.method_5883(world);
        warden.method_5808(6100.5D, 65.0D, 6000.5D, 0.0F, 0.0F);
        world.method_8649(warden);
        warden.die();
        assertTrue(entitiesAt(world, class_1542.class, new class_243(6100.5D, 66.0D, 6000.5D)).isEmpty());
    }

    @Test
    void spawnEggPutsTheBossBesideTheFaceAndUsesOneEggUnlessCreativeOrClient() throws Exception {
        MinecraftServer server = MinecraftServer.start();
        class_3222 player = player(server.method_30002(), 7000.5D, 65.0D, 7010.5D, new class_1799(EGG, 3));
        // Using a stack of three on a side face spends one egg.
        eggBoss(player, new class_2338(7000, 64, 7000), class_2350.field_11043);
        assertEquals(2, player.method_5998(class_1268.field_5808).count);
        player.creative = true;
        eggBoss(player, new class_2338(7000, 64, 7000), class_2350.field_11036);
        assertEquals(2, player.method_5998(class_1268.field_5808).count);

        // The third constructor argument makes this the client world; there the egg returns
        // class_1269.field_5812 instead of field_21466 and spawns no entity.
        class_1937 client = new class_1937(server, class_1937.field_25179, true);
        class_1657 clientPlayer = new class_1657(client);
        clientPlayer.method_5673(class_1304.field_6173, new class_1799(EGG));
        assertEquals(class_1269.field_5812, EGG.method_7884(new class_1838(clientPlayer, class_1268.field_5808, new class_3965(new class_2338(0, 64, 0), class_2350.field_11036))));
        assertTrue(client.entities.isEmpty());
    }
}
