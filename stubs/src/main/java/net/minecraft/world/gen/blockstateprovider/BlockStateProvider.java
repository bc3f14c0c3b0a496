// Stand-in for the game's block state provider: the state to place at a position.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public abstract class BlockStateProvider {
	/** getBlockState */
	public abstract BlockState func_225574_a_(Random rand, BlockPos pos);

	/** One of the states, evenly at random. */
	public static BlockStateProvider either(BlockState... states) {
		return new BlockStateProvider() {
			public BlockState func_225574_a_(Random rand, BlockPos pos) {
				return states[rand.nextInt(states.length)];
			}
		};
	}
}
