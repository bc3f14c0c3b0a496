// Stand-in for the game's advancement: an id and the criteria that must all be met.
package net.minecraft.advancements;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, String... criteria) {
		this.id = id;
		this.criteria = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(criteria)));
	}

	/** getId */
	public ResourceLocation func_192067_g() {
		return id;
	}

	/** The names of the criteria (the game keeps them as a map of name to criterion). */
	public Set<String> getCriteriaNames() {
		return criteria;
	}
}
