// Stand-in for the game's item tags.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
	private static final TagCollection<Item> COLLECTION = new TagCollection<>();

	public static TagCollection<Item> func_199903_a() { // getCollection
		return COLLECTION;
	}
}
