/*
 * Checks the mod's blocks against the game classes in use: registration under the mod id, the
 * creative group's order, block settings, entity and ticker creation, the pull on nearby mobs and
 * players, the NBT round trip, tooltips, and the particle and sound cadence. The main and client
 * initializers run once for the class, so every test shares the registries, render layers, tooltip
 * listeners and the static Shift flag. The place helper makes a block entity at POS, seeds its
 * TickCounter through load and ticks it in a given world. Each test builds its own worlds, so only
 * that global state carries between tests.
 */
package solrato;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import solrato.entity.MagnetBlockEntity;

class MagnetBlockTest {
	/**
	 * PATHS, RANGES, BLOCKS and ITEMS are parallel arrays, one tier per index: index 1 is
	 * magnet_block_r16 with range 16, and index 0 is the base tier, with path "solrato" and range
	 * 8.
	 */
	static final String[] PATHS = { "solrato", "magnet_block_r16", "magnet_block_r32", "magnet_block_r64", "magnet_block_r128", "magnet_block_r256" };
	static final double[] RANGES = { 8, 16, 32, 64, 128, 256 };
	static final class_2248[] BLOCKS = { MagnetBlock.MAGNET_BLOCK, MagnetBlock.MAGNET_BLOCK_R16, MagnetBlock.MAGNET_BLOCK_R32,
			MagnetBlock.MAGNET_BLOCK_R64, MagnetBlock.MAGNET_BLOCK_R128, MagnetBlock.MAGNET_BLOCK_R256 };
	static final class_1792[] ITEMS = { MagnetBlock.MAGNET_BLOCK_ITEM, MagnetBlock.MAGNET_BLOCK_R16_ITEM, MagnetBlock.MAGNET_BLOCK_R32_ITEM,
			MagnetBlock.MAGNET_BLOCK_R64_ITEM, MagnetBlock.MAGNET_BLOCK_R128_ITEM, MagnetBlock.MAGNET_BLOCK_R256_ITEM };
	static final class_2338 POS = new class_2338(0, 64, 0);

	@BeforeAll
	static void start() {
		// Main initializer before client, as Start does; every test reads the registries and
		// listeners these two fill.
		new MagnetBlock().onInitialize();
		new MagnetBlockClient().onInitializeClient();
	}

	/**
	 * Each call makes a new entity from the block, loads counter as its TickCounter, then runs the
	 * server ticker ticks times at POS. The world and its entities outlive the call, so a second
	 * place in the same world adds its pulls to velocities already given.
	 */
	static MagnetBlockEntity place(class_2248 block, class_1937 world, int counter, int ticks) {
		class_2343 provider = (class_2343) block;
		MagnetBlockEntity entity = (MagnetBlockEntity) provider.method_10123(POS, block.state);
		class_2487 nbt = new class_2487();
		nbt.method_10569("TickCounter", counter);
		entity.load(nbt);
		class_5558<MagnetBlockEntity> ticker = provider.method_31645(world, block.state, MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE);
		for (int i = 0; i < ticks; i++) {
			ticker.tick(world, POS, block.state, entity);
		}
		return entity;
	}

	/**
	 * Returns the entity with its own type, so a test keeps a handle to read its velocity after
	 * ticking.
	 */
	static <T extends class_1309> T add(class_1937 world, T entity) {
		world.entities.add(entity);
		return entity;
	}

	/**
	 * Offsets from (0.5, 64.5, 0.5): at(5, 0, 0) is (5.5, 64.5, 0.5), five blocks along x.
	 */
	static class_243 at(double dx, double dy, double dz) {
		return new class_243(0.5 + dx, 64.5 + dy, 0.5 + dz);
	}

	static List<String> tooltip(class_1792 item, boolean advanced, boolean shift) {
		// The Shift flag is static and stays set for every later tooltip, so each call sets it
		// explicitly.
		class_437.shiftDown = shift;
		return new class_1799(item).tooltip(new class_1836(advanced)).stream().map(class_2561::getString).toList();
	}

	@Test
	void registersBlocksTypeAndItemsUnderTheModId() {
		// Each tier's block and item share one id, and the item places exactly that block.
		for (int i = 0; i < 6; i++) {
			class_2960 id = class_2960.method_60655(MagnetBlock.MOD_ID, PATHS[i]);
			assertSame(BLOCKS[i], class_7923.field_41175.get(id));
			assertSame(ITEMS[i], class_7923.field_41178.get(id));
			assertSame(BLOCKS[i], ((class_1747) ITEMS[i]).method_7711());
		}
		// One block-entity type, registered under the base path, serves all six blocks.
		assertSame(MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE, class_7923.field_41181.get(class_2960.method_60655(MagnetBlock.MOD_ID, "solrato")));
		assertEquals(Set.of(BLOCKS), MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE.blocks());
	}

