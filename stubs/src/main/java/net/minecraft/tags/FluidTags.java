// Stand-in for the game's fluid tags; water and lava hold the game's water and lava.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
	private static final TagCollection<Fluid> COLLECTION = new TagCollection<>();
	public static final Tag<Fluid> field_206959_a = func_206956_a("water").add(Fluids.field_204546_a, Fluids.field_207212_b); // WATER
	public static final Tag<Fluid> field_206960_b = func_206956_a("lava").add(Fluids.field_204547_b, Fluids.field_207213_d); // LAVA

	public static Tag<Fluid> func_206956_a(String name) { // makeWrapperTag
		return COLLECTION.func_199915_b(new ResourceLocation(name));
	}
}
