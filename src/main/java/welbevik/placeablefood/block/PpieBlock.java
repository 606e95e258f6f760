/*
 * Defines a placeable food block with only a STAGE counter from 0 to 3 and no direction property,
 * so four uses remove it. On the server, creative players advance STAGE, or remove the block at 3,
 * with no food check. Survival players need method_7586 under 20 and receive method_7585(4, 0.2f)
 * first. Breaking returns the block only at stage 0.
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

public class PpieBlock extends class_2248 {

    /**
     * Four values. The use that finds 3 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public PpieBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0f, 10.0f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((s, w, p) -> false)
        );
        // STAGE is the only property, so the default state just sets it to 0.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(STAGE, 0)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The box is the same in every state: inset 2 on each side and 3.5 tall.
        return method_9541(2, 0, 2, 14, 3.5f, 14);
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        if (state.method_11654(STAGE) != 0) {
            // A partly used block yields no items when broken.
            return Collections.emptyList();
        }

        return Collections.singletonList(new class_1799(this));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Server-side only
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        boolean creative = player.method_31549().field_7477;

        // The creative branch returns field_21466 after stepping STAGE or removing the block,
        // without any food change.
        if (creative) {
            if (stage < 3) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // A survival player reading 20 gets field_5811 and the block stays as it is; a value of 19
        // is accepted.
        if (player.method_7344().method_7586() < 20) {
            player.method_7344().method_7585(4, 0.2f);
            if (stage < 3) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }
}
