package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ItemGroup (class_1761), a creative tab. Its entries are collected each
 * time the tab is shown (updateEntries), not when it is built.
 */
public class class_1761 {
	private final class_2561 field_26391;
	private final Supplier<class_1799> field_41036;
	private final class_1761.class_7914 field_41037;
	private Collection<class_1799> field_40859 = List.of();

	private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
		this.field_26391 = displayName;
		this.field_41036 = iconSupplier;
		this.field_41037 = entryCollector;
	}

	public static class_1761.class_7913 method_47307(class_1761.class_7915 row, int column) {
		return new class_1761.class_7913();
	}

	public class_2561 method_7737() {
		return this.field_26391;
	}

	public class_1799 method_7747() {
		return this.field_41036.get();
	}

	public Collection<class_1799> method_47313() {
		return this.field_40859;
	}

	public void method_47306(class_1761.class_8128 displayContext) {
		List<class_1799> stacks = new ArrayList<>();
		this.field_41037.accept(displayContext, stack -> {
			if (stacks.stream().anyMatch(added -> added.method_7909() == stack.method_7909())) {
				throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + this.field_26391);
			}
			stacks.add(stack);
		});
		this.field_40859 = List.copyOf(stacks);
	}

	public static class class_7913 {
		private class_2561 field_41041;
		private Supplier<class_1799> field_41042;
		private class_1761.class_7914 field_41043 = (displayContext, entries) -> {
		};

		public class_1761.class_7913 method_47321(class_2561 displayName) {
			this.field_41041 = displayName;
			return this;
		}

		public class_1761.class_7913 method_47320(Supplier<class_1799> iconSupplier) {
			this.field_41042 = iconSupplier;
			return this;
		}

		public class_1761.class_7913 method_47317(class_1761.class_7914 entryCollector) {
			this.field_41043 = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this.field_41041, this.field_41042, this.field_41043);
		}
	}

	/**
	 * The game's name of this method is not in shared/mappings; the stand-in uses yarn's.
	 */
	public interface class_7914 {
		void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);

		default void method_45421(class_1935 item) {
			this.method_45420(new class_1799(item));
		}
	}

	/**
	 * The game's rows, whose intermediary names are not in shared/mappings. A mod passes none and
	 * leaves the tab's place to Fabric's item group API.
	 */
	public enum class_7915 {
	}

	/**
	 * What the game tells a collector about the player showing the tab; the collectors here read
	 * none of it.
	 */
	public record class_8128() {
	}
}
