/*
 * Defines a placeable block that is used up in three steps and tracks its progress in STAGE, which
 * starts at 0. Each accepted interaction runs only when method_8608 is false, calls method_7585(4,
 * 1.6F) for non-creative players and advances STAGE. The use at STAGE 2 instead spawns one
 * field_8428 stack above the block and removes it. Placement takes FACING from the context, and
 * rotation and mirroring remap it. method_9560 returns the block itself only while STAGE is 0 and
 * otherwise one field_8428 stack. The private spawnItem helper is where the item entity is
 * created.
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

public class VgsaladBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * STAGE runs from 0 to 2 inclusive, and method_55766 tests against the same bound with stage <
     * 2, so the range and that test must change together.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);

    public VgsaladBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11547)
                .method_9629(1.0F, 10.0F)
                .method_9631(state -> 1)
                .method_22488()
                .method_26236((state, world, pos) -> false)
        );
        // The default state has FACING field_11043 and STAGE 0, which agrees with the STAGE value
        // method_9605 sets on placement.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(STAGE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, STAGE);
    }
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is the context's method_8042 value passed through method_10153. STAGE is forced
        // to 0, so a newly placed block always starts unused.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(STAGE, 0);
    }
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every case falls through to default, so each FACING value gets the same box, 2 to 14
        // across and 0 to 4.0 high.
        switch (state.method_11654(FACING)) {
            case field_11043:
            case field_11034:
            case field_11039:
            default:
                return class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0);
        }
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {

        // A partly used block (STAGE 1 or 2) yields one field_8428 stack instead of itself. For
        // example, breaking at STAGE 1 gives field_8428, while breaking at STAGE 0 gives this
        // block back.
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
        var stage = state.method_11654(STAGE);
        // Creative players, with field_7477 true, skip both the method_7586 gate and the
        // method_7585 call, so they can always advance the stage.
        boolean creative = player.method_31549().field_7477;

        if (!creative) {
            // A method_7586 reading of 20 or more refuses with field_5811 before any sound or
            // state change, so STAGE stays where it was.
            if (player.method_7344().method_7586() >= 20) {
                return class_1269.field_5811;
            }
            player.method_7344().method_7585(4, 1.6F);
        }

        level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5F, 1.0F);
        // Trace: the first two uses set STAGE from 0 to 1 and from 1 to 2. The third use, at STAGE
        // 2, takes the else branch, so a non-creative player triggers method_7585(4, 1.6F) three
        // times in all.
        if (stage < 2) {
            level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
        } else {
            // The stack appears 0.5 in from the block's corner on x and z and 0.8 above its base,
            // and it is spawned before method_22352 removes the block.
            spawnItem(level, pos.method_10263()+0.5, pos.method_10264()+0.8, pos.method_10260()+0.5, new class_1799(class_1802.field_8428));
            level.method_22352(pos, false);
        }
        return class_1269.field_21466;
    }

    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        // This repeats the caller's method_8608 check. The instanceof test that follows means
        // nothing is spawned unless level is a class_3218.
        if (level.method_8608()) {
            return;
        }
        if (level instanceof class_3218 server) {
            class_1542 item = new class_1542(server, x, y, z, stack);
            // method_6982(10) is applied before method_8649 adds the entity to the level.
            item.method_6982(10);
            // Each horizontal component is (method_43058() - 0.5) * 0.15, so with method_43058
            // values in [0, 1) it lies between -0.075 and 0.075. The vertical component is always
            // 0.2.
            item.method_18800((server.field_9229.method_43058() - 0.5) * 0.15, 0.2, (server.field_9229.method_43058() - 0.5) * 0.15);
            server.method_8649(item);
        }
    }
}
