/*
 * A placeable food block with a horizontal FACING and a STAGE counter from 0 to 5 that hands out
 * food on each server-side use. A use below stage 5 spawns one class_1802.field_8512 item above
 * the block and advances STAGE. The use at stage 5 spawns that item plus a class_1802.field_8428
 * item and removes the block. Placement always starts at stage 0, and breaking the block returns
 * it whole only while STAGE is still 0. Both branches of the use handler go through the private
 * spawnItem helper.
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

public class BpotatoesBlock extends class_2248 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Five uses move the block from 0 to 5, and the sixth use, at 5, empties it, so a full block
     * yields six class_1802.field_8512 items and one class_1802.field_8428.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 5);

    public BpotatoesBlock(class_4970.class_2251 properties) {
        // Hardness 1.0 and resistance 10.0, with light level 1 for every state. The predicate
        // passed to method_26236 answers false for every state and position.
        super(properties
                .method_9626(class_2498.field_11547)
                .method_9629(1.0f, 10.0f)
                .method_9631(state -> 1)
                .method_22488()
                .method_26236((state, world, pos) -> false));
        // The default state sets both properties registered in method_9515. It uses north and
        // stage 0, which matches what method_9605 produces except for the facing.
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
        // FACING is set to the opposite of the horizontal direction the placement context reports,
        // so the block turns back toward whoever placed it.
        return this.method_9564()
                .method_11657(FACING, context.method_8042().method_10153())
                .method_11657(STAGE, 0);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every facing maps to the same box, 12 by 12 and 4 high in sixteenths of a block, inset 2
        // on each side. Rotating the block therefore never changes its outline.
        return switch (state.method_11654(FACING)) {
            case class_2350.field_11043, class_2350.field_11034, class_2350.field_11039 -> class_2248.method_9541(2, 0, 2, 14, 4, 14);
            default -> class_2248.method_9541(2, 0, 2, 14, 4, 14);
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
        // Stage 0 means untouched, so the block itself drops. From stage 1 on only a
        // class_1802.field_8428 stack drops, so a partly used block can't be picked back up whole.
        if (state.method_11654(STAGE) != 0) {
            return Collections.singletonList(new class_1799(class_1802.field_8428));
        } else {
            return Collections.singletonList(new class_1799(this));
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // On the client the method returns at once. Spawning and the stage change happen only on
        // the server.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }

        int stage = state.method_11654(STAGE);
        // Items appear over the block's centre, 0.8 above its base. For example, pos (10, 64, -3)
        // gives the point (10.5, 64.8, -2.5).
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.8; // above the block
        double z = pos.method_10260() + 0.5;

        if (stage >= 5) {
            // Last stage: drop both items, then remove the block
            spawnItem(level, x, y, z, new class_1799(class_1802.field_8512));
            spawnItem(level, x, y, z, new class_1799(class_1802.field_8428));
            // The false argument keeps the world from adding the block's own loot, so the two
            // spawned stacks are all that comes out.
            level.method_22352(pos, false);
            return class_1269.field_21466;
        } else {
            // Earlier stages: drop one item and advance the stage
            spawnItem(level, x, y, z, new class_1799(class_1802.field_8512));
            // This branch runs only while stage is below 5, so stage + 1 stays inside the
            // property's 0..5 range.
            level.method_8652(pos, state.method_11657(STAGE, stage + 1), 3);
            return class_1269.field_21466;
        }
    }

    private static void spawnItem(class_1937 level, double x, double y, double z, class_1799 stack) {
        if (level.method_8608()) return;
        // Only a class_3218 level receives the entity. With any other level type the stack is
        // dropped silently and nothing spawns.
        if (level instanceof class_3218 serverLevel) {
            class_1542 itemEntity = new class_1542(serverLevel, x, y, z, stack);
            // A pickup delay of 10 keeps the item from being collected the instant it appears.
            itemEntity.method_6982(10);
            // Horizontal speed is (random in [0,1) - 0.5) * 0.15, which stays within ±0.075 on x
            // and z; a draw of 0.9 gives 0.06. The fixed 0.2 upward speed pops the item above the
            // block.
            itemEntity.method_18800((serverLevel.field_9229.method_43058() - 0.5) * 0.15, 0.2, (serverLevel.field_9229.method_43058() - 0.5) * 0.15);
            serverLevel.method_8649(itemEntity);
        }
    }
}
