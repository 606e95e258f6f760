package net.minecraft;

/**
 * Stand-in for Minecraft's NoteBlockInstrument (class_2766), with the two instruments the baskets
 * use.
 */
public enum class_2766 {
	field_12653,
	field_12651;
}
