/*
 * Defines a placeable food block with a FACING direction and a STAGE counter from 0 to 3 that
 * records how many times it has been used. Each server-side use advances STAGE. The use that finds
 * STAGE already at 3 spawns a field_8428 item above the block and removes it, so a fresh block
 * lasts four uses. Survival players are refused while method_7586 reports 20 or more, and are
 * otherwise given method_7585(6, 1.6f); creative players skip both. A broken block returns itself
 * only at stage 0, and a field_8428 item after that.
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

public class PlaceableMuttonRoastBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Four values, 0 to 3. method_55766 treats 3 as the last use before removal.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    public PlaceableMuttonRoastBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11547)
                .method_9629(1.0f, 10.0f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((s, w, p) -> false)
        );
        // The default state faces field_11043 at stage 0. method_9605 replaces FACING when the
        // block is placed.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here, because the other methods read and set them on
        // the state.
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
        // Both switch arms return the same box: a full 16 by 16 footprint, 3 units tall. The
        // outline therefore never depends on FACING.
        return switch (state.method_11654(FACING)) {
            case field_11043, field_11034, field_11039 -> method_9541(0, 0, 0, 16, 3, 16);
            default -> method_9541(0, 0, 0, 16, 3, 16);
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
        // After any use the block itself is no longer returned. A started block yields one
        // field_8428 item instead.
        if (state.method_11654(STAGE) != 0) {
            return Collections.singletonList(new class_1799(class_1802.field_8428));
        }

        return Collections.singletonList(new class_1799(this));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        // The creative flag comes from field_7477 of method_31549 and decides whether the food
        // check and method_7585 apply.
        boolean creative = player.method_31549().field_7477;

        if (!creative) {
            // A survival player at 20 or more gets field_5811, with no sound, no food change and
            // no stage step.
            if (player.method_7344().method_7586() >= 20) {
                return class_1269.field_5811;
            }
            player.method_7344().method_7585(6, 1.6f);
        }

        level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5f, 1.0f);

        // For example, stage 2 is stored as 3 with flag 3, and the next use at 3 takes the else
        // branch.
        if (stage < 3) {
            level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
        } else {
            // Last bite: hand back the leftover item before removing the block
            spawnItem(level, pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5, new class_1799(class_1802.field_8428));
            level.method_22352(pos, false);
        }

        return class_1269.field_21466;
    }


    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        // spawnItem repeats the side check, so it does nothing if called where method_8608 is
        // true.
        if (level.method_8608()) {
            return;
        }

        // Only a class_3218 level gets an entity. Any other level type returns without spawning.
        if (level instanceof class_3218 serverLevel) {
            class_1542 itemEntity = new class_1542(
                    serverLevel,
                    x, y, z,
                    stack
            );
            itemEntity.method_6982(10);
            // Each horizontal speed is (draw - 0.5) * 0.15: a draw of 0.9 gives 0.06, and 0.1
            // gives -0.06. The upward speed is a fixed 0.2.
            itemEntity.method_18800(
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15,
                    0.2,
                    (serverLevel.field_9229.method_43058() - 0.5) * 0.15
            );
            serverLevel.method_8649(itemEntity);
        }
    }
}
