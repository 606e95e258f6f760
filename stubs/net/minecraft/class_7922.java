package net.minecraft;

/**
 * Stand-in for Minecraft's DefaultedRegistry (class_7922), the type of the block and item
 * registries. The stand-in has no default entry: a missing id gives null.
 */
public interface class_7922<T> extends class_2378<T> {
}
