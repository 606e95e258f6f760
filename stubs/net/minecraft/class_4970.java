package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ToIntFunction;

/**
 * Stand-in for Minecraft's AbstractBlock (class_4970): the overridable behaviour of a block, its
 * Settings, and AbstractBlockState, whose methods hand on to the block. There are no loot tables
 * here, so a block drops nothing unless it overrides getDroppedStacks.
 */
public abstract class class_4970 {
	public class_4970(class_4970.class_2251 settings) {
		// As in 1.21.2 and later, a block must be given its registry key before it is created.
		Objects.requireNonNull(settings.field_54006, "Block id not set");
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.method_9530(state, world, pos, context);
	}

	protected boolean method_9579(class_2680 state) {
		return false;
	}

	protected int method_9505(class_2680 state) {
		return this.method_9579(state) ? 0 : 15;
	}

	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		return List.of();
	}

	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state;
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return state;
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	/**
	 * Only the registry key is kept: sounds, strength, light and the shape flags have no effect
	 * without the game's renderer and physics.
	 */
	public static class class_2251 {
		class_5321<class_2248> field_54006;

		public static class_4970.class_2251 method_9637() {
			return new class_4970.class_2251();
		}

		public class_4970.class_2251 method_63500(class_5321<class_2248> key) {
			this.field_54006 = key;
			return this;
		}

		public class_4970.class_2251 method_9626(class_2498 soundGroup) {
			return this;
		}

		public class_4970.class_2251 method_9629(float hardness, float resistance) {
			return this;
		}

		public class_4970.class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			return this;
		}

		public class_4970.class_2251 method_22488() {
			return this;
		}

		public class_4970.class_2251 method_9634() {
			return this;
		}

		public class_4970.class_2251 method_26236(class_4970.class_4973 predicate) {
			return this;
		}

		public class_4970.class_2251 method_50013() {
			return this;
		}

		public class_4970.class_2251 method_51368(class_2766 instrument) {
			return this;
		}
	}

	/**
	 * The game's name of this method is not in shared/mappings; the stand-in uses yarn's.
	 */
	public interface class_4973 {
		boolean test(class_2680 state, class_1922 world, class_2338 pos);
	}

	/**
	 * The state's methods are the ones the game calls; each hands on to its block.
	 */
	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> propertyMap) {
			super(block, propertyMap);
		}

		protected abstract class_2680 method_26233();

		public class_2248 method_26204() {
			return this.field_24739;
		}

		public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
			return this.method_26204().method_9530(this.method_26233(), world, pos, context);
		}

		public class_2680 method_26186(class_2470 rotation) {
			return this.method_26204().method_9598(this.method_26233(), rotation);
		}

		public class_2680 method_26185(class_2415 mirror) {
			return this.method_26204().method_9569(this.method_26233(), mirror);
		}

		public List<class_1799> method_26189(class_8567.class_8568 builder) {
			return this.method_26204().method_9560(this.method_26233(), builder);
		}

		public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
			return this.method_26204().method_55766(this.method_26233(), world, hit.method_17777(), player, hit);
		}
	}
}
