package net.fabricmc.api;

/**
 * Stand-in for Fabric loader's ModInitializer: the entry point that the loader creates from a
 * mod's "main" entrypoint and calls once at startup.
 */
public interface ModInitializer {
	void onInitialize();
}
