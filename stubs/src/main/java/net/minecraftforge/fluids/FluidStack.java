// Stand-in for the mod loader's fluid amount (a fluid and millibuckets).
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.field_204541_a, 0);
	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		// A null fluid becomes the empty fluid here, while the mod loader's FluidStack throws
		// instead.
		this.fluid = fluid == null ? Fluids.field_204541_a : fluid;
		this.amount = amount;
	}

	public FluidStack(FluidStack other, int amount) {
		this(other.fluid, amount);
	}

	public Fluid getFluid() {
		return fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public boolean isEmpty() {
		return fluid == Fluids.field_204541_a || amount <= 0;
	}

	public FluidStack copy() {
		return new FluidStack(fluid, amount);
	}

	@Override
	public String toString() {
		return amount + "mb " + fluid;
	}
}
