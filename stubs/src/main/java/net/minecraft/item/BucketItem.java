// Stand-in for the game's bucket item (Forge constructor taking a fluid supplier): keeps the fluid it holds.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties p) {
		super(p);
		this.fluidSupplier = supplier;
	}

	/** getFluid: the fluid this bucket holds */
	public Fluid getFluid() {
		return fluidSupplier.get();
	}
}
