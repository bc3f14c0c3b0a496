// Stand-in for the game's configured feature: a feature with its config. Placements wrap it in a
// decorated feature whose positions come from the placement; func_242765_a places it.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a; // feature
	public final FC field_222738_b; // config

	public ConfiguredFeature(F feature, FC config) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
	}

	/** withPlacement: this feature placed at each position the placement gives. */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return new ConfiguredFeature<>(Feature.DECORATED, new DecoratedFeatureConfig(() -> this, placement));
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) { // count
		return func_227228_a_(Placement.COUNT.func_227446_a_(new Placement.CountConfig(count)));
	}

	public ConfiguredFeature<?, ?> func_242733_d(int maximum) { // range: heights 0 to maximum - 1
		return func_227228_a_(Placement.RANGE.func_227446_a_(new Placement.RangeConfig(0, 0, maximum)));
	}

	public ConfiguredFeature<?, ?> func_242728_a() { // square: a random column of the chunk
		return func_227228_a_(Placement.SQUARE.func_227446_a_(Placement.NONE));
	}

	/** generate: places the feature at pos; true if anything was placed. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		return field_222737_a.func_241855_a(world, generator, rand, pos, field_222738_b);
	}

	@Override
	public String toString() {
		return "ConfiguredFeature[" + field_222737_a.getRegistryName() + ", " + field_222738_b + "]";
	}
}
