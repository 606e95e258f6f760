package net.minecraft;

/**
 * Stand-in for Minecraft's Block (class_2248): builds its StateManager from appendProperties,
 * keeps a default state, and finds its item among the registered block items.
 */
public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 field_10646;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		this.method_9515(builder);
		this.field_10647 = builder.method_11668(class_2680::new);
		this.method_9590(this.field_10647.method_11664());
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public class_2680 method_9605(class_1750 context) {
		return this.method_9564();
	}

	public final class_2680 method_9564() {
		return this.field_10646;
	}

	protected final void method_9590(class_2680 state) {
		this.field_10646 = state;
	}

	@Override
	public class_1792 method_8389() {
		// A block without a registered block item gives null here; the game's Item.fromBlock falls
		// back to air.
		return class_1792.method_7867(this);
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
