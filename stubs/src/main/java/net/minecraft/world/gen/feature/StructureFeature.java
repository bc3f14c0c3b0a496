// Stand-in for the game's configured structure: a structure with its config, listed on biomes
// where it may start. The stand-in generates no vanilla structures.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

public class StructureFeature<FC extends IFeatureConfig, F extends Structure<FC>> {
	public final F field_236268_b_; // structure
	public final FC field_236269_c_; // config

	public StructureFeature(F structure, FC config) {
		this.field_236268_b_ = structure;
		this.field_236269_c_ = config;
	}

	@Override
	public String toString() {
		return "StructureFeature[" + field_236268_b_.getRegistryName() + "]";
	}
}
