/*
 * Implements a placeable food block eaten in six bites: each use on the server raises its stage
 * from 0 toward 5, and a use at stage 5 removes the block without drops. Placement turns the block
 * toward the player, and rotation and mirroring carry that facing along. Outside creative mode, a
 * bite requires a food level below 20 and grants 4 hunger points. Creative use advances the same
 * stages with no hunger check. Breaking yields the block item only while no bite has been taken.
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

public class CrBlock extends class_2248 {
    /**
     * Horizontal facing, written at placement and afterwards only by rotate and mirror.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Bite counter ranging over 0..5: five uses advance it, and a sixth use at 5 removes the
     * block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public CrBlock(class_4970.class_2251 properties) {
        // On top of the given settings: sound group, hardness 1 with blast resistance 10, light
        // level 1 in every state, non-opaque rendering, and a state predicate that is false for
        // every state.
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1f, 10f)
                .method_9631(s -> 1)
                .method_22488()
                .method_26236((bs, br, bp) -> false)
        );
        // Starts facing north at stage 0; placement replaces the facing.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING and STAGE must both be added here before the default state above can set them or
        // any method can read them.
        builder.method_11667(FACING, STAGE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A player looking east gets a block facing west, back toward them, because the horizontal
        // look direction is reversed; each placement starts uneaten.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // All four branches return the same box, x and z from 2 to 14 pixels and height 4.96
        // pixels, so facing has no effect on the outline.
        return switch (state.method_11654(FACING)) {
            case class_2350.field_11039 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.96,
                    14.0
            );
            case class_2350.field_11034 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.96,
                    14.0
            );
            case class_2350.field_11043 -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.96,
                    14.0
            );
            default -> method_9541(
                    2.0,
                    0.0,
                    2.0,
                    14.0,
                    4.96,
                    14.0
            );
        };
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Rotates only the facing; the bite stage carries over.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    @SuppressWarnings("deprecation")
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Maps the mirror to a rotation for the current facing and rotates the whole state with
        // it.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // A block with at least one bite taken drops nothing, so only full blocks return to the
        // inventory.
        if (state.method_11654(STAGE) != 0)
            return Collections.emptyList();

        return Collections.singletonList(
                new class_1799(this)
        );
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {

        // The client only reports success; the server applies the stage and hunger changes and
        // syncs them to clients.
        if (level.method_8608())
            return class_1269.field_5812;

        int stage = state.method_11654(STAGE);
        // Creative mode bypasses the food-level gate and adds no hunger.
        boolean creative = player.method_31549().field_7477;

        if (creative) {
            // Stages 0 to 4 advance by one; at stage 5 the block is removed. Flag 3 both notifies
            // neighbours and sends the update to clients.
            if (stage < 5) {
                level.method_8652(
                        pos,
                        state.method_11657(STAGE, stage + 1),
                        3
                );
            }
            else {
                // Removed without drops, so the stage-based drop rule never runs on the last bite.
                level.method_22352(pos, false);
            }
            return class_1269.field_21466;
        }

        // Eating is allowed only below the full food level of 20.
        if (player.method_7344().method_7586() < 20) {
            // Grants 4 hunger points per bite with a 0.2 saturation argument; six bites add 24
            // points before any cap the hunger manager applies.
            player.method_7344().method_7585(4, 0.2f);
            if (stage < 5) {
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

        // A full survival player passes, and the block stays at its current stage.
        return class_1269.field_5811;
    }
}
