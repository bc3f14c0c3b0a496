// Stand-in for the game's block access with light (later generation).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
	/** The light at a position: the brighter of sky light (less the given amount) and block light. */
	int func_201669_a(BlockPos pos, int amount); // getLightSubtracted

	boolean func_226660_f_(BlockPos pos); // canSeeSky

}
