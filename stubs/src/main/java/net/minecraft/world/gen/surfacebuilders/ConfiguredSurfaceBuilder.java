// Stand-in for the game's configured surface builder: a builder with its materials.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.world.IWorld;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
	public final SurfaceBuilder<SC> field_215455_a; // builder
	public final SC field_215456_b; // config

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		this.field_215455_a = builder;
		this.field_215456_b = config;
	}

	public SC func_215452_a() { // getConfig
		return field_215456_b;
	}

	/** Host: builds the surface of one column with these materials. */
	public void buildColumn(IWorld world, int x, int z, int top, int seaLevel) {
		field_215455_a.buildColumn(world, x, z, top, seaLevel, field_215456_b);
	}
}
