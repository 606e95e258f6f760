/*
 * Tests the mod after starting it once through onInitialize. Each test builds a fresh Game: a
 * server or client world, a player in creative or survival with a set food level and facing, and
 * one fixed hit on POS. The test places a block the way its item would, then uses it. USES, SOUNDS
 * and BOWLS hold the expected results for each block, which the loops over IDS check. Side effects
 * are read from the world's playedSounds and spawnedEntities lists.
 */
package welbevik.placeablefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as Fabric starts it, its blocks placed and used as the game does, in the stand-in's
 * world.
 */
class PlaceableFoodModTest {
	/**
	 * The player stands at (3, 64, 0), two blocks south of this position, and every use hits (3.5,
	 * 64.0, -1.5).
	 */
	private static final class_2338 POS = new class_2338(3, 64, -2);
	/** Every block, and the uses that empty a fresh one in creative: its last stage + 1. */
	private static final Map<String, Integer> USES = new LinkedHashMap<>();
	private static final List<String> IDS;

	static {
		// Pairs of id and count. The ids must stay in sorted order, since the first test compares
		// IDS with the registry's ids once they are sorted.
		String[] uses = ("allm 5 basket_1 1 basket_2 1 beetroots 6 big_hamburger 1 bowl_of_apples 8 bpotatoes 6 bread 4 carrots 6"
				+ " cbowl 6 chc 6 chm 5 cr 6 croi 3 fr 10 fsalad 4 gpie 4 h 6 hs 3 pbeef 5 pchicken 4 pd 4 placeable_mutton_roast 4"
				+ " pm 5 pmg 4 potatoes 6 pp 4 ppie 4 psalad 4 rfish 5 rpork 5 rrab 4 rv 6 veggie_burger 1 vgsalad 3 vm 5 vs 3 white 6").split(" ");
		for (int i = 0; i < uses.length; i += 2) {
			USES.put(uses[i], Integer.parseInt(uses[i + 1]));
		}
		IDS = List.copyOf(USES.keySet());
	}

	/** Blocks that play the eating sound, and blocks that drop a bowl once bitten. */
	private static final Set<String> SOUNDS = Set.of("big_hamburger", "veggie_burger", "fsalad", "pbeef", "pchicken",
			"pd", "placeable_mutton_roast", "pmg", "pp", "psalad", "rfish", "rpork", "rrab", "vgsalad");
	/**
	 * BOWLS is read by the drop test: a bitten block in it must drop one bowl, and any other
	 * bitten block must drop nothing.
	 */
	private static final Set<String> BOWLS = Set.of("bowl_of_apples", "bpotatoes", "cbowl", "fsalad", "pbeef", "pchicken",
			"placeable_mutton_roast", "psalad", "rfish", "rpork", "rrab", "vgsalad");

	@BeforeAll
	static void start() {
		// The registries are static, so the mod is started once and every test shares its blocks
		// and items.
		new PlaceableFoodMod().onInitialize();
	}

	/** One player in front of one block position, as the example sets them up. */
	private static final class Game {
		final class_1937 world;
		final class_1657 player;
		final class_3965 hit = new class_3965(new class_243(3.5, 64.0, -1.5), class_2350.field_11036, POS, false);

		Game(boolean client, boolean creative, int food, class_2350 facing) {
			// The client world is only a class_1937, so drops(), which casts to class_3218, works
			// only for server games.
			this.world = client ? new class_1937(true) {
			} : new class_3218();
			this.player = new class_1657(this.world, new class_2338(3, 64, 0), facing.method_10144()) {
			};
			this.player.method_31549().field_7477 = creative;
			this.player.method_31549().field_7480 = creative;
			// Only the food level is set; saturation keeps the hunger's starting 5.
			this.player.method_7344().method_7580(food);
		}

		class_2680 place(String id) {
			class_2248 block = ((class_1747) item(id)).method_7711();
			this.world.method_8652(POS, block.method_9605(new class_1750(this.player, new class_1799(block), this.hit)), 3);
			return this.state();
		}

		class_1269 use() {
			return this.state().method_55781(this.world, this.player, this.hit);
		}

		class_2680 state() {
			return this.world.method_8320(POS);
		}

		boolean gone() {
			return this.state().method_26204() == class_2246.field_10124;
		}

		/** Uses the block until it is gone, and gives the number of uses. */
		int useUp() {
			int uses = 0;
			// The cap of 20 ends the loop for a block that never empties; the count then fails the
			// USES check instead of hanging.
			while (!this.gone() && uses < 20) {
				assertEquals(class_1269.field_21466, this.use());
				uses++;
			}
			return uses;
		}

