package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Minecraft's Item (class_1792) and its Settings. BLOCK_ITEMS maps each block to its
 * registered block item.
 */
public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final String field_8014;

	public class_1792(class_1792.class_1793 settings) {
		// As in 1.21.2 and later, an item must be given its registry key before it is created.
		class_2960 id = Objects.requireNonNull(settings.field_54117, "Item id not set").method_29177();
		this.field_8014 = settings.field_54118 + "." + id.method_12836() + "." + id.method_12832();
	}

	public static class_1792 method_7867(class_2248 block) {
		return field_8003.get(block);
	}

	public String method_7876() {
		return this.field_8014;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public static class class_1793 {
		private class_5321<class_1792> field_54117;
		private String field_54118 = "item";

		public class_1792.class_1793 method_63686(class_5321<class_1792> key) {
			this.field_54117 = key;
			return this;
		}

		public class_1792.class_1793 method_63685() {
			this.field_54118 = "block";
			return this;
		}
	}
}
