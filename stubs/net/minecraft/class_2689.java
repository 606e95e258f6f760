package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Minecraft's StateManager (class_2689): builds every combination of its owner's
 * properties, taken in name order, and makes the first one the default.
 */
public class class_2689<O, S extends class_2688<O, S>> {
	private final O field_12317;
	private final List<S> field_12315;

	private class_2689(O owner, Iterable<class_2769<?>> properties, class_2689.class_2691<O, S> factory) {
		this.field_12317 = owner;
		List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(new LinkedHashMap<>());
		for (class_2769<?> property : properties) {
			List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
				for (Comparable<?> value : property.method_11898()) {
					Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(combination);
					entries.put(property, value);
					next.add(entries);
				}
			}
			combinations = next;
		}
		Map<Map<class_2769<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
		for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
			states.put(entries, factory.create(owner, entries));
		}
		states.values().forEach(state -> state.method_28496(states));
		this.field_12315 = List.copyOf(states.values());
	}

	public S method_11664() {
		return this.field_12315.get(0);
	}

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O field_12318;
		private final Map<String, class_2769<?>> field_12319 = new TreeMap<>();

		public class_2690(O owner) {
			this.field_12318 = owner;
		}

		public class_2689.class_2690<O, S> method_11667(class_2769<?>... properties) {
			for (class_2769<?> property : properties) {
				// Only duplicate names are refused here; the game's builder also rejects a name
				// outside lower-case letters, digits and underscores, or a property with fewer
				// than two values.
				if (this.field_12319.containsKey(property.method_11899())) {
					throw new IllegalArgumentException(this.field_12318 + " has duplicate property: " + property.method_11899());
				}
				this.field_12319.put(property.method_11899(), property);
			}
			return this;
		}

		public class_2689<O, S> method_11668(class_2689.class_2691<O, S> factory) {
			return new class_2689<>(this.field_12318, this.field_12319.values(), factory);
		}
	}

	/**
	 * The game's name of this method is not in shared/mappings; the stand-in uses yarn's.
	 */
	public interface class_2691<O, S> {
		S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
	}
}
