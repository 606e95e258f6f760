package net.minecraft;

/**
 * Stand-in for Minecraft's Text (class_2561). No language files are loaded here, so a
 * translatable text shows its key.
 */
public interface class_2561 {
	static class_5250 method_43471(String key) {
		return new class_5250(key);
	}
}
