// Stand-in for the game's pane (glass panes, bars): joins panes, walls and solid faces.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class PaneBlock extends FourWayBlock {
	public PaneBlock(AbstractBlock.Properties p) {
		super(p);
	}

	/** attachesTo: another pane, a wall, or a solid face of a block panes may join. */
	public final boolean func_220112_a(BlockState state, boolean solidSide) {
		Block b = state.func_177230_c();
		return !func_220073_a(b) && solidSide || b instanceof PaneBlock || state.func_235714_a_(BlockTags.field_219757_z);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		FluidState f = context.func_195991_k().func_204610_c(pos);
		BlockState s = func_176223_P();
		for (Direction d : Direction.Plane.HORIZONTAL) {
			BlockPos np = pos.func_177972_a(d);
			BlockState ns = world.func_180495_p(np);
			s = s.func_206870_a(field_196491_B.get(d), func_220112_a(ns, ns.func_224755_d(world, np, d.func_176734_d())));
		}
		return s.func_206870_a(field_204514_u, f.func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (state.func_177229_b(field_204514_u))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return facing.func_176740_k().func_176722_c()
				? state.func_206870_a(field_196491_B.get(facing), func_220112_a(facingState, facingState.func_224755_d(world, facingPos, facing.func_176734_d())))
				: super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}
}
