package net.minecraft;

/**
 * Stand-in for Minecraft's RegistryEntry (class_6880) and its Reference: a holder of a registry
 * value.
 */
public interface class_6880<T> {
	T comp_349();

	class class_6883<T> implements class_6880<T> {
		private final T field_36453;

		class_6883(T value) {
			this.field_36453 = value;
		}

		@Override
		public T comp_349() {
			return this.field_36453;
		}
	}
}
