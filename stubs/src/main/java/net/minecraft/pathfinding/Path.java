// Stand-in for the game's path: here the straight line to one target point.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

public class Path {
	private final BlockPos target;
	private boolean finished;

	public Path(BlockPos target) {
		this.target = target;
	}

	public BlockPos func_224770_k() { // getTarget
		return target;
	}

	public boolean func_75879_b() { // isFinished
		return finished;
	}

	void finish() {
		finished = true;
	}
}
