/*
 * Defines a placed block with a FACING and a STAGE from 0 to 4 that is used up over five
 * interactions. Each accepted use runs method_7585, plays a sound and bumps STAGE. The fifth use
 * spawns a field_8428 item through spawnItem and removes the block. Breaking the block returns it
 * at stage 0 and a field_8428 stack otherwise.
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

public class PbeefBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * With 4 as the top stage, a fresh block passes 0 to 1 to 2 to 3 to 4 in four uses and is
     * removed on the fifth.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);

    public PbeefBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11547)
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
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            // The box covers the full 0 to 16 span on the first and third axes and 0 to 3 on the
            // second, whatever FACING holds.
            case class_2350.field_11043, class_2350.field_11034, class_2350.field_11039 -> class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
            default -> class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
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
        // A partly used block drops one field_8428 stack in place of itself, matching what the
        // final use spawns.
        if(state.method_11654(STAGE) != 0) {
            return Collections.singletonList(new class_1799(class_1802.field_8428));
        }
        return Collections.singletonList(new class_1799(this));
    }

    // Each bite advances the stage; the last one drops an item and removes the block.
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.method_8608()) {return class_1269.field_5812;}

        int currentStage = state.method_11654(STAGE);

        boolean creative = player.method_31549().field_7477;

        if (!creative) {
            // The gate sits before the sound, so a refused use at 20 or more is silent and leaves
            // stage unchanged.
            if (player.method_7344().method_7586() >= 20) {return class_1269.field_5811;}
            player.method_7344().method_7585(6, 1.6f);
        }

        // The sound plays once per accepted use, the last included, before the state is changed.
        level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5f, 1.0f);
        if(currentStage < 4){
            level.method_8652(pos, state.method_11657(STAGE, currentStage + 1), 3);
        }
        else {
            // The item appears at the block's centre on the first and third axes, 0.8 above its
            // base: pos (10, 64, -3) gives (10.5, 64.8, -2.5).
            spawnItem(level, pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5, new class_1799(class_1802.field_8428));
            level.method_22352(pos, false);
        }
        return class_1269.field_21466;
    }

    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        if (level.method_8608()) {return;}
        // Nothing spawns unless level is a class_3218; in that case the stack goes unused, though
        // the caller still removes the block.
        if (level instanceof class_3218 serverLevel) {

            class_1542 itemEntity = new class_1542(serverLevel, x, y, z, stack);
            itemEntity.method_6982(10);
            // Each of the first and third velocity components is (r - 0.5) * 0.15 for its own
            // random r, so r = 0.9 gives 0.06 and r = 0.1 gives -0.06; the second component is
            // always 0.2.
            itemEntity.method_18800(
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15,
                    0.2,
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15
            );

            serverLevel.method_8649(itemEntity);
        }
    }
}
