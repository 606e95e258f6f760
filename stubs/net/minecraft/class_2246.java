package net.minecraft;

/**
 * Stand-in for Minecraft's Blocks (class_2246), with only AIR.
 */
public class class_2246 {
	/**
	 * A plain Block, not the game's shapeless AirBlock.
	 */
	public static final class_2248 field_10124 = method_9492("air", class_4970.class_2251.method_9637());

	private static class_2248 method_9492(String id, class_4970.class_2251 settings) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
		return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
	}
}
