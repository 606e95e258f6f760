/*
 * Gives each block registered under the mod's namespace a block item with the same id, so it finds
 * only blocks that PlaceableFoodModBlocks.load has already registered.
 */
package welbevik.placeablefood.init;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import welbevik.placeablefood.PlaceableFoodMod;

public class PlaceableFoodModItems {
	public static void load() {
		// One block item for each of the mod's blocks, under the block's id.
		for (class_2248 block : class_7923.field_41175) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			// Blocks in other namespaces, such as the game's own, are skipped.
			if (id.method_12836().equals(PlaceableFoodMod.MODID)) {
				class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
				class_2378.method_39197(class_7923.field_41178, key, new class_1747(block, new class_1792.class_1793().method_63686(key).method_63685()));
			}
		}
	}
}
