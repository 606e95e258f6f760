package net.minecraft;

/**
 * Stand-in for Minecraft's Direction (class_2350). The horizontal ids run south, west, north, east,
 * a quarter turn each, as the game numbers them for yaw.
 */
public enum class_2350 implements class_3542 {
	field_11033(1, -1, "down"),
	field_11036(0, -1, "up"),
	field_11043(3, 2, "north"),
	field_11035(2, 0, "south"),
	field_11039(5, 1, "west"),
	field_11034(4, 3, "east");

	private static final class_2350[] field_11041 = {field_11035, field_11039, field_11043, field_11034};
	private final int field_11031;
	private final int field_11030;
	private final String field_11046;

	class_2350(int idOpposite, int idHorizontal, String name) {
		this.field_11031 = idOpposite;
		this.field_11030 = idHorizontal;
		this.field_11046 = name;
	}

	public class_2350 method_10153() {
		return values()[this.field_11031];
	}

	public int method_10161() {
		return this.field_11030;
	}

	public static class_2350 method_10139(int value) {
		return field_11041[Math.abs(value % field_11041.length)];
	}

	public static class_2350 method_10150(double rotation) {
		return method_10139((int) Math.floor(rotation / 90.0 + 0.5) & 3);
	}

	public float method_10144() {
		return (float) ((this.field_11030 & 3) * 90);
	}

	@Override
	public String method_15434() {
		return this.field_11046;
	}

	@Override
	public String toString() {
		return this.field_11046;
	}
}
