package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerAbilities (class_1656).
 */
public class class_1656 {
	public boolean field_7480;
	public boolean field_7477;
}
