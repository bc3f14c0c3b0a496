// Stand-in for the game's item tags.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	private static final TagCollection<Item> COLLECTION = new TagCollection<>();

	public static TagCollection<Item> func_199903_a() { // getCollection
		return COLLECTION;
	}

	public static Tag<Item> func_199901_a(String name) { // makeWrapperTag
		return COLLECTION.func_199915_b(new ResourceLocation(name));
	}
}
