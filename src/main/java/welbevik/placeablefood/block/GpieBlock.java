/*
 * Implements a placeable food block with no facing, eaten in four bites: each use on the server
 * raises its stage from 0 to 3, and a use at stage 3 removes the block without drops. Survival
 * bites require a food level under 20 and add 4 hunger points, while creative use skips the gate
 * and feeds nothing. The outline is a single fixed box, and only an untouched block drops itself.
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
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class GpieBlock extends class_2248 {
    /**
     * The only state property, ranging over 0..3; a use at 3 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public GpieBlock(class_4970.class_2251 properties) {
        // On top of the caller's settings: sound group, hardness 1 with resistance 10, light level
        // 1, non-opaque rendering, and a predicate false for every state.
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1f, 10f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((bs, br, bp) -> false)
        );
        this.method_9590(this.field_10647.method_11664()
                .method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only STAGE is registered, so the block has no facing; rotation and mirroring therefore
        // leave its states unchanged.
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A box 2 to 14 pixels across and 3.5 pixels high, used for every state.
        return method_9541(
                2.0,
                0.0,
                2.0,
                14.0,
                3.5,
                14.0
        );
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // After the first bite, breaking drops nothing.
        if (state.method_11654(STAGE) != 0)
            return Collections.emptyList();

        return Collections.singletonList(
                new class_1799(this)
        );
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {

        // Changes happen on the server alone; the client returns immediately.
        if (level.method_8608())
            return class_1269.field_5812;

        int stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        if (creative) {
            // Stages 0 to 2 advance by one with flag 3, notifying neighbours and syncing clients;
            // stage 3 removes the block with no drops.
            if (stage < 3) {
                level.method_8652(
                        pos,
                        state.method_11657(STAGE, stage + 1),
                        3
                );
            }
            else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // A food level of 20 means full; below that, one bite is eaten.
        if (player.method_7344().method_7586() < 20) {
            // Four bites at 4 hunger points each give 16 points in total, with a 0.2 saturation
            // argument per bite.
            player.method_7344().method_7585(4, 0.2f);
            if (stage < 3) {
                level.method_8652(
                        pos,
                        state.method_11657(STAGE, stage + 1),
                        3
                );
            }
            else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // A full survival player passes, and nothing changes.
        return class_1269.field_5811;
    }
}
