// Stand-in for the game's tag collection: tags by name, made empty on first request.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagCollection<T> implements ITagCollection<T> {
	private final Map<ResourceLocation, Tag<T>> tags = new LinkedHashMap<>();

	@Override
	public Tag<T> func_241834_b(ResourceLocation id) { // getTagByID
		return func_199915_b(id);
	}

	public Tag<T> func_199915_b(ResourceLocation id) { // getOrCreate (older generation)
		return tags.computeIfAbsent(id, Tag::new);
	}

	@Override
	public Tag<T> func_199910_a(ResourceLocation id) { // get
		return tags.get(id);
	}
}
