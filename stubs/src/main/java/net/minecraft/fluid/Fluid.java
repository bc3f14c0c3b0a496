// Stand-in for the game's fluid: its states and the block that holds it. Fluids do not spread in
// the stand-in; a scheduled fluid tick calls the fluid's tick hook.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	protected final StateContainer<Fluid, FluidState> field_207182_e; // stateContainer
	private FluidState defaultState;

	protected Fluid() {
		StateContainer.Builder<Fluid, FluidState> b = new StateContainer.Builder<>(this);
		func_207184_a(b);
		field_207182_e = b.create(FluidState::new);
		func_207183_f(field_207182_e.func_177621_b());
	}

	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) { // fillStateContainer
	}

	protected final void func_207183_f(FluidState state) { // setDefaultState
		defaultState = state;
	}

	public final FluidState func_207188_f() { // getDefaultState
		return defaultState;
	}

	public boolean func_204538_c() { // isEmpty
		return false;
	}

	public boolean func_207193_c(FluidState state) { // isSource
		return false;
	}

	public int func_207192_d(FluidState state) { // getLevel
		return 0;
	}

	public BlockState func_204527_a(FluidState state) { // getBlockState (createLegacyBlock)
		return Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_207185_a(ITag<Fluid> tag) { // isIn
		return tag.func_230235_a_(this);
	}

	public int func_205569_a(IWorldReader world) { // getTickRate
		return 5;
	}

	protected void func_207191_a(World world, BlockPos pos, FluidState state) { // tick
	}

	@Override
	public String toString() {
		return "Fluid{" + getRegistryName() + "}";
	}
}
