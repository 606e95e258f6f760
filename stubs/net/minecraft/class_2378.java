package net.minecraft;

/**
 * Stand-in for Minecraft's Registry (class_2378): ids to values and back, iterated in the order
 * of registration.
 */
public interface class_2378<T> extends Iterable<T> {
	class_2960 method_10221(T value);

	T method_63535(class_2960 id);

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		((class_2370<V>) registry).add(key, entry);
		return entry;
	}
}
