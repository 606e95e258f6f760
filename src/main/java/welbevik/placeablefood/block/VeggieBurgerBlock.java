/*
 * Defines a block with no state properties whose interaction handler (method_55766) does all the
 * work. When method_8608 is false and player.method_7332(false) accepts, it calls method_7585(6,
 * 1.2F) on the player's method_7344 object, plays a sound at the block and removes it with
 * method_22352, so one accepted use consumes the whole block. The constructor fixes the sound
 * group, strength and flags. The shape overrides give an empty method_26159 shape and one fixed
 * method_9530 box.
 */
package welbevik.placeablefood.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class VeggieBurgerBlock extends class_2248 {
    public VeggieBurgerBlock(class_4970.class_2251 properties) {
        super(properties
                .method_9626(class_2498.field_11543)
                .method_9629(1.0F, 10.0F)
                .method_22488()
                .method_9634()
                .method_26236((state, world, pos) -> false)
        );
    }

    /**
     * Both this override and method_9505 below return constants (true and 0), because the block
     * has no properties that could make them vary by state.
     */
    @Override
    public boolean method_9579(class_2680 state) {
        return true;
    }

    @Override
    public int method_9505(class_2680 state) {
        return 0;
    }

    @Override
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(5.5, 0, 6, 10.5, 5.2, 11);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Returning field_5812 early keeps the method_7585 call, the sound and the removal inside
        // the branch where method_8608 is false.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }
        // When method_7332(false) refuses, nothing has been changed yet, so returning field_5811
        // leaves the block in place.
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }

        player.method_7344().method_7585(6, 1.2F);
        level.method_8396(null, pos, class_3417.field_20614.comp_349(), class_3419.field_15248, 0.5F, 1.0F);
        // Removal comes after the method_7585 and sound calls, so an accepted interaction always
        // applies both before the block disappears.
        level.method_22352(pos, false);
        return class_1269.field_21466;
    }
}
