/*
 * Placeable food eaten in bites. Each server-side use raises STAGE by one, and a use at stage 4
 * removes the block, so a fresh block lasts five uses. Survival players may bite only while their
 * food level is below 20, and each bite gives 4 food and 1.6 saturation. Creative players bite
 * with no hunger check and gain nothing. FACING is set opposite the placer and follows rotation
 * and mirroring; the outline ignores it.
 */
package welbevik.placeablefood.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class AllmBlock extends class_2248 {
	public static final class_2754<class_2350> FACING = class_2741.field_12481;
	/**
	 * Bites taken, from 0 (whole) to 4. The stage never goes past 4, because the use at 4 removes
	 * the block instead.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);

	public AllmBlock(class_4970.class_2251 properties) {
		super(properties
				.method_9626(class_2498.field_11543)
				.method_9629(1f, 10f)
				.method_9631(x -> 1)
				.method_22488()
				.method_26236((bs, br, bp) -> false)
		);
		method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(STAGE, 0)
		);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Placement always resets STAGE to 0 and turns the block toward the placer: a player
		// facing north gets a south-facing block.
		return this.method_9564()
				.method_11657(FACING, context.method_8042().method_10153())
				.method_11657(STAGE, 0);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Every branch returns the same 12x3x12-pixel slab, inset 2 pixels on each horizontal
		// side.
		return switch (state.method_11654(FACING)) {
			default -> method_9541(2, 0, 2, 14, 3, 14);
			case field_11043, field_11034, field_11039 -> method_9541(2, 0, 2, 14, 3, 14);
		};
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// Once any bite has been taken nothing drops; only a whole block gives back one of itself.
		if (state.method_11654(STAGE) != 0)
			return Collections.emptyList();
		return Collections.singletonList(new class_1799(this));
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		// State changes happen only on the server; the client just reports success.
		if (level.method_8608())
			return class_1269.field_5812;

		int stage = state.method_11654(STAGE);
		boolean creative = player.method_31549().field_7477;

		if (creative) {
			if (stage < 4)
				level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
			else level.method_22352(pos, false);
			return class_1269.field_21466;
		} else {
			// A full food bar (20) refuses the bite and returns pass. Otherwise hunger is added
			// first, and then the stage advances or the block is removed.
			if (player.method_7344().method_7586() < 20) {
				player.method_7344().method_7585(4, 1.6f);
				if (stage < 4)
					level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
				else level.method_22352(pos, false);
				return class_1269.field_21466;
			}
			return class_1269.field_5811;
		}

	}
}
