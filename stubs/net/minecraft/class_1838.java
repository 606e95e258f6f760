package net.minecraft;

/**
 * Stand-in for Minecraft's ItemUsageContext (class_1838): the player whose facing a placed block
 * takes; the stack and the hit are not kept.
 */
public class class_1838 {
	private final class_1657 field_8942;

	protected class_1838(class_1657 player, class_1799 stack, class_3965 hit) {
		this.field_8942 = player;
	}

	public class_2350 method_8042() {
		return this.field_8942 == null ? class_2350.field_11043 : this.field_8942.method_5735();
	}
}
