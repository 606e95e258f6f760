/*
 * Basket that empties on use. On the server it spawns six field_8279 and three field_8600 as loose
 * item entities at the block's center, then removes itself without a block drop. Its outline is a
 * 12x11x12-pixel box for every facing, and method_26159 returns an empty shape. FACING only steers
 * placement, rotation and mirroring.
 */
package welbevik.placeablefood.block;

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
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class Basket1Block extends class_2248 {
	/**
	 * Horizontal facing property reused from class_2383.
	 */
	public static final class_2754<class_2350> FACING = class_2383.field_11177;

	public Basket1Block(class_4970.class_2251 properties) {
		// Sets the sound, strength 1 with resistance 10, light level 1 and non-opaque rendering on
		// the given properties.
		super(properties.method_51368(class_2766.field_12653).method_9626(class_2498.field_37638).method_9629(1f, 10f).method_9631(s -> 1).method_22488()
				.method_26236((bs, br, bp) -> false));
		method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	@Override
	public boolean method_9579(class_2680 state) {
		return true;
	}

	@Override
	public int method_9505(class_2680 state) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
			case field_11043 -> method_9541(2, 0, 2, 14, 11, 14);
			case field_11034 -> method_9541(2, 0, 2, 14, 11, 14);
			case field_11039 -> method_9541(2, 0, 2, 14, 11, 14);
			default -> method_9541(2, 0, 2, 14, 11, 14);
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps whatever state the parent computes and only overrides FACING with the opposite of
		// the placer's horizontal facing.
		return super.method_9605(context).method_11657(FACING, context.method_8042().method_10153());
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
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		if (level.method_8608())
			return class_1269.field_5812;

		// The spawn point is the horizontal center, 0.6 blocks up: pos (10, 64, -3) gives (10.5,
		// 64.6, -2.5).
		double x = pos.method_10263() + 0.5;
		double y = pos.method_10264() + 0.6;
		double z = pos.method_10260() + 0.5;

		spawnItem(level, x, y, z, new class_1799(class_1802.field_8279,6));
		spawnItem(level, x, y, z, new class_1799(class_1802.field_8600,3));

		// Removal passes false, so the basket itself is not dropped with its spilled contents;
		// using it consumes the basket.
		level.method_22352(pos, false);
		return class_1269.field_21466;

	}

	/**
	 * Spawns only when the world is a class_3218; on the client or any other world type it does
	 * nothing. Each item waits 10 ticks before it can be picked up. It flies with a fixed 0.2
	 * upward plus a random horizontal speed in [-0.075, 0.075) on each of x and z.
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
