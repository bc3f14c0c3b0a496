// Stand-in for the game's read-only block access.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	TileEntity func_175625_s(BlockPos pos); // getTileEntity

	BlockState func_180495_p(BlockPos pos); // getBlockState

	FluidState func_204610_c(BlockPos pos); // getFluidState

}
