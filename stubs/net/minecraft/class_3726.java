package net.minecraft;

/**
 * Stand-in for Minecraft's ShapeContext (class_3726): the blocks here never read it.
 */
public interface class_3726 {
	static class_3726 method_16194() {
		return new class_3726() {
		};
	}
}
