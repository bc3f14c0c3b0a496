// Stand-in for the game's empty fluid.
package net.minecraft.fluid;

public class EmptyFluid extends Fluid {
	@Override
	public boolean func_204538_c() {
		return true;
	}
}
