/*
 * Implements a placeable bowl food eaten in four bites: each use on the server plays a sound and
 * raises its stage from 0 to 3, and a use at stage 3 spawns a bowl item and removes the block.
 * Unlike the other food blocks, creative players get the sound and stage change too; only the
 * hunger gate and the 4 hunger points are skipped for them. The block faces its placer and follows
 * rotation and mirroring. Breaking yields the full item at stage 0 and a bowl at any later stage.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class FsaladBlock extends class_2248 {
    /**
     * Horizontal facing, set at placement and changed only by rotate and mirror.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Stage ranging over 0..3; three uses advance it, and a fourth at 3 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public FsaladBlock(class_4970.class_2251 properties) {
        // Adds to the caller's settings a sound group different from the other food blocks,
        // hardness 1 with resistance 10, light level 1, non-opaque rendering, and a predicate
        // false for every state.
        super(properties
                .method_9626(class_2498.field_11547)
                .method_9629(1f, 10f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((bs, br, bp) -> false)
        );
        // North and stage 0 by default; placement sets the facing.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered so the default state and the reads below are valid.
        builder.method_11667(FACING, STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces opposite the player's horizontal look, toward the player, starting uneaten.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // All branches give the same box, 2 to 14 pixels across and 4 pixels high, so the facing
        // never alters the outline.
        return switch (state.method_11654(FACING)) {
            case class_2350.field_11039 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.0,
                    14.0
            );
            case class_2350.field_11034 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.0,
                    14.0
            );
            case class_2350.field_11043 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.0,
                    14.0
            );
            default -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.0,
                    14.0
            );
        };
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Rotates the facing only; the stage is preserved.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    @SuppressWarnings("deprecation")
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirrors by applying the rotation the mirror implies for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Partly eaten: only the bowl drops
        if (state.method_11654(STAGE) != 0)
            return Collections.singletonList(
                    new class_1799(class_1802.field_8428)
            );

        // An uneaten salad breaks back into its own item.
        return Collections.singletonList(
                new class_1799(this)
        );
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {

        // The server handles sound, hunger, stage and bowl; the client returns early and receives
        // the resulting state.
        if (level.method_8608())
            return class_1269.field_5812;

        int stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        // Check for player full food, unless in creative
        if (!creative) {
            // The check returns before the sound plays, so a full survival player gets no sound
            // and no change.
            if (player.method_7344().method_7586() >= 20)
                return class_1269.field_5811;
            // Grants 4 hunger points with a 1.6 saturation argument, much larger than the 0.2 used
            // by the other food blocks.
            player.method_7344().method_7585(4, 1.6f);
        }

        // Play sound
        level.method_8396(
                null, pos,
                class_3417.field_20614.comp_349(),
                class_3419.field_15248,
                0.5f, 1.0f
        );

        // Stages 0 to 2 advance by one with flag 3, which notifies neighbours and syncs clients;
        // stage 3 gives the bowl and removes the block.
        if (stage < 3) {
            level.method_8652(
                    pos,
                    state.method_11657(STAGE, stage + 1),
                    3
            );

        } else {
            // Drop bowl
            spawnItem(
                    level,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5,
                    new class_1799(class_1802.field_8428)
            );

            // Passing false skips the loot rule, so the manually spawned bowl is the only one
            // produced and no second bowl drops.
            level.method_22352(pos, false);
        }

        return class_1269.field_21466;
    }

    /**
     * Spawns an item entity at the given point with a 10-tick pickup delay and a small random
     * toss; it does nothing unless the world is a server world.
     */
    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        if (level.method_8608())
            return;

        if (level instanceof class_3218 serverLevel) {

            class_1542 item = new class_1542(
                    serverLevel,
                    x, y, z,
                    stack
            );

            item.method_6982(10);
            // Each horizontal component is (random in [0,1) minus 0.5) times 0.15, so it lies in
            // [-0.075, 0.075); the vertical speed is a fixed 0.2 upward.
            item.method_18800(
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15,
                    0.2,
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15
            );

            // Adds the prepared entity to the world; until this call, the item exists only as an
            // object.
            serverLevel.method_8649(item);
        }
    }
}
