// Stand-in for the game's block of redstone: a power source of 15 on every side.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RedstoneBlock extends Block {
	public RedstoneBlock(AbstractBlock.Properties p) {
		super(p);
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return 15;
	}
}
