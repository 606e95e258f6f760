/*
 * Defines a placeable food block with FACING and a STAGE counter from 0 to 5 that hands out items
 * as it is used. Each server-side use spawns one field_8567 item just above the block centre, then
 * advances STAGE or, at 5, removes the block. A fresh block therefore gives six items over six
 * uses. No creative or food check applies. Breaking returns the block only at stage 0.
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
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class PotatoesBlock extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Six values. The use that finds 5 removes the block.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public PotatoesBlock(class_4970.class_2251 properties) {
        // Unlike the other properties here, method_9634 is added to this chain.
        super(properties
                .method_9626(class_2498.field_17580)
                .method_9629(1.0f, 10.0f)
                .method_9631(s -> 1)
                .method_22488()
                .method_9634()
                .method_26236((s, w, p) -> false)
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
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            // Both arms give a full 16 by 16 footprint 4 units tall, so FACING does not affect the
            // shape.
            case field_11043, field_11034, field_11039 -> method_9541(0, 0, 0, 16, 4, 16);
            default -> method_9541(0, 0, 0, 16, 4, 16);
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
            // A started block drops nothing, because its items were already spawned by each use.
            return Collections.emptyList();
        }

        return Collections.singletonList(new class_1799(this));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);

        // The item appears at the horizontal centre, 0.8 above the block's base.
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.8;
        double z = pos.method_10260() + 0.5;

        // The item is spawned before the stage check, so the use that removes the block also
        // yields one.
        spawnItem(level, x, y, z, new class_1799(class_1802.field_8567));

        // For example, stage 4 becomes 5 here, and the following use spawns a sixth item and
        // removes the block.
        if (stage < 5) {
            level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
        } else {
            level.method_22352(pos, false);
        }

        return class_1269.field_21466;
    }

    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        if (level.method_8608()) {
            return;
        }

        // Only a class_3218 level spawns the entity, with horizontal speeds of (draw - 0.5) * 0.15
        // and an upward speed of 0.2.
        if (level instanceof class_3218 serverLevel) {
            class_1542 entity = new class_1542(serverLevel, x, y, z, stack);
            entity.method_6982(10);
            entity.method_18800((serverLevel.field_9229.method_43058() - 0.5) * 0.15, 0.2, (serverLevel.field_9229.method_43058() - 0.5) * 0.15);
            serverLevel.method_8649(entity);
        }
    }
}
