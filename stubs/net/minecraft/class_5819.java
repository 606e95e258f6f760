/*
 * Each created instance wraps its own java.util.Random, returning doubles and accepting reseeds.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's Random (class_5819), backed by java.util.Random.
 */
public interface class_5819 {
	double method_43058();

	void method_43052(long seed);

	static class_5819 method_43047() {
		java.util.Random random = new java.util.Random();
		return new class_5819() {
			@Override
			public double method_43058() {
				return random.nextDouble();
			}

			@Override
			public void method_43052(long seed) {
				random.setSeed(seed);
			}
		};
	}
}
