/*
 * Defines a placeable food block with FACING and a STAGE counter from 0 to 4, so five uses empty
 * it. On the server, a creative player's use advances STAGE, or removes the block at 4, without
 * any food checks. A survival player must have method_7586 under 20; method_7585(4, 0.2f) is then
 * applied before the same step. No sound is played on use. Breaking returns the block only at
 * stage 0, and nothing after the first use.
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

public class PmBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Five values. The use that finds 4 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);

    public PmBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0f, 10.0f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((s, w, p) -> false)
        );
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            // Both arms give the same box, inset 2 on each side (2 to 14) and 3 tall, so the shape
            // ignores FACING.
            case field_11043, field_11034, field_11039 -> method_9541(2, 0, 2, 14, 3, 14);
            default -> method_9541(2, 0, 2, 14, 3, 14);
        };
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        if (state.method_11654(STAGE) != 0) {
            // A partly used block drops nothing at all.
            return Collections.emptyList();
        }

        return Collections.singletonList(new class_1799(this));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // When method_8608 is true, the method returns field_5812 without reading or changing
        // anything.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        // The creative path advances or removes the block without touching food, and returns
        // field_21466.
        if (creative) {
            if (stage < 4) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // A value of 19 passes this check; 20 falls through to field_5811 and leaves the state
        // unchanged.
        if (player.method_7344().method_7586() < 20) {
            // Food is added before the stage step, so the use that removes the block at stage 4
            // still feeds the player.
            player.method_7344().method_7585(4, 0.2f);
            if (stage < 4) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }
}
