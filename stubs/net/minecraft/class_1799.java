package net.minecraft;

/**
 * Stand-in for Minecraft's ItemStack (class_1799): an item and a count.
 */
public final class class_1799 {
	private final class_1792 field_8038;
	private final int field_8031;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.field_8038 = item.method_8389();
		this.field_8031 = count;
	}

	public class_1792 method_7909() {
		return this.field_8038;
	}

	@Override
	public String toString() {
		return this.field_8031 + " " + this.field_8038;
	}
}
