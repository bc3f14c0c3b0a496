// Stand-in for the game's world writing contract.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags); // setBlockState

	boolean func_217377_a(BlockPos pos, boolean isMoving); // removeBlock

	boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity); // destroyBlock

	boolean func_217376_c(Entity entity); // addEntity

	default boolean func_175655_b(BlockPos pos, boolean dropBlock) { // destroyBlock
		return func_225521_a_(pos, dropBlock, null);
	}
}
