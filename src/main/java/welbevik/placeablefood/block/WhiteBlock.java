/*
 * Defines a placeable block that is used up in six steps. STAGE runs from 0 to 5, each accepted
 * interaction advances it by one when method_8608 is false, and the use at STAGE 5 removes the
 * block with method_22352. Non-creative players are served only while method_7586 is below 20 and
 * trigger method_7585(4, 0.2F) on each use. Creative players advance stages without that check.
 * Placement, rotation and mirroring handle FACING. method_9560 returns the block only at STAGE 0
 * and nothing after any use.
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

public class WhiteBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * The bound 5 is repeated by the two stage < 5 tests in method_55766, so any change to the
     * range must update them as well.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public WhiteBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0F, 10.0F)
                .method_9631(state -> 1)
                .method_22488()
                .method_26236((state, world, pos) -> false)
        );
        // The default state has FACING field_11043 and STAGE 0, matching the STAGE that
        // method_9605 sets when the block is placed.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STAGE);
    }
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING comes from method_10153 applied to the context's method_8042 value, and STAGE
        // starts at 0.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(STAGE, 0);
    }
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_11035 falls into default with the rest, so one box 4.96 high is used for every
        // FACING.
        switch (state.method_11654(FACING)) {
            case field_11043:
            case field_11034:
            case field_11039:
            default:
                return class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.96, 14.0);
        }
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Any STAGE from 1 to 5 yields an empty list, so a partly used block gives nothing back
        // when broken. STAGE 0 yields one stack of this block.
        if (state.method_11654(STAGE) != 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new class_1799(this));

    }
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.method_8608()) {
            return class_1269.field_5812;
        }
        var stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        // Creative players skip the method_7586 gate and the method_7585 call but step STAGE
        // exactly as the other branch does.
        if (creative) {
            if (stage < 5) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        } else {
            // At a method_7586 reading of 20 or more the branch is skipped and field_5811 is
            // returned below, with STAGE unchanged.
            if (player.method_7344().method_7586() < 20) {
                player.method_7344().method_7585(4, 0.2F);
                // Trace: uses at STAGE 0 to 4 raise STAGE to 1 through 5. The sixth use, at STAGE
                // 5, removes the block, so method_7585(4, 0.2F) runs six times, giving a
                // first-argument total of 24.
                if (stage < 5) {
                    level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
                } else {
                    level.method_22352(pos, false);
                }
                return class_1269.field_21466;
            }
        }
        return class_1269.field_5811;
    }
}
