package net.minecraft;

/**
 * Stand-in for Minecraft's MutableText (class_5250): a translatable text's key.
 */
public class class_5250 implements class_2561 {
	private final String key;

	class_5250(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return "translation{key='" + this.key + "'}";
	}
}
