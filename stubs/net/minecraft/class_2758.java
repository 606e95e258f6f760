package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Stand-in for Minecraft's IntProperty (class_2758): the whole numbers from min to max.
 */
public final class class_2758 extends class_2769<Integer> {
	private final List<Integer> field_12614;

	private class_2758(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0) {
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		}
		if (max <= min) {
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		}
		this.field_12614 = IntStream.rangeClosed(min, max).boxed().toList();
	}

	public static class_2758 method_11867(String name, int min, int max) {
		return new class_2758(name, min, max);
	}

	@Override
	public List<Integer> method_11898() {
		return this.field_12614;
	}

	@Override
	public String method_11901(Integer value) {
		return value.toString();
	}
}
