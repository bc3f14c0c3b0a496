// Stand-in for the game's fluid block: its LEVEL maps to the fluid's state.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class FlowingFluidBlock extends Block {
	public static final IntegerProperty field_176367_b = BlockStateProperties.LEVEL_0_15; // LEVEL
	private final Supplier<? extends FlowingFluid> supplier;

	public FlowingFluidBlock(FlowingFluid fluid, AbstractBlock.Properties p) {
		this(() -> fluid, p);
	}

	public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties p) {
		super(p);
		this.supplier = supplier;
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176367_b, 0));
	}

	public FlowingFluid getFluid() {
		return supplier.get();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176367_b);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		int level = state.func_177229_b(field_176367_b);
		// Levels 8 and up give a falling fluid of amount 0 here, while the game gives amount 8.
		return level == 0 ? getFluid().func_207204_a(false) : getFluid().func_207207_a(8 - Math.min(level, 8), level >= 8);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return VoxelShapes.func_197880_a();
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		// Unlike the game, no lava-and-water reaction is checked before the tick is scheduled.
		world.func_205219_F_().func_205360_a(pos, state.func_204520_s().func_206886_c(), getFluid().func_205569_a(world));
	}
}