	@Test
	void fillsTheCreativeGroupInOrder() {
		// List equality checks order as well: the base item first, then r16 through r256.
		assertEquals(List.of(ITEMS), ItemGroupEvents.fill(class_7706.field_40197));
	}

	@Test
	void blockHasItsSettingsEntityAndServerTicker() {
		for (class_2248 block : BLOCKS) {
			class_4970.class_2251 settings = block.settings;
			// Every tier shares hardness 5, resistance 6, a required tool and light 7. Putting
			// them into one list lets a single assert compare the floats, the boolean and the int.
			assertEquals(List.of(5f, 6f, true, 7), List.of(settings.hardness, settings.resistance, settings.toolRequired, settings.light.applyAsInt(block.state)));
			assertSame(class_2498.field_11533, settings.sounds);
			class_2343 provider = (class_2343) block;
			class_2586 entity = provider.method_10123(POS, block.state);
			assertInstanceOf(MagnetBlockEntity.class, entity);
			// The factory must give a new entity on each call.
			assertNotSame(entity, provider.method_10123(POS, block.state));
			assertSame(MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE, entity.type);
			// A ticker comes only from a server world and only for the mod's own type. A client
			// world, or another type built from the same factory, gives null.
			assertNotNull(provider.method_31645(new class_3218(), block.state, MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE));
			assertNull(provider.method_31645(new class_1937(true), block.state, MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE));
			assertNull(provider.method_31645(new class_3218(), block.state, new class_2591<>(MagnetBlockEntity::new, Set.of(block))));
		}
	}

	@Test
	void pullsMobsAndPlayersTowardTheBlockUpToTheSpeedLimit() {
		class_3218 world = new class_3218();
		class_1309 mob = add(world, new class_1308(at(5, 0, 0)));
		class_1309 player = add(world, new class_1657(at(0, 0, -6)));
		// One tick gives the mob a negative x velocity and the player a positive z velocity, both
		// toward the block, and sets field_6007 on each.
		place(MagnetBlock.MAGNET_BLOCK, world, 0, 1);
		assertTrue(mob.method_18798().field_1352 < 0 && mob.field_6007);
		assertTrue(player.method_18798().field_1350 > 0 && player.field_6007);
		// Same world and entities, so 40 more ticks keep adding to the velocities until their
		// length reaches the cap of 2.2.
		place(MagnetBlock.MAGNET_BLOCK, world, 0, 40);
		assertEquals(2.2, mob.method_18798().method_1033(), 1e-9);
		assertEquals(2.2, player.method_18798().method_1033(), 1e-9);
	}

	@Test
	void counterIsSavedAndLoadedAndStartsAtZeroWithoutTheKey() {
		// 25 ticks from counter 0 must save 25. Loading a compound without the key must reset the
		// counter to 0.
		MagnetBlockEntity ticked = place(MagnetBlock.MAGNET_BLOCK, new class_3218(), 0, 25);
		MagnetBlockEntity loaded = MagnetBlock.MAGNET_BLOCK_ENTITY_TYPE.factory().apply(POS, MagnetBlock.MAGNET_BLOCK.state);
		loaded.load(ticked.save());
		assertEquals(Optional.of(25), loaded.save().method_10550("TickCounter"));
		loaded.load(new class_2487());
		assertEquals(Optional.of(0), loaded.save().method_10550("TickCounter"));
	}

	@Test
	void itemTooltipDescribesTheBlockAndAdvancedAddsRangeAndId() {
		List<String> basic = tooltip(MagnetBlock.MAGNET_BLOCK_R16_ITEM, false, false);
		// Six basic lines, the last a hint to hold Shift, and none names the mod id.
		assertEquals(6, basic.size());
		assertTrue(basic.stream().noneMatch(line -> line.contains(MagnetBlock.MOD_ID)));
		assertTrue(basic.get(5).contains("Hold") && basic.get(5).contains("Shift"));
		List<String> advanced = tooltip(MagnetBlock.MAGNET_BLOCK_R16_ITEM, true, false);
		// Advanced mode keeps the six basic lines and appends the range and the block id.
		assertEquals(basic, advanced.subList(0, 6));
		assertEquals(List.of("Attraction Range: 16 blocks", "Block: magnet-block-qnhwldud:magnet_block_r16"), advanced.subList(6, 8));
		assertTrue(tooltip(MagnetBlock.MAGNET_BLOCK_ITEM, true, false).contains("Attraction Range: 8 blocks"));
		// method_7886 decides the glint, and the r16 item must return true.
		assertTrue(MagnetBlock.MAGNET_BLOCK_R16_ITEM.method_7886(new class_1799(MagnetBlock.MAGNET_BLOCK_R16_ITEM)));
	}

