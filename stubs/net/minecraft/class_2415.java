package net.minecraft;

/**
 * Stand-in for Minecraft's BlockMirror (class_2415). LEFT_RIGHT mirrors across the x axis, swapping
 * north and south; FRONT_BACK across the z axis, swapping east and west. getRotation gives the turn
 * that has the same effect on one direction.
 */
public enum class_2415 {
	field_11302,
	field_11300,
	field_11301;

	public class_2470 method_10345(class_2350 direction) {
		boolean northSouth = direction == class_2350.field_11043 || direction == class_2350.field_11035;
		boolean eastWest = direction == class_2350.field_11034 || direction == class_2350.field_11039;
		if (this == field_11300 && northSouth || this == field_11301 && eastWest) {
			return class_2470.field_11464;
		}
		return class_2470.field_11467;
	}
}
