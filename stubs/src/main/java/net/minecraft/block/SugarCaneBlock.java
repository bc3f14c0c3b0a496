// Stand-in for the game's sugar cane: grows up to three tall on ground beside water (or ground that
// holds its plant type), and breaks when its ground goes.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class SugarCaneBlock extends Block implements IPlantable {
	public static final IntegerProperty field_176355_a = BlockStateProperties.AGE_0_15; // AGE
	protected static final VoxelShape field_196503_b = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D); // SHAPE

	public SugarCaneBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176355_a, 0));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_196503_b;
	}

	@Override
	public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) { // the base tick passes on here, so older-generation overrides run
		if (!state.func_196955_c(world, pos)) {
			world.func_175655_b(pos, true);
		} else if (world.func_175623_d(pos.func_177984_a())) {
			int i;
			for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
			}
			// Unlike Forge's sugar cane, growth here posts no crop-grow events, so nothing can
			// cancel or observe it.
			if (i < 3) {
				int j = state.func_177229_b(field_176355_a);
				if (j == 15) {
					world.func_175656_a(pos.func_177984_a(), func_176223_P());
					world.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
				} else {
					world.func_180501_a(pos, state.func_206870_a(field_176355_a, j + 1), 4);
				}
			}
		}
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (!state.func_196955_c(world, pos))
			world.func_205220_G_().func_205360_a(pos, this, 1);
		return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos down = pos.func_177977_b();
		BlockState soil = world.func_180495_p(down);
		if (soil.canSustainPlant(world, down, Direction.UP, this))
			return true;
		if (soil.func_177230_c() == this)
			return true;
		Block b = soil.func_177230_c();
		if (b == Blocks.field_196658_i || b == Blocks.field_150346_d || b == Blocks.field_196660_k || b == Blocks.field_196661_l || b == Blocks.field_150354_m
				|| b == Blocks.field_196611_F) {
			// Only water beside the ground counts here; the game also accepts frosted ice next to
			// it.
			for (Direction d : Direction.Plane.HORIZONTAL) {
				FluidState f = world.func_204610_c(down.func_177972_a(d));
				if (f.func_206884_a(FluidTags.field_206959_a))
					return true;
			}
		}
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176355_a);
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos) {
		return func_176223_P();
	}
}
