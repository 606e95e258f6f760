/*
 * A placeable food block that is eaten in place: STAGE runs from 0 to 3, each server-side use
 * advances it, and the use at stage 3 removes the block. In survival a bite happens only while the
 * player's food level is below 20, and it adds 2 food with saturation 0.2. In creative the stages
 * advance without feeding and without the hunger check. No items are spawned, and breaking the
 * block returns it only at stage 0.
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

public class BreadBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * There are four bites in all: stages 0, 1 and 2 advance, and the bite at 3 removes the block,
     * so a full block gives 8 food in survival.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public BreadBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0f, 10.0f)
                .method_9631(state -> 1)
                .method_22488()
                .method_26236((state, world, pos) -> false));
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The block faces the opposite of the horizontal direction the placement context reports,
        // and it always starts at stage 0.
        return this.method_9564()
                .method_11657(FACING, context.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            // The footprint is 14 by 8 and 6 high, in sixteenths of a block. The east/west case
            // below swaps the long axis, so the outline follows FACING.
            case class_2350.field_11043, class_2350.field_11035 -> class_2248.method_9541(1, 0, 4, 15, 6, 12);
            case class_2350.field_11034, class_2350.field_11039 -> class_2248.method_9541(4, 0, 1, 12, 6, 15);
            // Any facing not listed above falls back to the north/south box.
            default -> class_2248.method_9541(1, 0, 4, 15, 6, 12);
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
            // Past stage 0 the block is partly eaten, and breaking it yields nothing.
            return Collections.emptyList();
        } else {
            return Collections.singletonList(new class_1799(this));
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        // Creative mode is read from the player's abilities. It decides whether hunger is checked
        // and whether food is added at all.
        boolean isCreative = player.method_31549().field_7477;

        if (isCreative) {
            if (stage < 3) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                // The false argument means the last bite removes the block with no drops,
                // consistent with method_9560 returning nothing past stage 0.
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }
        else {
            // At a full food level of 20 nothing is eaten: the method returns
            // class_1269.field_5811 and the stage stays where it was.
            if (player.method_7344().method_7586() < 20) {
                // Feed the player and advance the stage
                player.method_7344().method_7585(2, 0.2f);
                if (stage < 3) {
                    level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
                } else {
                    level.method_22352(pos, false);
                }
                return class_1269.field_21466;
            } else {
                return class_1269.field_5811;
            }
        }
    }
}
