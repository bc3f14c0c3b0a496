// Stand-in for the game's tree size type: the room a tree needs around its trunk by height.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
	/** getSizeAtHeight: how far around the trunk must be free at height y of a tree of height h. */
	public abstract int func_230369_a_(int height, int y);
}
