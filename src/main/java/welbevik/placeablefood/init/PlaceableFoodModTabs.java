package welbevik.placeablefood.init;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import welbevik.placeablefood.PlaceableFoodMod;

public class PlaceableFoodModTabs {
	public static final class_5321<class_1761> PLACEABLE_FOOD = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(PlaceableFoodMod.MODID, PlaceableFoodMod.MODID));

	public static void load() {
		// The tab is built before the blocks and items exist, so its icon and entries are looked up
		// only when the tab is shown. No row or column, as Fabric's item group builder leaves them.
		class_2378.method_39197(class_7923.field_44687, PLACEABLE_FOOD, class_1761.method_47307(null, -1)
				.method_47321(class_2561.method_43471("itemGroup." + PlaceableFoodMod.MODID))
				.method_47320(() -> new class_1799(PlaceableFoodModBlocks.PMG))
				.method_47317((displayContext, entries) -> {
					for (class_1792 item : class_7923.field_41178) {
						if (class_7923.field_41178.method_10221(item).method_12836().equals(PlaceableFoodMod.MODID)) {
							entries.method_45421(item);
						}
					}
				})
				.method_47324());
	}
}
