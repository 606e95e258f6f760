package net.minecraft;

/**
 * Stand-in for Minecraft's SoundEvents (class_3417), with the one sound the blocks play.
 */
public class class_3417 {
	public static final class_6880.class_6883<class_3414> field_20614 = new class_6880.class_6883<>(class_3414.method_47908(class_2960.method_60656("entity.generic.eat")));
}
