/*
 * Heap of food picked one item at a time. Every server-side use spawns one field_8186 item entity
 * and raises STAGE. The use at stage 5 spawns the last item and removes the block, so a full heap
 * yields six items. There is no hunger check, and only an untouched heap drops itself when broken.
 * The block has no collision (method_9634), a full-width 4-pixel-tall outline for every facing,
 * and faces opposite its placer.
 */
package welbevik.placeablefood.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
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
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class BeetrootsBlock extends class_2248 {
	public static final class_2754<class_2350> FACING = class_2741.field_12481;
	/**
	 * Items already taken, from 0 to 5. The value never exceeds 5, because the use at 5 removes
	 * the block.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

	public BeetrootsBlock(class_4970.class_2251 properties) {
		super(properties
				.method_9626(class_2498.field_17580)
				.method_9629(1f, 10f)
				.method_9631(x -> 1)
				.method_22488()
				.method_9634()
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
		// New placements start at stage 0, facing opposite the placer's horizontal facing.
		return this.method_9564()
				.method_11657(FACING, context.method_8042().method_10153())
				.method_11657(STAGE, 0);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
			default -> method_9541(0, 0, 0, 16, 4, 16);
			case field_11043, field_11034, field_11039 -> method_9541(0, 0, 0, 16, 4, 16);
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
		// A partly picked heap drops nothing; only stage 0 gives back the block.
		if (state.method_11654(STAGE) != 0)
			return Collections.emptyList();
		return Collections.singletonList(new class_1799(this));
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		if (level.method_8608())
			return class_1269.field_5812;

		int stage = state.method_11654(STAGE);

        // Spawn point is the block center, 0.8 above the base: pos (2, 64, 2) gives (2.5, 64.8,
        // 2.5).
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.8;
        double z = pos.method_10260() + 0.5;

        // The item is spawned before the stage check, so the final use at stage 5 still yields
        // one. Stages 0 through 5 give six in total.
        spawnItem(level, x, y, z, new class_1799(class_1802.field_8186));

		if (stage < 5)
			level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
		else level.method_22352(pos, false);
		return class_1269.field_21466;

	}

	/**
	 * Spawns only in a class_3218 world. It sets a 10-tick pickup delay and a velocity of 0.2
	 * upward with a random horizontal part in [-0.075, 0.075) per axis.
	 */
	private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
		if (level.method_8608())
			return;

		if (level instanceof class_3218 server) {
			class_1542 item = new class_1542(server, x, y, z, stack);
			item.method_6982(10);
			item.method_18800((server.field_9229.method_43058() - 0.5) * 0.15, 0.2, (server.field_9229.method_43058() - 0.5) * 0.15);
			server.method_8649(item);
		}
	}
}
