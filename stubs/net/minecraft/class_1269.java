package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult (class_1269), an interface since 1.21.2: SUCCESS and
 * CONSUME are Success results, PASS is the Pass result.
 */
public interface class_1269 {
	class_1269.class_9860 field_5812 = new class_1269.class_9860("SUCCESS");
	class_1269.class_9860 field_21466 = new class_1269.class_9860("CONSUME");
	class_1269.class_9859 field_5811 = new class_1269.class_9859();

	final class class_9860 implements class_1269 {
		private final String name;

		private class_9860(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}

	final class class_9859 implements class_1269 {
		private class_9859() {
		}

		@Override
		public String toString() {
			return "PASS";
		}
	}
}
