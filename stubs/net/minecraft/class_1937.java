package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World (class_1937): block states by position, with air wherever none
 * was set. Nothing is rendered or sent: the sounds played and the entities spawned are kept in two
 * lists (stand-in only) so that the host can read them.
 */
public abstract class class_1937 implements class_1922 {
	public final class_5819 field_9229 = class_5819.method_43047();
	private final boolean field_9236;
	private final Map<class_2338, class_2680> blockStates = new HashMap<>();
	public final List<class_3414> playedSounds = new ArrayList<>();
	public final List<class_1297> spawnedEntities = new ArrayList<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8608() {
		return this.field_9236;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return this.blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		this.blockStates.put(pos, state);
		return true;
	}

	/**
	 * Sets air in place of the block. Drops on breaking are not modelled: every caller here passes
	 * false.
	 */
	public boolean method_22352(class_2338 pos, boolean drop) {
		return this.blockStates.remove(pos) != null;
	}

	public boolean method_8649(class_1297 entity) {
		return this.spawnedEntities.add(entity);
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.playedSounds.add(sound);
	}
}
