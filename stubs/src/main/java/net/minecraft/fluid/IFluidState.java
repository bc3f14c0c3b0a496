// Stand-in for the game's (older generation) fluid state contract; FluidState implements it.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.tags.ITag;

public interface IFluidState {
	Fluid func_206886_c(); // getFluid

	boolean func_206888_e(); // isEmpty

	boolean func_206889_d(); // isSource

	int func_206882_g(); // getLevel

	BlockState func_206883_i(); // getBlockState

	boolean func_206884_a(ITag<Fluid> tag); // isTagged
}
