package net.minecraft;

/**
 * Stand-in for Minecraft's Identifier (class_2960): a namespace and a path, written
 * "namespace:path"; the namespace is "minecraft" when none is written.
 */
public final class class_2960 {
	private final String field_13353;
	private final String field_13355;

	private class_2960(String namespace, String path) {
		this.field_13353 = namespace;
		this.field_13355 = path;
	}

	/**
	 * Nothing checks the characters here; the game's Identifier throws InvalidIdentifierException
	 * on a namespace or path with disallowed characters.
	 */
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? method_60656(id) : method_60655(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
	}

	public String method_12836() {
		return this.field_13353;
	}

	public String method_12832() {
		return this.field_13355;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2960 id && id.field_13353.equals(this.field_13353) && id.field_13355.equals(this.field_13355);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_13353.hashCode() + this.field_13355.hashCode();
	}

	@Override
	public String toString() {
		return this.field_13353 + ":" + this.field_13355;
	}
}
