// Stand-in for the game's shared biome features that the mod's biomes take: carvers, the
// overworld ores, lakes and the frozen top layer (later generation on the settings builder, older
// generation on the biome itself).
package net.minecraft.world.biome;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.IceAndSnowFeature;
import net.minecraft.world.gen.feature.LakesFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/**
 * Adds shared carvers, ores, lakes and a frozen top layer, either to a settings builder or through
 * a biome's add methods, both using one ore list.
 */
public class DefaultBiomeFeatures {
	private static final LakesFeature WATER_LAKE = named("lake", new LakesFeature(Blocks.field_150355_j.func_176223_P(), 4));
	private static final IceAndSnowFeature FREEZE_TOP_LAYER = named("freeze_top_layer", new IceAndSnowFeature());

	private static <F extends Feature<?>> F named(String name, F feature) {
		feature.setRegistryName("minecraft", name);
		return feature;
	}

	/** An ore vein in natural stone: size, veins per chunk, heights below maximum. */
	private static ConfiguredFeature<?, ?> ore(Block block, int size, int count, int maximum) {
		return Feature.ORE.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, block.func_176223_P(), size)).func_242733_d(maximum)
				.func_242728_a().func_242731_b(count);
	}

	private static ConfiguredFeature<?, ?>[] ores() {
		return new ConfiguredFeature<?, ?>[] {ore(Blocks.field_150346_d, 33, 10, 256), ore(Blocks.field_150351_n, 33, 8, 256), ore(Blocks.field_196650_c, 33, 10, 80),
				ore(Blocks.field_196654_e, 33, 10, 80), ore(Blocks.field_196656_g, 33, 10, 80), ore(Blocks.field_150365_q, 17, 20, 128),
				ore(Blocks.field_150366_p, 9, 20, 64), ore(Blocks.field_150352_o, 9, 2, 32), ore(Blocks.field_150450_ax, 8, 8, 16),
				ore(Blocks.field_150482_ag, 8, 1, 16)};
	}

	// ---- later generation

	public static void func_243738_d(BiomeGenerationSettings.Builder builder) { // withCavesAndCanyons
		builder.func_242512_a(GenerationStage.Carving.AIR, WorldCarver.field_222709_a.func_242761_a(0.14285715F));
		builder.func_242512_a(GenerationStage.Carving.AIR, WorldCarver.field_222711_c.func_242761_a(0.02F));
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) { // withOverworldOres
		for (ConfiguredFeature<?, ?> ore : ores())
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ore);
	}

	public static void func_243730_an(BiomeGenerationSettings.Builder builder) { // withFrozenTopLayer
		builder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, FREEZE_TOP_LAYER.func_225566_b_(IFeatureConfig.field_202429_e));
	}

	// ---- older generation

	public static void func_222300_a(Biome biome) { // addCarvers
		biome.func_203609_a(GenerationStage.Carving.AIR, WorldCarver.field_222709_a.func_242761_a(0.14285715F));
		biome.func_203609_a(GenerationStage.Carving.AIR, WorldCarver.field_222711_c.func_242761_a(0.02F));
	}

	public static void func_222288_h(Biome biome) { // addOres
		for (ConfiguredFeature<?, ?> ore : ores())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, ore);
	}

	public static void func_222295_c(Biome biome) { // addLakes
		// Only a water lake is added here; the game's addLakes also adds a lava lake.
		biome.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS,
				Biome.func_222280_a(WATER_LAKE, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
	}

	public static void func_222335_f(Biome biome) { // addStructures: the vanilla structures may start here
		// This stub registers the structures as possible starts, whereas the game's addStructures
		// adds structure features to the decoration stages.
		biome.func_201865_a(Feature.field_202329_g, new net.minecraft.world.gen.feature.structure.MineshaftConfig(0.004,
				net.minecraft.world.gen.feature.structure.MineshaftStructure.Type.NORMAL));
		biome.func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
	}
}
