// Stand-in for the game's block hit (position, face and hit point).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final Direction face;
	private final BlockPos pos;
	private final boolean miss, inside;

	public BlockRayTraceResult(Vector3d hit, Direction face, BlockPos pos, boolean inside) {
		this(false, hit, face, pos, inside);
	}

	private BlockRayTraceResult(boolean miss, Vector3d hit, Direction face, BlockPos pos, boolean inside) {
		super(hit);
		this.miss = miss;
		this.face = face;
		this.pos = pos;
		this.inside = inside;
	}

	public BlockPos func_216350_a() { // getPos
		return pos;
	}

	public Direction func_216354_b() { // getFace
		return face;
	}

	@Override
	public Type func_216346_c() {
		// This always gives BLOCK, since no factory here passes true; the game's miss factory
		// yields MISS.
		return miss ? Type.MISS : Type.BLOCK;
	}
}
