// Stand-in for the game's structure. The stand-in generates no vanilla structures: a structure is
// a named feature that places nothing, listed on the biomes where it may start.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
	public Structure(Codec<C> codec) {
		super(codec);
	}

	public Structure(Function<Dynamic<?>, ? extends C> deserializer) {
		super(deserializer);
	}

	/** withConfiguration (as a configured structure) */
	public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
		return new StructureFeature<>(this, config);
	}
}
