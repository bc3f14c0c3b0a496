// Stand-in for the game's fluid list (empty, water, lava).
package net.minecraft.fluid;

import net.minecraft.block.Blocks;

public class Fluids {
	public static final Fluid field_204541_a = register("empty", new EmptyFluid()); // EMPTY
	private static final FlowingFluid.Simple WATER_FLOWING = new FlowingFluid.Simple();
	private static final FlowingFluid.Simple LAVA_FLOWING = new FlowingFluid.Simple();
	public static final FlowingFluid field_207212_b = register("flowing_water", WATER_FLOWING); // FLOWING_WATER
	public static final FlowingFluid field_204546_a = register("water", (FlowingFluid) WATER_FLOWING.func_210197_e()); // WATER
	public static final FlowingFluid field_207213_d = register("flowing_lava", LAVA_FLOWING); // FLOWING_LAVA
	public static final FlowingFluid field_204547_b = register("lava", (FlowingFluid) LAVA_FLOWING.func_210197_e()); // LAVA

	static {
		WATER_FLOWING.block = () -> Blocks.field_150355_j;
		LAVA_FLOWING.block = () -> Blocks.field_150353_l;
	}

	/**
	 * Only sets the name; the game also enters each fluid into its fluid registry under that key.
	 */
	private static <T extends Fluid> T register(String name, T fluid) {
		fluid.setRegistryName("minecraft:" + name);
		return fluid;
	}
}
