// Stand-in for the game's tag collection contract (later generation).
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id); // getTagByID

	ITag<T> func_199910_a(ResourceLocation id); // get
}
