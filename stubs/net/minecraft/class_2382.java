package net.minecraft;

/**
 * Stand-in for Minecraft's Vec3i (class_2382): three whole-number coordinates, compared by value.
 */
public class class_2382 {
	private final int field_11175;
	private final int field_11174;
	private final int field_11173;

	public class_2382(int x, int y, int z) {
		this.field_11175 = x;
		this.field_11174 = y;
		this.field_11173 = z;
	}

	public int method_10263() {
		return this.field_11175;
	}

	public int method_10264() {
		return this.field_11174;
	}

	public int method_10260() {
		return this.field_11173;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2382 vec && vec.field_11175 == this.field_11175 && vec.field_11174 == this.field_11174 && vec.field_11173 == this.field_11173;
	}

	@Override
	public int hashCode() {
		return (this.field_11174 + this.field_11173 * 31) * 31 + this.field_11175;
	}

	@Override
	public String toString() {
		// The game's Vec3i prints its coordinates as named x, y and z fields, not a bracketed
		// list.
		return "[" + this.field_11175 + ", " + this.field_11174 + ", " + this.field_11173 + "]";
	}
}
