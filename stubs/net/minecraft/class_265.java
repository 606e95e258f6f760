package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for Minecraft's VoxelShape (class_265): one box in block units, compared by value.
 */
public final class class_265 {
	private final double[] box;

	class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.box = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
	}

	/**
	 * Equal boxes are equal here, unlike the game's VoxelShape, which compares by identity.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof class_265 shape && Arrays.equals(this.box, shape.box);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.box);
	}

	@Override
	public String toString() {
		return this == class_259.method_1073() ? "VoxelShape[empty]" : "VoxelShape" + Arrays.toString(this.box);
	}
}
