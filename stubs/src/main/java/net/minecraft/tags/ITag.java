// Stand-in for the game's tag (a named set of blocks, items or fluids).
package net.minecraft.tags;

import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
	boolean func_230235_a_(T value); // contains

	List<T> func_230236_b_(); // getAllElements

	interface INamedTag<T> extends ITag<T> {
		ResourceLocation func_230234_a_(); // getName
	}
}
