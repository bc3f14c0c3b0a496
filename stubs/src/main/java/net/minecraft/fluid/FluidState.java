// Stand-in for the game's fluid state: a fluid plus its level and falling flag.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FluidState extends StateHolder<Fluid, FluidState> implements IFluidState {
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(fluid, values);
	}

	@Override
	public Fluid func_206886_c() {
		return field_235892_c_;
	}

	@Override
	public boolean func_206888_e() {
		return field_235892_c_.func_204538_c();
	}

	@Override
	public boolean func_206889_d() {
		return field_235892_c_.func_207193_c(this);
	}

	@Override
	public int func_206882_g() {
		return field_235892_c_.func_207192_d(this);
	}

	@Override
	public BlockState func_206883_i() {
		return field_235892_c_.func_204527_a(this);
	}

	@Override
	public boolean func_206884_a(ITag<Fluid> tag) {
		return field_235892_c_.func_207185_a(tag);
	}

	public void func_206880_a(World world, BlockPos pos) { // tick
		field_235892_c_.func_207191_a(world, pos, this);
	}
}
