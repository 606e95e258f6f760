package net.minecraft;

/**
 * Stand-in for Minecraft's HungerManager (class_1702): a new player has food 20 and saturation 5.
 * Saturation never goes above the food level.
 */
public class class_1702 {
	private int field_7756 = 20;
	private float field_7753 = 5.0F;

	public void method_7585(int food, float saturation) {
		this.field_7756 = Math.max(0, Math.min(food + this.field_7756, 20));
		this.field_7753 = Math.max(0.0F, Math.min(saturation + this.field_7753, this.field_7756));
	}

	public int method_7586() {
		return this.field_7756;
	}

	public float method_7589() {
		return this.field_7753;
	}

	public void method_7580(int foodLevel) {
		this.field_7756 = foodLevel;
	}
}
