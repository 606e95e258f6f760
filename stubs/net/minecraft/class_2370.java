package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's SimpleRegistry (class_2370). Like the game's, it refuses an id or a
 * value that is already registered. A block item, once registered, becomes its block's item, as
 * the game does for its own items and Fabric's registry API does for mods' items.
 */
public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> idByValue = new IdentityHashMap<>();

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	void add(class_5321<T> key, T value) {
		class_2960 id = key.method_29177();
		if (this.byId.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
		}
		if (this.idByValue.containsKey(value)) {
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
		}
		this.byId.put(id, value);
		this.idByValue.put(value, id);
		if (value instanceof class_1747 blockItem) {
			blockItem.method_7713(class_1792.field_8003, blockItem);
		}
	}

	@Override
	public class_2960 method_10221(T value) {
		return this.idByValue.get(value);
	}

	@Override
	public T method_63535(class_2960 id) {
		return this.byId.get(id);
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().iterator();
	}
}
