package net.minecraft;

/**
 * Stand-in for Minecraft's StringIdentifiable (class_3542): a value with a lower-case name.
 */
public interface class_3542 {
	String method_15434();
}
