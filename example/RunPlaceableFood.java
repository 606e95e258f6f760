/*
 * Runs the mod without the game. startMods starts the mod's "main" entrypoint, which fills the
 * registries that main then reads. With no arguments main prints the mod's tab; otherwise it
 * places one block at (0, 64, 0) in a new server world, for a player standing at (0, 64, 2). It
 * then uses the block up to USES times, printing each result, state, hunger, sounds and spawned
 * stacks, and finally prints what breaking the block would drop if it is still there.
 */
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

/**
 * Does the host's part for the mod, with the stand-in in stubs/ as the game: Fabric's (start the
 * "main" entrypoint named in fabric.mod.json) and the game's, for one player in one world.
 *
 *   (no arguments)                                   show the creative tab
 *   BLOCK [USES] [survival|creative] [FOOD] [FACING] place BLOCK in front of the player, then use it
 */
public class RunPlaceableFood {
	public static void main(String[] args) throws Exception {
		startMods();
		if (args.length == 0) {
			class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("placeable_food", "placeable_food"));
			// The tab collects its entries only when this runs, so method_47313 would list nothing
			// without it.
			tab.method_47306(new class_1761.class_8128());
			System.out.println("Tab " + tab.method_7737() + ", icon " + tab.method_7747() + ", " + tab.method_47313().size() + " items:");
			for (class_1799 stack : tab.method_47313()) {
				System.out.println("  " + stack.method_7909() + " (" + stack.method_7909().method_7876() + ")");
			}
			return;
		}

		// A bare id gets the mod's namespace, so "rfish" becomes "placeable_food:rfish"; an id
		// with a colon is used as given.
		String id = args[0].contains(":") ? args[0] : "placeable_food:" + args[0];
		int uses = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		// Any third argument other than exactly "creative", "survival" included, gives a survival
		// player; a USES or FOOD that is not a number makes parseInt throw.
		boolean creative = args.length > 2 && args[2].equals("creative");
		int food = args.length > 3 ? Integer.parseInt(args[3]) : 10;
		String facingName = args.length > 4 ? args[4].toLowerCase(Locale.ROOT) : "north";
		// Only the four horizontal directions have a horizontal index of 0 or more, so "up" and
		// "down" reach the exception along with unknown names.
		class_2350 facing = Arrays.stream(class_2350.values()).filter(direction -> direction.method_10161() >= 0 && direction.method_15434().equals(facingName))
				.findFirst().orElseThrow(() -> new IllegalArgumentException("FACING is north, south, east or west: " + facingName));
		if (!(class_7923.field_41178.method_63535(class_2960.method_60654(id)) instanceof class_1747 item)) {
			System.out.println("Unknown block: " + id);
			System.exit(1);
			// The return lets the compiler see that this branch cannot fall through, which keeps
			// the pattern variable item in scope below; System.exit alone does not count.
			return;
		}

		class_3218 world = new class_3218();
		// Seeding the world's random with 1 makes anything drawn from it the same on every run.
		world.field_9229.method_43052(1L);
		class_2338 pos = new class_2338(0, 64, 0);
		class_1657 player = new class_1657(world, new class_2338(0, 64, 2), facing.method_10144()) {
		};
		// Creative sets both ability flags; method_7332 lets a full player eat only when
		// field_7480 is set.
		player.method_31549().field_7477 = creative;
		player.method_31549().field_7480 = creative;
		player.method_7344().method_7580(food);
		class_3965 hit = new class_3965(new class_243(0.5, 64.0, 0.5), class_2350.field_11036, pos, false);

		class_2248 block = item.method_7711();
		world.method_8652(pos, block.method_9605(new class_1750(player, new class_1799(item), hit)), 3);
		class_2680 placed = world.method_8320(pos);
		System.out.println((creative ? "Creative" : "Survival") + " player facing " + facing + " places " + placed);
		System.out.println("  outline " + placed.method_26172(world, pos, class_3726.method_16194()));

		for (int use = 1; use <= uses; use++) {
			class_2680 state = world.method_8320(pos);
			// Once a use has removed or replaced the block there is nothing left to use, so the
			// loop stops early even when USES is larger.
			if (state.method_26204() != block) {
				break;
			}
			// Both lists are cleared before each use, so the lines printed for a use show only
			// what that use caused.
			world.playedSounds.clear();
			world.spawnedEntities.clear();
			class_1269 result = state.method_55781(world, player, hit);
			class_2680 now = world.method_8320(pos);
			class_1702 hunger = player.method_7344();
			System.out.println("Use " + use + ": " + result + ", " + (now.method_26204() == block ? "now " + now : "the block is gone")
					+ ", food " + hunger.method_7586() + ", saturation " + hunger.method_7589());
			System.out.println("  sounds " + world.playedSounds);
			for (class_1297 entity : world.spawnedEntities) {
				System.out.println("  spawned " + ((class_1542) entity).method_6983() + " at " + entity.method_19538());
			}
		}

		class_2680 last = world.method_8320(pos);
		if (last.method_26204() == block) {
			System.out.println("Breaking it drops " + last.method_26189(new class_8567.class_8568(world)));
		}
	}

	/** Fabric's part: create the class that fabric.mod.json names as the "main" entrypoint and start it. */
	private static void startMods() throws Exception {
		try (InputStream in = RunPlaceableFood.class.getResourceAsStream("/fabric.mod.json")) {
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Only the first string of the "main" array is taken; any further entries are ignored.
			Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
			if (!main.find()) {
				throw new IllegalStateException("fabric.mod.json names no main entrypoint");
			}
			((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}
}
