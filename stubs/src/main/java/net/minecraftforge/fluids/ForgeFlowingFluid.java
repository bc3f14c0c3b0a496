// Stand-in for the mod loader's configurable flowing fluid (a source and a flowing variant sharing
// properties: its block, bucket, tick rate and attributes).
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.world.IWorldReader;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Supplier<? extends Fluid> flowing, still;
	private final Supplier<? extends Item> bucket;
	private final Supplier<? extends FlowingFluidBlock> block;
	private final FluidAttributes attributes;
	private final int tickRate;
	private final float explosionResistance;

	/**
	 * In this stub, the slope find distance and level decrease per block set on Properties are
	 * never copied, and no method returns the stored explosion resistance; the mod loader's fluid
	 * returns all three from its overrides.
	 */
	protected ForgeFlowingFluid(Properties p) {
		this.flowing = p.flowing;
		this.still = p.still;
		this.bucket = p.bucket;
		this.block = p.block;
		this.attributes = p.attributes.build(this);
		this.tickRate = p.tickRate;
		this.explosionResistance = p.explosionResistance;
	}

	@Override
	public Fluid func_210197_e() {
		return still.get();
	}

	@Override
	public Fluid func_210198_f() {
		return flowing.get();
	}

	public FluidAttributes getAttributes() {
		return attributes;
	}

	@Override
	public int func_205569_a(IWorldReader world) {
		return tickRate;
	}

	@Override
	protected BlockState blockFor(FluidState state) {
		FlowingFluidBlock b = block == null ? null : block.get();
		return b == null ? Blocks.field_150350_a.func_176223_P() : b.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, func_207205_e(state));
	}

	public static class Flowing extends ForgeFlowingFluid {
		public Flowing(Properties p) {
			super(p);
			func_207183_f(field_207182_e.func_177621_b().func_206870_a(field_207210_b, 7));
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
	}

	public static class Source extends ForgeFlowingFluid {
		public Source(Properties p) {
			super(p);
		}

		@Override
		public int func_207192_d(FluidState state) {
			return 8;
		}

		@Override
		public boolean func_207193_c(FluidState state) {
			return true;
		}
	}

	public static class Properties {
		private final Supplier<? extends Fluid> still, flowing;
		private final FluidAttributes.Builder attributes;
		private Supplier<? extends Item> bucket;
		private Supplier<? extends FlowingFluidBlock> block;
		private int slopeFindDistance = 4, levelDecreasePerBlock = 1, tickRate = 5;
		private float explosionResistance = 1;

		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
			this.still = still;
			this.flowing = flowing;
			this.attributes = attributes;
		}

		public Properties bucket(Supplier<? extends Item> bucket) {
			this.bucket = bucket;
			return this;
		}

		public Properties block(Supplier<? extends FlowingFluidBlock> block) {
			this.block = block;
			return this;
		}

		public Properties slopeFindDistance(int v) {
			slopeFindDistance = v;
			return this;
		}

		public Properties levelDecreasePerBlock(int v) {
			levelDecreasePerBlock = v;
			return this;
		}

		public Properties tickRate(int v) {
			tickRate = v;
			return this;
		}

		public Properties explosionResistance(float v) {
			explosionResistance = v;
			return this;
		}
	}
}
