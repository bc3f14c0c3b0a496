// Stand-in for the game's block tags.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Only fences and walls here; the game's class names many more tags.
 */
public class BlockTags {
	private static final TagCollection<Block> COLLECTION = new TagCollection<>();
	public static final Tag<Block> field_219748_G = func_199894_a("fences"); // FENCES
	public static final Tag<Block> field_219757_z = func_199894_a("walls"); // WALLS

	public static TagCollection<Block> func_199896_a() { // getCollection
		return COLLECTION;
	}

	public static Tag<Block> func_199894_a(String name) { // makeWrapperTag
		return COLLECTION.func_199915_b(new ResourceLocation(name));
	}
}
