package net.minecraft;

/**
 * Stand-in for Minecraft's BlockRotation (class_2470): each constant turns a horizontal direction
 * clockwise by its number of quarter turns; up and down stay.
 */
public enum class_2470 {
	field_11467,
	field_11463,
	field_11464,
	field_11465;

	public class_2350 method_10503(class_2350 direction) {
		if (direction.method_10161() < 0) {
			return direction;
		}
		return class_2350.method_10139(direction.method_10161() + this.ordinal());
	}
}
