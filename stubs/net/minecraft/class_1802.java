package net.minecraft;

/**
 * Stand-in for Minecraft's Items (class_1802), with the nine items that the blocks name.
 */
public class class_1802 {
	public static final class_1792 field_8428 = method_7990("bowl");
	public static final class_1792 field_8179 = method_7990("carrot");
	public static final class_1792 field_8567 = method_7990("potato");
	public static final class_1792 field_8512 = method_7990("baked_potato");
	public static final class_1792 field_8186 = method_7990("beetroot");
	public static final class_1792 field_8279 = method_7990("apple");
	public static final class_1792 field_8600 = method_7990("stick");
	public static final class_1792 field_8803 = method_7990("egg");
	public static final class_1792 field_8423 = method_7990("cookie");

	private static class_1792 method_7990(String id) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
		// Every item here is a plain item, though in the game the egg has its own item type.
		return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
	}
}
