// Stand-in for the older generation's dimension type: one per dimension name, numbered in the
// order they are made (overworld 0, nether -1, end 1 as in the game; mod dimensions from 2 on).
package net.minecraft.world.dimension;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new LinkedHashMap<>();
	private static int nextId = 2;
	public static final DimensionType field_223227_a_ = make(new ResourceLocation("overworld"), 0); // OVERWORLD
	public static final DimensionType field_223228_b_ = make(new ResourceLocation("the_nether"), -1); // THE_NETHER
	public static final DimensionType field_223229_c_ = make(new ResourceLocation("the_end"), 1); // THE_END
	private final ResourceLocation name;
	private final int id;

	private DimensionType(ResourceLocation name, int id) {
		this.name = name;
		this.id = id;
	}

	private static synchronized DimensionType make(ResourceLocation name, int id) {
		DimensionType t = new DimensionType(name, id);
		BY_NAME.put(name, t);
		return t;
	}

	/** The type of that dimension name, made on first use (the loader's registerOrGetDimension). */
	public static synchronized DimensionType getOrCreate(ResourceLocation name) {
		DimensionType t = BY_NAME.get(name);
		return t != null ? t : make(name, nextId++);
	}

	public int func_186068_a() { // getId
		return id;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
