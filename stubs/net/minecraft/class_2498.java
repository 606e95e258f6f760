package net.minecraft;

/**
 * Stand-in for Minecraft's BlockSoundGroup (class_2498): the four groups the blocks use. Nothing
 * here plays a block's step, break or place sounds, so a group holds none.
 */
public class class_2498 {
	public static final class_2498 field_11543 = new class_2498();
	public static final class_2498 field_11547 = new class_2498();
	public static final class_2498 field_17580 = new class_2498();
	public static final class_2498 field_37638 = new class_2498();
}
