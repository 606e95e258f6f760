package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for Minecraft's State (class_2688): one combination of its owner's property values.
 * with() hands back the sibling state that differs in one value, from the table of all states
 * that the StateManager built.
 */
public abstract class class_2688<O, S> {
	protected final O field_24739;
	private final Map<class_2769<?>, Comparable<?>> field_24738;
	private Map<Map<class_2769<?>, Comparable<?>>, S> field_24741;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> propertyMap) {
		this.field_24739 = owner;
		this.field_24738 = propertyMap;
	}

	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> value = this.field_24738.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_24739);
		}
		return property.method_11902().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!this.field_24738.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_24739);
		}
		if (!property.method_11898().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.field_24739 + ", it is not an allowed value");
		}
		Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(this.field_24738);
		entries.put(property, value);
		return this.field_24741.get(entries);
	}

	public void method_28496(Map<Map<class_2769<?>, Comparable<?>>, S> states) {
		// A second call replaces the table here; the game's State throws IllegalStateException
		// once its table is built.
		this.field_24741 = states;
	}

	public Map<class_2769<?>, Comparable<?>> method_11656() {
		return Collections.unmodifiableMap(this.field_24738);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public String toString() {
		if (this.field_24738.isEmpty()) {
			return String.valueOf(this.field_24739);
		}
		return this.field_24739 + this.field_24738.entrySet().stream()
				.map(entry -> entry.getKey().method_11899() + "=" + ((class_2769) entry.getKey()).method_11901(entry.getValue()))
				.collect(Collectors.joining(",", "[", "]"));
	}
}
