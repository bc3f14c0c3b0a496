// Stand-in for the game's falling block (sand, gravel): with nothing under it, it falls to the
// first block below and lands there (the game's instant fall; no falling entity in the stand-in).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties p) {
		super(p);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		world.func_205220_G_().func_205360_a(pos, this, this.func_220093_d());
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		world.func_205220_G_().func_205360_a(pos, this, this.func_220093_d());
		return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (pos.func_177956_o() > 0 && func_185759_i(world.func_180495_p(pos.func_177977_b()))) {
			world.func_217377_a(pos, false);
			BlockPos land = pos.func_177977_b();
			while (land.func_177956_o() > 0 && func_185759_i(world.func_180495_p(land.func_177977_b())))
				land = land.func_177977_b();
			if (land.func_177956_o() > 0) {
				world.func_175656_a(land, state);
				this.func_176502_a_(world, land, state, world.func_180495_p(land.func_177977_b()));
			}
		}
	}

	protected int func_220093_d() { // getFallDelay
		return 2;
	}

	/** canFallThrough: air, fire, liquids and replaceable plants. */
	public static boolean func_185759_i(BlockState state) {
		Material m = state.func_185904_a();
		return state.func_196958_f() || state.func_177230_c() == Blocks.field_150480_ab || m.func_76224_d() || m.func_76222_j();
	}

	public void func_176502_a_(World world, BlockPos pos, BlockState fallingState, BlockState hitState) { // onEndFalling
	}
}
