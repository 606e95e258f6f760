/*
 * Unlike Minecraft's Entity, position is fixed at construction; stored velocity never moves it.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's Entity (class_1297): its world, position, velocity and yaw.
 */
public abstract class class_1297 {
	private final class_1937 field_6002;
	private final class_243 field_22467;
	private class_243 field_18276 = new class_243(0, 0, 0);
	private float field_6031;

	protected class_1297(class_1937 world, double x, double y, double z) {
		this.field_6002 = world;
		this.field_22467 = new class_243(x, y, z);
	}

	public class_243 method_19538() {
		return this.field_22467;
	}

	public void method_18800(double x, double y, double z) {
		this.field_18276 = new class_243(x, y, z);
	}

	public float method_36454() {
		return this.field_6031;
	}

	public void method_36456(float yaw) {
		this.field_6031 = yaw;
	}

	public class_2350 method_5735() {
		return class_2350.method_10150(this.method_36454());
	}
}