		List<class_1799> spawned() {
			return this.world.spawnedEntities.stream().map(entity -> ((class_1542) entity).method_6983()).toList();
		}

		List<class_1799> drops() {
			return this.state().method_26189(new class_8567.class_8568((class_3218) this.world));
		}

		class_1702 hunger() {
			return this.player.method_7344();
		}
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_63535(class_2960.method_60655(PlaceableFoodMod.MODID, id));
	}

	private static class_2248 block(String id) {
		return class_7923.field_41175.method_63535(class_2960.method_60655(PlaceableFoodMod.MODID, id));
	}

	private static Game survival(int food) {
		return new Game(false, false, food, class_2350.field_11043);
	}

	private static Game creative() {
		return new Game(false, true, 10, class_2350.field_11043);
	}

	/**
	 * The stage property belongs to each block class, so it is found by name. This gives null when
	 * the state has none, and stage() may only be called on states that have it.
	 */
	private static class_2769<?> property(class_2680 state, String name) {
		return state.method_11656().keySet().stream().filter(property -> property.method_11899().equals(name)).findFirst().orElse(null);
	}

	private static int stage(class_2680 state) {
		return state.method_11654((class_2758) property(state, "stage"));
	}

	/**
	 * Each mod block needs an item that places it and that a stack of the block resolves to. The
	 * registered ids must match IDS exactly, and once method_47306 fills the tab it must hold
	 * exactly the mod's items.
	 */
	@Test
	void startRegistersEveryBlockWithItsItemAndTheTabShowsThemAll() {
		List<String> blocks = new ArrayList<>();
		for (class_2248 block : class_7923.field_41175) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			if (id.method_12836().equals(PlaceableFoodMod.MODID)) {
				blocks.add(id.method_12832());
				class_1792 item = item(id.method_12832());
				assertSame(block, ((class_1747) item).method_7711());
				assertSame(item, new class_1799(block).method_7909());
			}
		}
		assertEquals(IDS, blocks.stream().sorted().toList());

