/*
 * Mod entry point: on initialization it logs a start message, then loads the tabs, blocks and
 * items holders in that sequence.
 */
package welbevik.placeablefood;

import welbevik.placeablefood.init.PlaceableFoodModBlocks;
import welbevik.placeablefood.init.PlaceableFoodModItems;
import welbevik.placeablefood.init.PlaceableFoodModTabs;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlaceableFoodMod implements ModInitializer {
	/**
	 * Shared logger and mod id, public and static so other classes can reach them.
	 */
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "placeable_food";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing MagicVibeDecorationsMod");

		PlaceableFoodModTabs.load();
		PlaceableFoodModBlocks.load();
		PlaceableFoodModItems.load();
	}
}
