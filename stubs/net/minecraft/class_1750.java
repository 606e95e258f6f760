package net.minecraft;

/**
 * Stand-in for Minecraft's ItemPlacementContext (class_1750): a block item placed by a player. The
 * game's constructor also takes the hand, which nothing here reads.
 */
public class class_1750 extends class_1838 {
	public class_1750(class_1657 player, class_1799 stack, class_3965 hit) {
		super(player, stack, hit);
	}
}
