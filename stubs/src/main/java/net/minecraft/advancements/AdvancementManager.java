// Stand-in for the game's advancement manager: the advancements loaded by the server, by id.
// The mod ships no advancement data, so it holds only what is added to it.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** Loads an advancement, as reading its data file would. */
	public void add(Advancement advancement) {
		advancements.put(advancement.func_192067_g(), advancement);
	}

	/** getAdvancement: null when no such advancement is loaded. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

}
