package net.minecraft;

/**
 * Stand-in for Minecraft's BlockHitResult (class_3965): where a player's click meets a block.
 */
public class class_3965 {
	private final class_243 field_1329;
	private final class_2350 field_17588;
	private final class_2338 field_17589;
	private final boolean field_17591;

	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		this.field_1329 = pos;
		this.field_17588 = side;
		this.field_17589 = blockPos;
		this.field_17591 = insideBlock;
	}

	public class_2338 method_17777() {
		return this.field_17589;
	}
}
