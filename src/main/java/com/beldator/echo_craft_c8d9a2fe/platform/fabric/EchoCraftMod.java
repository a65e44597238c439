/*
 * Adds echo ore, five echo tools and a boss spawn egg, and hooks server events so the world reacts
 * to play. A broken block sometimes leaves a short-lived phantom copy of itself. In one world,
 * loading a chunk scatters ore beside cave air and, on a sparse seeded grid, builds a shrine that
 * may spawn a boss. Phantom expiry times, boss UUIDs and boss bars sit in static maps that the
 * end-of-world-tick handler walks, while the death handler clears a slain boss's entries and drops
 * its reward.
 */
package com.beldator.echo_craft_c8d9a2fe.platform.fabric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1259;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1838;
import net.minecraft.class_1856;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7260;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class EchoCraftMod implements ModInitializer {
	private static final String MOD_ID = "echo_craft_c8d9a2fe";

	/**
	 * Compared with a roll in [0, 1), so on average one break in ten leaves a phantom.
	 */
	private static final double BLOCK_ECHO_CHANCE = 0.10D;
	private static final double BOSS_SPAWN_CHANCE = 0.30D;
	/**
	 * At 20 ticks per second a phantom lasts 2.25 seconds.
	 */
	private static final int PHANTOM_LIFETIME_TICKS = 45;
	private static final double BOSS_HEALTH = 600.0D;
	private static final String BOSS_NAME = "Echo Shrine Boss";

	/**
	 * Maps a phantom's UUID to the world time at which tickWorld discards it; the entry is dropped
	 * on expiry or once the entity is already removed.
	 */
	private static final Map<UUID, Long> PHANTOM_EXPIRES = new HashMap<>();
	/**
	 * Holds the same bosses as ECHO_BOSSES. tickWorld clears both together, and the death handler
	 * clears both for a slain boss.
	 */
	private static final Map<UUID, class_3213> BOSS_BARS = new HashMap<>();
	private static final Set<UUID> ECHO_BOSSES = new HashSet<>();
	/**
	 * Chunk keys already considered. A failed add ends the check, so a chunk loaded again is
	 * skipped even when its first visit placed nothing. Entries stay while the class is loaded.
	 */
	private static final Set<Long> GENERATED_SHRINES_THIS_SESSION = new HashSet<>();
	private static final Set<Long> GENERATED_ORE_THIS_SESSION = new HashSet<>();

	/**
	 * One material shared by all five tools. Its repair ingredient is the same item a slain boss
	 * drops.
	 */
	private static final class_1832 ECHO_TOOL_MATERIAL = new class_1832() {
		@Override
		public int method_8025() {
			return 1840;
		}

		@Override
		public float method_8027() {
			return 8.5F;
		}

		@Override
		public float method_8028() {
			return 3.5F;
		}

		@Override
		public class_6862<class_2248> method_58419() {
			return class_3481.field_49925;
		}

		@Override
		public int method_8026() {
			return 18;
		}

		@Override
		public class_1856 method_8023() {
			return class_1856.method_8091(net.minecraft.class_1802.field_38746);
		}
	};

	/**
	 * Static fields run in textual order, so the ore block must be registered before ECHO_ORE_ITEM
	 * wraps it; otherwise that item would get null.
	 */
	private static final class_2248 ECHO_ORE = registerBlock("echo_ore", new class_2248(class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_33532)
		.method_9629(4.5F, 6.0F)
		.method_29292()
		.method_9631(state -> 3)));

	private static final class_1792 ECHO_ORE_ITEM = registerItem("echo_ore", new class_1747(ECHO_ORE, new class_1792.class_1793()));
	/**
	 * Every tool combines the shared material with its own two numbers, such as 4 and -2.4 here
	 * for the sword.
	 */
	private static final class_1792 ECHO_SWORD = registerItem("echo_sword", new class_1829(ECHO_TOOL_MATERIAL, new class_1792.class_1793().method_57348(class_1829.method_57394(ECHO_TOOL_MATERIAL, 4, -2.4F))));
	private static final class_1792 ECHO_PICKAXE = registerItem("echo_pickaxe", new class_1810(ECHO_TOOL_MATERIAL, new class_1792.class_1793().method_57348(class_1810.method_57346(ECHO_TOOL_MATERIAL, 1.0F, -2.8F))));
	private static final class_1792 ECHO_AXE = registerItem("echo_axe", new class_1743(ECHO_TOOL_MATERIAL, new class_1792.class_1793().method_57348(class_1743.method_57346(ECHO_TOOL_MATERIAL, 5.5F, -3.0F))));
	private static final class_1792 ECHO_SHOVEL = registerItem("echo_shovel", new class_1821(ECHO_TOOL_MATERIAL, new class_1792.class_1793().method_57348(class_1821.method_57346(ECHO_TOOL_MATERIAL, 1.5F, -3.0F))));
	private static final class_1792 ECHO_HOE = registerItem("echo_hoe", new class_1794(ECHO_TOOL_MATERIAL, new class_1792.class_1793().method_57348(class_1794.method_57346(ECHO_TOOL_MATERIAL, -3.0F, 0.0F))));
	private static final class_1792 ECHO_BOSS_SPAWN_EGG = registerItem("echo_boss_spawn_egg", new EchoBossSpawnEggItem(new class_1792.class_1793()));

	/**
	 * Runs once at startup. Every hook below only registers a listener, and the static
	 * registrations above have already run by this point.
	 */
	public void onInitialize() {
		registerCreativeTabs();

		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			// Only server worlds take part, and the world's own random source decides the 10%
			// roll.
			if (world instanceof class_3218 serverWorld && serverWorld.field_9229.method_43058() < BLOCK_ECHO_CHANCE) {
				spawnBlockPhantom(serverWorld, pos, state);
			}
		});

		ServerChunkEvents.CHUNK_LOAD.register((world, chunk) -> {
			// Ore and shrines appear only in the world with this key. Ore comes first, so the
			// shrine floor laid afterwards replaces any ore under it.
			if (world.method_27983().equals(class_1937.field_25179)) {
				maybeGenerateCaveOre(world, chunk);
				maybeGenerateEchoShrine(world, chunk);
			}
		});

		ServerTickEvents.END_WORLD_TICK.register(EchoCraftMod::tickWorld);

		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			UUID uuid = entity.method_5667();
			// remove returns true only for a tracked boss, so the reward drops once even if the
			// event fires for an untracked entity with no entry.
			if (ECHO_BOSSES.remove(uuid)) {
				class_3213 bossBar = BOSS_BARS.remove(uuid);
				if (bossBar != null) {
					bossBar.method_14094();
				}

				// The reward spawns one block above the death position.
				entity.method_37908().method_8649(new class_1542(entity.method_37908(), entity.method_23317(), entity.method_23318() + 1.0D, entity.method_23321(), new class_1799(net.minecraft.class_1802.field_38746)));
			}
		});
	}

	private static class_2248 registerBlock(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, id), block);
	}

	private static class_1792 registerItem(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, id), item);
	}

	private static void registerCreativeTabs() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(ECHO_SWORD));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(ECHO_PICKAXE);
			entries.method_45421(ECHO_AXE);
			entries.method_45421(ECHO_SHOVEL);
			entries.method_45421(ECHO_HOE);
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> entries.method_45421(ECHO_ORE_ITEM));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(ECHO_BOSS_SPAWN_EGG));
	}

	/**
	 * Called only from the block-break hook, with the state the block had before it broke.
	 */
	private static void spawnBlockPhantom(class_3218 world, class_2338 pos, class_2680 state) {
		// There is nothing to copy from an air state, so no sound or entity is made.
		if (state.method_26215()) {
			return;
		}

		world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1.0F, 1.25F);

		// A motionless, drop-free falling block that is removed by tickWorld once it expires. It stands
		// in the broken block's own cell, as spawning from a block empties the cell it is given.
		class_1540 phantom = class_1540.method_40005(world, pos, state);
		phantom.field_7193 = false;
		phantom.method_5875(true);
		phantom.method_5834(true);
		phantom.method_5684(true);
		phantom.method_18800(0.0D, 0.0D, 0.0D);
		// Expiry is the current world time plus the lifetime. For example, a break at tick 1000
		// gives 1045, and the phantom goes on the first tick of its world at or after 1045.
		PHANTOM_EXPIRES.put(phantom.method_5667(), world.method_8510() + PHANTOM_LIFETIME_TICKS);
	}

	private static void maybeGenerateCaveOre(class_3218 world, class_2818 chunk) {
		class_1923 chunkPos = chunk.method_12004();
		long chunkKey = chunkPos.method_8324();
		if (!GENERATED_ORE_THIS_SESSION.add(chunkKey)) {
			return;
		}

		// Seeding from the world seed, chunk key and a constant makes the ten positions the same
		// for a given seed and chunk.
		Random random = new Random(world.method_8412() ^ chunkKey ^ 0xE0EC04E0L);
		for (int i = 0; i < 10; i++) {
			int x = chunkPos.method_8326() + random.nextInt(16);
			// nextInt(9) yields 0 to 8, so ore lands between y 26 and 34 inclusive.
			int y = 26 + random.nextInt(9);
			int z = chunkPos.method_8328() + random.nextInt(16);
			class_2338 pos = new class_2338(x, y, z);
			class_2680 current = world.method_8320(pos);
			// A spot becomes ore only if its block is one of three replaceable kinds and at least
			// one of its six neighbours is air. Fewer than ten ores are therefore common.
			if (isOreReplaceable(current) && isNearCaveAir(world, pos)) {
				world.method_8652(pos, ECHO_ORE.method_9564(), 3);
			}
		}
	}

	private static boolean isOreReplaceable(class_2680 state) {
		return state.method_27852(net.minecraft.class_2246.field_10340)
			|| state.method_27852(net.minecraft.class_2246.field_28888)
			|| state.method_27852(net.minecraft.class_2246.field_27165);
	}

	private static boolean isNearCaveAir(class_3218 world, class_2338 pos) {
		for (class_2350 direction : class_2350.values()) {
			// All six directions are checked, so air straight above or below counts as well.
			if (world.method_8320(pos.method_10093(direction)).method_26215()) {
				return true;
			}
		}
		return false;
	}

	private static void maybeGenerateEchoShrine(class_3218 world, class_2818 chunk) {
		class_1923 chunkPos = chunk.method_12004();
		long chunkKey = chunkPos.method_8324();
		// Marking the chunk comes first, so a chunk that fails the grid or roll check is not
		// tested again.
		if (!GENERATED_SHRINES_THIS_SESSION.add(chunkKey) || !shouldPlaceShrine(world.method_8412(), chunkPos)) {
			return;
		}

		int centerX = chunkPos.method_8326() + 8;
		int centerZ = chunkPos.method_8328() + 8;
		int y = world.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
		// The shrine needs eight blocks of room from both the bottom and top build limits. Its
		// pillars rise five blocks above the center, which fits within that margin.
		if (y <= world.method_31607() + 8 || y >= world.method_31600() - 8) {
			return;
		}

		class_2338 center = new class_2338(centerX, y, centerZ);
		// Skipped when the chunk already has a shrine: its top lies two above its center, so the
		// surface is then three above the block that buildEchoShrine puts at its center.
		if (world.method_8320(center.method_10069(0, -3, 0)).method_27852(net.minecraft.class_2246.field_22423)) {
			return;
		}

		buildEchoShrine(world, center);

		// A different constant from shouldPlaceShrine keeps the 30% boss roll independent of the
		// one-in-four shrine roll.
		Random random = new Random(world.method_8412() ^ chunkKey ^ 0x5EED5EEDL);
		if (random.nextDouble() < BOSS_SPAWN_CHANCE) {
			// The boss spawns in the cell where buildEchoShrine placed its highest center block.
			spawnEchoBoss(world, center.method_10086(2));
		}
	}

	// Only chunks on a 10x10 grid are candidates, and a seeded roll picks one in four of them
	private static boolean shouldPlaceShrine(long seed, class_1923 pos) {
		// floorMod keeps negative coordinates on the grid. Chunk -10 gives 0 and qualifies, while
		// -5 gives 5 and does not.
		if (Math.floorMod(pos.field_9181, 10) != 0 || Math.floorMod(pos.field_9180, 10) != 0) {
			return false;
		}

		Random random = new Random(seed ^ pos.method_8324() ^ 0x0EC04A11L);
		return random.nextInt(4) == 0;
	}

	/**
	 * The shrine spans a 7x7 floor one block below the center. Its 24 ring cells take one block
	 * and its 25 inner cells another.
	 */
	private static void buildEchoShrine(class_3218 world, class_2338 center) {
		for (int dx = -3; dx <= 3; dx++) {
			for (int dz = -3; dz <= 3; dz++) {
				class_2338 p = center.method_10069(dx, -1, dz);
				boolean border = Math.abs(dx) == 3 || Math.abs(dz) == 3;
				world.method_8652(p, border ? net.minecraft.class_2246.field_28900.method_9564() : net.minecraft.class_2246.field_27114.method_9564(), 3);
			}
		}

		world.method_8652(center, net.minecraft.class_2246.field_22423.method_9564(), 3);
		world.method_8652(center.method_10084(), net.minecraft.class_2246.field_27159.method_9564(), 3);
		world.method_8652(center.method_10086(2), net.minecraft.class_2246.field_37570.method_9564(), 3);

		// One pillar stands on each of the four floor corners, four blocks tall from center
		// height, with a different block on top at height 4.
		for (int dx : new int[] {-3, 3}) {
			for (int dz : new int[] {-3, 3}) {
				class_2338 pillar = center.method_10069(dx, 0, dz);
				for (int h = 0; h < 4; h++) {
					world.method_8652(pillar.method_10086(h), net.minecraft.class_2246.field_28892.method_9564(), 3);
				}
				world.method_8652(pillar.method_10086(4), net.minecraft.class_2246.field_27161.method_9564(), 3);
			}
		}
	}

	/**
	 * Returns null without tracking anything if the entity cannot be created. Callers use that
	 * null to skip their own follow-up steps.
	 */
	private static class_7260 spawnEchoBoss(class_3218 world, class_2338 pos) {
		class_7260 boss = class_1299.field_38095.method_5883(world);
		if (boss == null) {
			return null;
		}

		// The yaw is random in [0, 360) and the pitch is 0.
		boss.method_5725(pos, world.field_9229.method_43057() * 360.0F, 0.0F);
		boss.method_5665(class_2561.method_43470(BOSS_NAME));
		boss.method_5880(true);
		boss.method_5971();

		class_1324 maxHealth = boss.method_5996(class_5134.field_23716);
		if (maxHealth != null) {
			// The maximum is raised before the health is set, because health is capped at the
			// current maximum; in the other order the boss would start below 600.
			maxHealth.method_6192(BOSS_HEALTH);
		}
		boss.method_6033((float) BOSS_HEALTH);
		// 72000 ticks is one hour at 20 ticks per second.
		boss.method_6092(new class_1293(class_1294.field_5907, 72000, 0, false, true, true));

		world.method_8649(boss);
		ECHO_BOSSES.add(boss.method_5667());

		// The bar starts full. Only updateBossBarPlayers adds players, so nobody sees it until the
		// first tick that finds the boss.
		class_3213 bossBar = new class_3213(class_2561.method_43470(BOSS_NAME), class_1259.class_1260.field_5783, class_1259.class_1261.field_5790);
		bossBar.method_5408(1.0F);
		BOSS_BARS.put(boss.method_5667(), bossBar);
		world.method_8396(null, pos, class_3417.field_38075, class_3419.field_15251, 1.0F, 0.8F);
		return boss;
	}

	private static void tickWorld(class_3218 world) {
		long now = world.method_8510();
		Iterator<Map.Entry<UUID, Long>> phantomIterator = PHANTOM_EXPIRES.entrySet().iterator();
		while (phantomIterator.hasNext()) {
			Map.Entry<UUID, Long> entry = phantomIterator.next();
			class_1297 entity = findEntity(world, entry.getKey());
			if (entity == null || entity.method_37908() != world) {
				// A phantom that is missing or in another world keeps its entry, so it can expire
				// later in its own world's tick.
				continue;
			}
			if (entity.method_31481()) {
				phantomIterator.remove();
			} else if (entry.getValue() <= now) {
				world.method_14199(class_2398.field_23190, entity.method_23317(), entity.method_23318() + 0.5D, entity.method_23321(), 18, 0.35D, 0.35D, 0.35D, 0.02D);
				entity.method_31472();
				phantomIterator.remove();
			}
		}

		Iterator<Map.Entry<UUID, class_3213>> bossIterator = BOSS_BARS.entrySet().iterator();
		while (bossIterator.hasNext()) {
			Map.Entry<UUID, class_3213> entry = bossIterator.next();
			class_1297 entity = findEntity(world, entry.getKey());
			if (entity == null) {
				// Not loaded in any world: the bar is hidden until the boss is back.
				entry.getValue().method_14094();
				continue;
			}
			if (entity.method_37908() != world) {
				continue;
			}
			// A dead, removed or non-living entity ends tracking in both collections. This also
			// catches bosses removed without a death event.
			if (!(entity instanceof class_1309 boss) || boss.method_31481() || !boss.method_5805()) {
				entry.getValue().method_14094();
				bossIterator.remove();
				ECHO_BOSSES.remove(entry.getKey());
				continue;
			}

			// Progress is health over maximum, for example 150 / 600 = 0.25. The max call keeps
			// negative health from giving a negative value.
			entry.getValue().method_5408(Math.max(0.0F, boss.method_6032() / boss.method_6063()));
			updateBossBarPlayers(world, boss, entry.getValue());
		}
	}

	// Tracked entities may be in any world of the server. Each is handled in its own world's tick and
	// kept while no world holds it, as when its chunk is unloaded.
	private static class_1297 findEntity(class_3218 world, UUID uuid) {
		for (class_3218 candidate : world.method_8503().method_3738()) {
			class_1297 entity = candidate.method_14190(uuid);
			if (entity != null) {
				return entity;
			}
		}
		return null;
	}

	private static void updateBossBarPlayers(class_3218 world, class_1309 boss, class_3213 bar) {
		// Grows the boss's bounding box by 48 blocks on every side and keeps players whose
		// position lies inside it.
		class_238 range = boss.method_5829().method_1014(48.0D);
		Set<class_3222> nearby = new HashSet<>(world.method_18766(player -> range.method_1006(player.method_19538())));
		for (class_3222 player : nearby) {
			bar.method_14088(player);
		}

		// Iterates over a copy, so removing players does not change the collection being walked.
		// Players who left the box stop seeing the bar.
		for (class_3222 player : new HashSet<>(bar.method_14092())) {
			if (!nearby.contains(player)) {
				bar.method_14089(player);
			}
		}
	}

	/**
	 * Places a tracked, full-strength shrine boss, where a plain spawn egg would place an ordinary
	 * entity of the same type.
	 */
	private static class EchoBossSpawnEggItem extends class_1826 {
		EchoBossSpawnEggItem(class_1792.class_1793 settings) {
			super(class_1299.field_38095, 0x251733, 0xB86BFF, settings);
		}

		@Override
		public class_1269 method_7884(class_1838 context) {
			class_1937 world = context.method_8045();
			if (world instanceof class_3218 serverWorld) {
				// Spawns in the cell next to the clicked block, on the side that was clicked.
				class_2338 spawnPos = context.method_8037().method_10093(context.method_8038());
				class_7260 boss = spawnEchoBoss(serverWorld, spawnPos);
				if (boss != null) {
					// One item is used only when the boss was actually created, and the game event
					// is emitted only then.
					context.method_8041().method_57008(1, context.method_8036());
					world.method_33596(context.method_8036(), class_5712.field_28738, spawnPos);
				}
				return class_1269.field_21466;
			}
			// On the client side nothing is spawned, and a different result is returned.
			return class_1269.field_5812;
		}
	}
}