	@Test
	void clientSetsTheLayerAndShiftSwapsTheHintForTechnicalLines() {
		for (class_2248 block : BLOCKS) {
			assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
		}
		List<String> shifted = tooltip(MagnetBlock.MAGNET_BLOCK_R16_ITEM, false, true);
		assertEquals(tooltip(MagnetBlock.MAGNET_BLOCK_R16_ITEM, false, false).subList(0, 5), shifted.subList(0, 5));
		assertEquals(11, shifted.size());
		assertTrue(shifted.stream().noneMatch(line -> line.contains("Hold")));
		assertFalse(shifted.get(6).startsWith("tooltip."));
		assertEquals("\u2022 Velocity Limit: 2.2 blocks/tick", shifted.get(8));
		// A plain item gets no lines even in advanced mode with Shift held, so the tooltip
		// listener leaves other items alone.
		assertEquals(List.of(), tooltip(new class_1792(new class_1792.class_1793()), true, true));
	}

	@Test
	void eachTierPullsWithinItsRangeOnly() {
		for (int i = 0; i < 6; i++) {
			class_3218 world = new class_3218();
			// For range r, inside sits at r-1 on x and outside at r+1 on -x. The corner sits at
			// (r-1, 0, r-1), whose distance (r-1)·√2 exceeds r for every tier: for the base tier,
			// 7·1.414 ≈ 9.9 > 8. A square range would therefore fail the corner check.
			class_1309 inside = add(world, new class_1308(at(RANGES[i] - 1, 0, 0)));
			class_1309 outside = add(world, new class_1308(at(-RANGES[i] - 1, 0, 0)));
			class_1309 corner = add(world, new class_1308(at(RANGES[i] - 1, 0, RANGES[i] - 1)));
			place(BLOCKS[i], world, 0, 1);
			assertTrue(inside.method_18798().field_1352 < 0, PATHS[i]);
			assertEquals(0, outside.method_18798().method_1033(), PATHS[i]);
			assertEquals(0, corner.method_18798().method_1033(), PATHS[i]);
		}
	}

	@Test
	void leavesNearOtherAndDeadEntitiesAlone() {
		class_3218 world = new class_3218();
		// Three entities stay still: a mob one block away, a living entity that is neither mob nor
		// player, and a dead mob.
		class_1309 near = add(world, new class_1308(at(1, 0, 0)));
		class_1309 other = add(world, new class_1309(at(4, 0, 0)));
		class_1309 dead = add(world, new class_1308(at(0, 0, 4)));
		dead.alive = false;
		place(MagnetBlock.MAGNET_BLOCK, world, 0, 1);
		for (class_1309 entity : List.of(near, other, dead)) {
			assertEquals(0, entity.method_18798().method_1033());
			assertFalse(entity.field_6007);
		}
	}

	/**
	 * Seeds the counter at tick-1 and runs one tick, then returns the mob's speed toward the block
	 * along -x from at(4, 0, 0).
	 */
	static double pullAtTick(int tick) {
		class_3218 world = new class_3218();
		class_1309 mob = add(world, new class_1308(at(4, 0, 0)));
		place(MagnetBlock.MAGNET_BLOCK, world, tick - 1, 1);
		return -mob.method_18798().field_1352;
	}

	@Test
	void strengthGrowsThreePercentASecondUpToThreeTimes() {
		// At tick 400 (20 s at 20 ticks a second) the strength is 1 + 0.03·20 = 1.6 times the base
		// 0.3. At tick 2000 (100 s) it would be 1 + 3.0 = 4, so the cap of 3 holds, as it does at
		// 10000.
		assertEquals(0.3 * 1.6, pullAtTick(400), 1e-9);
		assertEquals(0.3 * 3, pullAtTick(2000), 1e-9);
		assertEquals(0.3 * 3, pullAtTick(10000), 1e-9);
	}

	static List<Integer> effectsAtTick(class_3218 world, int tick) {
		// Cleared on each call, so the counts belong to this one tick while the world's entities
		// stay.
		world.particles.clear();
		world.sounds.clear();
		place(MagnetBlock.MAGNET_BLOCK, world, tick - 1, 1);
		// Counts field_29644 particles, field_11215 particles and sounds, in that order.
		return List.of(Collections.frequency(world.particles, class_2398.field_29644),
				Collections.frequency(world.particles, class_2398.field_11215), world.sounds.size());
	}

	@Test
	void effectsFollowTheirCadence() {
		class_3218 world = new class_3218();
		add(world, new class_1308(at(4, 0, 0)));
		// Nothing happens at tick 9, and 24 field_29644 particles appear at tick 10. Tick 20 adds
		// one field_11215. Tick 40 adds a sound and a 25th field_29644. The last line shows that
		// this 25th particle needs the mob, since an empty world gives 24.
		assertEquals(List.of(0, 0, 0), effectsAtTick(world, 9));
		assertEquals(List.of(24, 0, 0), effectsAtTick(world, 10));
		assertEquals(List.of(24, 1, 0), effectsAtTick(world, 20));
		assertEquals(List.of(25, 1, 1), effectsAtTick(world, 40));
		assertEquals(List.of(24, 0, 0), effectsAtTick(new class_3218(), 40));
	}
}
