// Stand-in for the game's flowing fluid: a source and a flowing variant with level and falling.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Pairs a still fluid with a flowing one and keeps the game's level mapping, but overrides no
 * tick, so a scheduled tick never spreads or drains the fluid as the game's flowing fluid does.
 */
public abstract class FlowingFluid extends Fluid {
	public static final BooleanProperty field_207209_a = BlockStateProperties.FALLING;
	public static final IntegerProperty field_207210_b = BlockStateProperties.LEVEL_1_8;

	public abstract Fluid func_210197_e(); // getStillFluid

	public abstract Fluid func_210198_f(); // getFlowingFluid

	protected abstract BlockState blockFor(FluidState state);

	public FluidState func_207204_a(boolean falling) { // getStillFluidState
		return func_210197_e().func_207188_f().func_206870_a(field_207209_a, falling);
	}

	public FluidState func_207207_a(int level, boolean falling) { // getFlowingFluidState
		return func_210198_f().func_207188_f().func_206870_a(field_207210_b, level).func_206870_a(field_207209_a, falling);
	}

	@Override
	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
		builder.func_206894_a(field_207209_a);
	}

	@Override
	public BlockState func_204527_a(FluidState state) {
		return blockFor(state);
	}

	/** The fluid block's level for a fluid state: 0 for a source, else 8 - level (+8 when falling). */
	public static int func_207205_e(FluidState state) { // getLevelFromState
		return state.func_206889_d() ? 0 : 8 - Math.min(state.func_206882_g(), 8) + (state.func_177229_b(field_207209_a) ? 8 : 0);
	}

	public static class Source extends FlowingFluid {
		private final FlowingFluid base;

		public Source(FlowingFluid base) {
			this.base = base;
		}

		public Fluid func_210197_e() {
			return this;
		}

		public Fluid func_210198_f() {
			return base;
		}

		@Override
		protected BlockState blockFor(FluidState state) {
			return base.blockFor(state);
		}

		@Override
		public boolean func_207193_c(FluidState state) {
			return true;
		}

		@Override
		public int func_207192_d(FluidState state) {
			return 8;
		}
	}

	/** A flowing fluid whose block is a FlowingFluidBlock supplied later (blocks are made after fluids). */
	public static class Simple extends FlowingFluid {
		private final Source source = new Source(this);
		public java.util.function.Supplier<? extends net.minecraft.block.Block> block = () -> null;

		public Fluid func_210197_e() {
			return source;
		}

		public Fluid func_210198_f() {
			return this;
		}

		@Override
		protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
			super.func_207184_a(builder);
			builder.func_206894_a(field_207210_b);
		}

		@Override
		public int func_207192_d(FluidState state) {
			return state.func_177229_b(field_207210_b);
		}

		@Override
		protected BlockState blockFor(FluidState state) {
			net.minecraft.block.Block b = block.get();
			// Gives air while no block is wired in; the game's fluids always name their block.
			if (b == null)
				return net.minecraft.block.Blocks.field_150350_a.func_176223_P();
			return b.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, func_207205_e(state));
		}
	}
}
