package net.minecraft;

/**
 * Stand-in for Minecraft's VoxelShapes (class_259): single boxes only.
 */
public final class class_259 {
	private static final class_265 field_1384 = new class_265(0, 0, 0, 0, 0, 0);

	public static class_265 method_1073() {
		return field_1384;
	}

	/**
	 * New box per call; the game shares one cube.
	 */
	public static class_265 method_1077() {
		return method_1081(0, 0, 0, 1, 1, 1);
	}

	public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		if (maxX - minX < 1.0E-7 || maxY - minY < 1.0E-7 || maxZ - minZ < 1.0E-7) {
			return field_1384;
		}
		return new class_265(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
