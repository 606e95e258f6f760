/*
 * Defines a flat placeable food block with FACING and a STAGE counter from 0 to 3, so four
 * accepted uses remove it. On the server, survival players are admitted only if method_7332(false)
 * passes, and are then given method_7585(6, 1.6f). Creative players skip that check and the food.
 * Each accepted use plays a sound, then steps STAGE or removes the block. Only an unused block
 * drops itself when broken.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class PpBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Values 0 to 3. A use at 3 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0,  3);

    public PpBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0f, 10.0f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((s, w, p) -> false)
        );
        // The block starts facing field_11043 at stage 0, and method_9605 sets FACING again on
        // placement.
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
            // The same box comes back for every FACING: 16 by 16 and 1.5 units high.
            case field_11043, field_11034, field_11039 -> method_9541(0, 0, 0, 16, 1.5f, 16);
            default -> method_9541(0, 0, 0, 16, 1.5f, 16);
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
            // If any use has happened, breaking returns no items.
            return Collections.emptyList();
        }

        return Collections.singletonList(new class_1799(this));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // On the side where method_8608 is true, the method returns field_5812 before any state is
        // read.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        // method_7332(false) turns away a full survival player before any change. Creative players
        // go straight through.
        if (!creative && !player.method_7332(false)) {
            return class_1269.field_5811;
        }

        if (!creative) {
            // The player is charged only after passing the gate, and never in creative.
            player.method_7344().method_7585(6, 1.6f);
        }

        // The sound comes before the state change, so it also plays on the final use that removes
        // the block.
        level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5f, 1.0f);

        // For example, stage 1 is stored as 2 with flag 3, while stage 3 removes the block.
        if (stage < 3) {
            level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
        } else {
            level.method_22352(pos, false);
        }

        return class_1269.field_21466;
    }
}
