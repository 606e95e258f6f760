/*
 * Implements a placeable food block that is eaten one bite per use, tracking bites in the STAGE
 * property of the block state. Each accepted use plays a sound and steps STAGE up; once STAGE is 4
 * the next use spawns the leftover item with spawnItem and removes the block. Outside creative,
 * each bite calls method_7585(6, 1.6f) and a full player is refused. Breaking returns the block at
 * STAGE 0 and the leftover item after any bite.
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

public class RporkBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Ranges 0 to 4: five uses in all, the last of which removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);

    public RporkBlock(class_4970.class_2251 properties) {
        super(properties
            .method_9626(class_2498.field_11547)
            .method_9629(1.0f, 10.0f)
            .method_9631(state -> 1)
            .method_22488()
            .method_26236((blockState, blockReader, blockPos) -> false)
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
        // Placement always starts at STAGE 0; FACING comes from method_8042 turned by
        // method_10153.
        return this.method_9564()
            .method_11657(FACING, ctx.method_8042().method_10153())
            .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            // Both branches give the full 0 to 16 width and a height of 3 out of 16, so FACING has
            // no effect on the outline.
            case field_11043, field_11034, field_11039 -> class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
            default -> class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
        };
    }

    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Only FACING is remapped by the rotation; STAGE carries over unchanged.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        if (state.method_11654(STAGE) != 0){
            // Partly eaten: drop the leftover item instead of the block
            return Collections.singletonList(new class_1799(class_1802.field_8428));
        } else {
            // Drop the block as a placeable item
            return Collections.singletonList(new class_1799(this));
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // A true method_8608 returns field_5812 right away and nothing else in this method runs.
        if (level.method_8608()) {
            return class_1269.field_5812;
        } else {
            int stage = state.method_11654(STAGE);

            boolean creative = player.method_31549().field_7477;

            if (!creative) {
                // Because this return precedes the food call, the sound and the stage update, a
                // full player's use has no effect; with creative set it is never reached.
                if (player.method_7344().method_7586() >= 20) {
                    return class_1269.field_5811; // Prevent eating if the player is full
                }

                // Apply the food bite effect
                player.method_7344().method_7585(6, 1.6f);
            }

            level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5F, 1.0F);

            // Example: starting at 0, four uses reach STAGE 4 and the fifth spawns the leftover
            // item 0.8 above the block's base, then removes the block.
            if (stage < 4) {
                level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            } else {
                // Fully eaten: drop the leftover item and remove the block
                spawnItem(level, pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5, new class_1799(class_1802.field_8428));
                level.method_22352(pos, false);
            }

            return class_1269.field_21466;
        }
    }

    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        // Needs the pattern-bound serverLevel for its random source and spawn call; otherwise
        // returns without spawning.
        if (level.method_8608() || !(level instanceof class_3218 serverLevel)) {
            return;
        }

        class_1542 itemEntity = new class_1542(serverLevel, x, y, z, stack);
        itemEntity.method_6982(10);
        // Sideways speed is a draw minus 0.5 times 0.15, so a draw of 0.7 gives 0.03; upward speed
        // stays 0.2.
        itemEntity.method_18800(
            (serverLevel.field_9229.method_43058() - 0.5) * 0.15,
            0.2,
            (serverLevel.field_9229.method_43058() - 0.5) * 0.15
        );
        serverLevel.method_8649(itemEntity);
    }
}
