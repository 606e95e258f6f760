package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's Property (class_2769): a named block state property with a fixed list
 * of allowed values.
 */
public abstract class class_2769<T extends Comparable<T>> {
	private final Class<T> field_24742;
	private final String field_24743;

	protected class_2769(String name, Class<T> type) {
		this.field_24743 = name;
		this.field_24742 = type;
	}

	public String method_11899() {
		return this.field_24743;
	}

	public Class<T> method_11902() {
		return this.field_24742;
	}

	public abstract List<T> method_11898();

	public abstract String method_11901(T value);

	@Override
	public String toString() {
		return "Property{name=" + this.field_24743 + ", clazz=" + this.field_24742 + ", values=" + this.method_11898() + "}";
	}
}