		class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655(PlaceableFoodMod.MODID, PlaceableFoodMod.MODID));
		tab.method_47306(new class_1761.class_8128());
		assertEquals(IDS.stream().map(PlaceableFoodModTest::item).toList(), tab.method_47313().stream().map(class_1799::method_7909).sorted((a, b) -> a.toString().compareTo(b.toString())).toList());
	}

	@Test
	void aPlacedBlockFacesThePlayerWholeOrTakesItsDefaultState() {
		for (String id : IDS) {
			// A player facing east gets a block facing west, toward the player; a block with no
			// facing must be placed in its default state.
			class_2680 placed = new Game(false, false, 10, class_2350.field_11034).place(id);
			if (placed.method_11656().containsKey(class_2741.field_12481)) {
				assertEquals(class_2350.field_11039, placed.method_11654(class_2741.field_12481), id);
				assertTrue(property(placed, "stage") == null || stage(placed) == 0, id);
			} else {
				assertSame(block(id).method_9564(), placed, id);
			}
		}
	}

	@Test
	void eachSurvivalBiteFeedsAndTheLastLeavesABowlAboveTheBlock() {
		Game game = survival(2);
		game.place("rfish");
		// Food is reset to 2 before each bite and is 8 after it, so a bite gives 6 food.
		// Saturation starts at 5 and gains 1.6 per bite but cannot pass the food level of 8: 6.6,
		// then 8 rather than 8.2, then 8 from then on.
		float saturation = 5.0F;
		for (int bite = 1; bite <= 5; bite++) {
			game.hunger().method_7580(2);
			game.world.playedSounds.clear();
			assertEquals(class_1269.field_21466, game.use());
			saturation = Math.min(saturation + 1.6F, 8);
			assertEquals(8, game.hunger().method_7586());
			assertEquals(saturation, game.hunger().method_7589(), 1.0E-4);
			assertEquals(List.of(class_3417.field_20614.comp_349()), game.world.playedSounds);
			assertEquals(bite == 5, game.gone());
			if (bite < 5) {
				assertEquals(bite, stage(game.state()));
			}
		}
		// spawnedEntities is never cleared here, so its single bowl shows that only the fifth bite
		// spawned anything. The bowl lands at the hit's x and z, 0.8 above its y.
		assertEquals("[1 minecraft:bowl]", game.spawned().toString());
		class_243 at = game.world.spawnedEntities.get(0).method_19538();
		assertEquals("3.5 64.8 -1.5", at.field_1352 + " " + at.field_1351 + " " + at.field_1350);
	}

	@Test
	void creativeUsesAdvanceTheStageWithoutFeeding() {
		Game game = creative();
		game.place("rfish");
		for (int use = 1; use <= 4; use++) {
			assertEquals(class_1269.field_21466, game.use());
			assertEquals(use, stage(game.state()));
		}
		// The fifth use removes the block; food 10 and saturation 5 are still where the creative
		// player started.
		game.use();
		assertTrue(game.gone());
		assertEquals(10, game.hunger().method_7586());
		assertEquals(5.0F, game.hunger().method_7589());
	}

	@Test
	void oneUseEatsABurgerWhole() {
		for (String id : List.of("big_hamburger", "veggie_burger")) {
			Game game = survival(10);
			game.place(id);
			assertEquals(class_1269.field_21466, game.use());
			assertTrue(game.gone(), id);
			// A burger gives 6 food at once, from 10 to 16, and 1.2 saturation, from 5 to 6.2.
			assertEquals(16, game.hunger().method_7586());
			assertEquals(6.2F, game.hunger().method_7589(), 1.0E-4);
		}
	}

	@Test
	void harvestingGivesAnItemAUseAndTheLastUseItsBowl() {
		// Each row gives an id, its uses, the stack that every use spawns and what the last use
		// adds. For example, bowl_of_apples gives an apple on each of its 8 uses and a bowl as
		// well on the eighth. Food 20 shows that harvesting does not need hunger.
		for (String[] harvest : new String[][] {{"carrots", "6", "1 minecraft:carrot", ""}, {"potatoes", "6", "1 minecraft:potato", ""},
				{"beetroots", "6", "1 minecraft:beetroot", ""}, {"bpotatoes", "6", "1 minecraft:baked_potato", ", 1 minecraft:bowl"},
				{"cbowl", "6", "1 minecraft:cookie", ", 1 minecraft:bowl"}, {"bowl_of_apples", "8", "1 minecraft:apple", ", 1 minecraft:bowl"}}) {
			Game game = survival(20);
			game.place(harvest[0]);
			int uses = Integer.parseInt(harvest[1]);
			for (int use = 1; use <= uses; use++) {
				game.world.spawnedEntities.clear();
				assertEquals(class_1269.field_21466, game.use());
				assertEquals("[" + harvest[2] + (use == uses ? harvest[3] : "") + "]", game.spawned().toString(), harvest[0]);
				assertEquals(use == uses, game.gone(), harvest[0]);
			}
		}
	}

	@Test
	void aBasketUnpacksAtOnce() {
		for (String[] basket : new String[][] {{"basket_1", "[6 minecraft:apple, 3 minecraft:stick]"}, {"basket_2", "[6 minecraft:egg, 3 minecraft:stick]"}}) {
			Game game = survival(10);
			game.place(basket[0]);
			assertEquals(class_1269.field_21466, game.use());
			assertTrue(game.gone());
			assertEquals(basket[1], game.spawned().toString());
			// The first spawned stack appears at y 64.6, 0.6 above the hit.
			assertEquals(64.6, game.world.spawnedEntities.get(0).method_19538().field_1351, 1.0E-9);
		}
	}

	@Test
	void aWholeBlockDropsItselfAndABittenOneNothingOrItsBowl() {
		for (String id : IDS) {
			Game game = creative();
			// Blocks without a stage are skipped. The others must drop their own item while whole
			// and, after one creative use, a bowl or nothing.
			if (property(game.place(id), "stage") == null) {
				continue;
			}
			assertEquals(List.of(item(id)), game.drops().stream().map(class_1799::method_7909).toList(), id);
			game.use();
			assertEquals(BOWLS.contains(id) ? "[1 minecraft:bowl]" : "[]", game.drops().toString(), id);
		}
	}

	@Test
	void breadsOutlineTurnsWithItAndABurgersIsFixed() {
		Map<class_2350, class_265> shapes = new HashMap<>();
		for (class_2350 facing : class_2741.field_12481.method_11898()) {
			// The player faces opposite to facing, so each bread faces facing; shapes is keyed by
			// the facing read back from the state.
			class_2680 bread = new Game(false, false, 10, facing.method_10153()).place("bread");
			shapes.put(bread.method_11654(class_2741.field_12481), bread.method_26172(null, POS, class_3726.method_16194()));
		}
		// Boxes are in sixteenths of a block: north and south share one box, and east and west
		// share the same box with x and z swapped.
		assertEquals(class_2248.method_9541(1, 0, 4, 15, 6, 12), shapes.get(class_2350.field_11043));
		assertEquals(shapes.get(class_2350.field_11043), shapes.get(class_2350.field_11035));
		assertEquals(class_2248.method_9541(4, 0, 1, 12, 6, 15), shapes.get(class_2350.field_11034));
		assertEquals(shapes.get(class_2350.field_11034), shapes.get(class_2350.field_11039));
		assertNotEquals(shapes.get(class_2350.field_11043), shapes.get(class_2350.field_11034));

		class_2680 burger = survival(10).place("big_hamburger");
		assertEquals(class_2248.method_9541(5.5, 0, 6, 10.5, 6.2, 11), burger.method_26172(null, POS, class_3726.method_16194()));
	}

	@Test
	void rotatingAndMirroringTurnFacingAndKeepTheStage() {
		for (String id : IDS) {
			// A player facing south places each block facing north, and one creative use brings it
			// to stage 1.
			Game game = new Game(false, true, 10, class_2350.field_11035);
			class_2680 placed = game.place(id);
			if (!placed.method_11656().containsKey(class_2741.field_12481) || property(placed, "stage") == null) {
				continue;
			}
			game.use();
			class_2680 bitten = game.state();
			// Turning clockwise takes north to east. Of the two mirrors, field_11300 sends north
			// to south and field_11301 leaves it north; stage 1 survives all three changes.
			assertEquals(class_2350.field_11034, bitten.method_26186(class_2470.field_11463).method_11654(class_2741.field_12481), id);
			assertEquals(1, stage(bitten.method_26186(class_2470.field_11463)), id);
			assertEquals(class_2350.field_11035, bitten.method_26185(class_2415.field_11300).method_11654(class_2741.field_12481), id);
			assertEquals(class_2350.field_11043, bitten.method_26185(class_2415.field_11301).method_11654(class_2741.field_12481), id);
			assertEquals(1, stage(bitten.method_26185(class_2415.field_11300)), id);
		}
	}

	@Test
	void aFullSurvivalPlayerIsTurnedAway() {
		// Blocks that give items instead of food are skipped. A full survival player must get
		// PASS, and the state, saturation, sounds and food must stay unchanged.
		Set<String> harvests = Set.of("basket_1", "basket_2", "beetroots", "bowl_of_apples", "bpotatoes", "carrots", "cbowl", "potatoes");
		for (String id : IDS) {
			if (harvests.contains(id)) {
				continue;
			}
			Game game = survival(20);
			class_2680 placed = game.place(id);
			assertEquals(class_1269.field_5811, game.use(), id);
			assertSame(placed, game.state(), id);
			assertEquals(5.0F, game.hunger().method_7589(), id);
			assertEquals(List.of(), game.world.playedSounds, id);
			assertEquals(20, game.hunger().method_7586(), id);
		}

		// A creative player eats even at food 20, because method_7332 allows it when field_7480 is
		// set.
		Game creative = new Game(false, true, 20, class_2350.field_11043);
		creative.place("big_hamburger");
		assertEquals(class_1269.field_21466, creative.use());
		assertTrue(creative.gone());
	}

	@Test
	void inCreativeEachBlockEmptiesAfterItsUsesAndEatingOnesSoundEachTime() {
		for (String id : IDS) {
			Game game = creative();
			game.place(id);
			int uses = game.useUp();
			// Eating blocks play one sound per use; all others play none.
			assertEquals(USES.get(id), uses, id);
			assertEquals(SOUNDS.contains(id) ? uses : 0, game.world.playedSounds.size(), id);
		}
	}

	@Test
	void onAClientWorldAUseSucceedsAndChangesNothing() {
		for (String id : IDS) {
			// On a client world even a hungry survival player gets SUCCESS, and the state, food,
			// sounds and spawns stay unchanged.
			Game game = new Game(true, false, 10, class_2350.field_11043);
			class_2680 placed = game.place(id);
			assertEquals(class_1269.field_5812, game.use(), id);
			assertSame(placed, game.state(), id);
			assertEquals(10, game.hunger().method_7586(), id);
			assertEquals(List.of(), game.world.playedSounds, id);
			assertEquals(List.of(), game.world.spawnedEntities, id);
		}
	}
}
