package net.minecraft;

/**
 * Stand-in for Minecraft's ItemUsageContext (class_1838): who uses which stack on which block.
 */
public class class_1838 {
	private final class_1657 field_8942;
	private final class_1799 field_8941;
	private final class_3965 field_17543;

	protected class_1838(class_1657 player, class_1799 stack, class_3965 hit) {
		this.field_8942 = player;
		this.field_8941 = stack;
		this.field_17543 = hit;
	}

	public class_2350 method_8042() {
		return this.field_8942 == null ? class_2350.field_11043 : this.field_8942.method_5735();
	}
}
