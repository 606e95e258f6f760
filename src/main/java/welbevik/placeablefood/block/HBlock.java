/*
 * Defines a block whose state holds a FACING and a STAGE counter from 0 to 5, and which is used up
 * one interaction at a time. Placement resets STAGE to 0, and rotation and mirroring remap only
 * FACING. The drop method returns the block only while STAGE is 0, so a partly used block gives
 * nothing back.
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

public class HBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public HBlock(class_4970.class_2251 properties) {
        // The chained settings override whatever the caller put in properties for sound group,
        // strength and the two lambdas, so every instance shares them.
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0F, 10.0F)
                .method_9631(state -> 1)
                .method_22488()
                .method_26236((state, world, pos) -> false)
        );
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A placed block always starts at stage 0, and its FACING is method_10153 applied to the
        // context's method_8042 direction.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every facing gets the same box, 2 to 14 on the first and third axes and 0 to 4.96 on the
        // second, so rotation never changes the outline.
        return switch (state.method_11654(FACING)) {
            case class_2350.field_11043, class_2350.field_11034, class_2350.field_11039 -> class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.96, 14.0);
            default -> class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.96, 14.0);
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
        if(state.method_11654(STAGE) != 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new class_1799(this));
    }

    // Each bite advances the stage; the last one removes the block.
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {

        // When method_8608 is true this returns field_5812 without touching stage or player; every
        // change below happens only when it is false.
        if (level.method_8608()) {return class_1269.field_5812;}

        int currentStage = state.method_11654(STAGE);

        boolean creative = player.method_31549().field_7477;

        if (creative){
            // Stages 0 to 4 step up by one and stage 5 removes the block, so a fresh block takes
            // six uses: five steps to reach 5, then removal.
            if(currentStage < 5){
                level.method_8652(pos, state.method_11657(STAGE, currentStage + 1), 3);
            }
            else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // A non-creative player is served only while method_7586 is below 20; otherwise the state
        // stays as it is and field_5811 is returned.
        if (player.method_7344().method_7586() < 20){
            // This runs with 4 and 0.2f before the stage step on every accepted use, the removing
            // one included.
            player.method_7344().method_7585(4, 0.2f);
            if(currentStage < 5){
                level.method_8652(pos, state.method_11657(STAGE, currentStage + 1), 3);
            }
            else {
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        return class_1269.field_5811;
    }
}
