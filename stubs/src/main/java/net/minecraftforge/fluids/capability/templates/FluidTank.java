// Stand-in for the mod loader's single fluid tank.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	protected Predicate<FluidStack> validator;
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity) {
		this(capacity, e -> true);
	}

	public FluidTank(int capacity, Predicate<FluidStack> validator) {
		this.capacity = capacity;
		this.validator = validator;
	}

	public FluidStack getFluid() {
		return fluid;
	}

	public boolean isEmpty() {
		return fluid.isEmpty();
	}

	protected void onContentsChanged() {
	}

	@Override
	public int getTanks() {
		return 1;
	}

	@Override
	public FluidStack getFluidInTank(int tank) {
		return fluid;
	}

	@Override
	public int getTankCapacity(int tank) {
		return capacity;
	}

	@Override
	public boolean isFluidValid(int tank, FluidStack stack) {
		return validator.test(stack);
	}

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || !validator.test(resource) || !fluid.isEmpty() && !fluid.isFluidEqual(resource))
			return 0;
		int n = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action.execute() && n > 0) {
			fluid = fluid.isEmpty() ? new FluidStack(resource, n) : new FluidStack(fluid, fluid.getAmount() + n);
			onContentsChanged();
		}
		return n;
	}

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) {
		return resource.isEmpty() || !resource.isFluidEqual(fluid) ? FluidStack.EMPTY : drain(resource.getAmount(), action);
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		int n = Math.min(maxDrain, fluid.getAmount());
		FluidStack out = new FluidStack(fluid, n);
		if (action.execute() && n > 0) {
			fluid = fluid.getAmount() - n <= 0 ? FluidStack.EMPTY : new FluidStack(fluid, fluid.getAmount() - n);
			onContentsChanged();
		}
		return n <= 0 ? FluidStack.EMPTY : out;
	}
}
