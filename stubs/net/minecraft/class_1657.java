package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity (class_1657): its abilities, its hunger and the way it
 * faces. A game mode sets the abilities: creative sets both creativeMode and invulnerable.
 */
public abstract class class_1657 extends class_1297 {
	private final class_1656 field_7503 = new class_1656();
	private final class_1702 field_7493 = new class_1702();

	public class_1657(class_1937 world, class_2338 pos, float yaw) {
		super(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		this.method_36456(yaw);
	}

	public class_1656 method_31549() {
		return this.field_7503;
	}

	public class_1702 method_7344() {
		return this.field_7493;
	}

	public boolean method_7332(boolean ignoreHunger) {
		return this.field_7503.field_7480 || ignoreHunger || this.field_7493.method_7586() < 20;
	}
}
