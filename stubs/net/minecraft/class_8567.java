package net.minecraft;

/**
 * Stand-in for Minecraft's LootWorldContext (class_8567): only its Builder, which carries the
 * world that a block is broken in.
 */
public class class_8567 {
	public static class class_8568 {
		private final class_3218 field_44887;

		public class_8568(class_3218 world) {
			this.field_44887 = world;
		}
	}
}
