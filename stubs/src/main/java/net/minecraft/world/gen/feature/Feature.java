// Stand-in for the game's feature, serving both generations. The host places a feature through
// ConfiguredFeature.func_242765_a, which calls the later generation's func_241855_a; unless a
// subclass overrides that, it hands over to the older generation's func_212245_a, where the
// stand-in's own features keep their logic. So an override of either name runs, and a super call
// from either reaches the feature's real placement.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.PillagerOutpostConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	// later generation
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = vanilla("tree", new TreeFeature()); // TREE
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = vanilla("flower", flower()); // FLOWER
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = vanilla("random_patch", new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_)); // RANDOM_PATCH
	public static final Feature<OreFeatureConfig> ORE = vanilla("ore", new OreFeature(OreFeatureConfig.field_236566_a_));
	public static final Feature<DecoratedFeatureConfig> DECORATED = vanilla("decorated", new DecoratedFeature());
	// older generation
	public static final Structure<NoFeatureConfig> field_202335_m = vanilla("stronghold", new Structure<NoFeatureConfig>(NoFeatureConfig.field_236558_a_)); // STRONGHOLD
	public static final Structure<MineshaftConfig> field_202329_g = vanilla("mineshaft", new Structure<MineshaftConfig>(Codec.<MineshaftConfig>unit(() -> null))); // MINESHAFT
	public static final Structure<PillagerOutpostConfig> field_214536_b = vanilla("pillager_outpost", new Structure<PillagerOutpostConfig>(Codec.<PillagerOutpostConfig>unit(() -> null))); // PILLAGER_OUTPOST
	public static final Feature<NoFeatureConfig> field_202301_A = vanilla("normal_tree", new SimpleTreeFeature(4, 2)); // NORMAL_TREE
	public static final Feature<NoFeatureConfig> field_202339_q = vanilla("fancy_tree", new SimpleTreeFeature(7, 4)); // FANCY_TREE
	public static final Feature<NoFeatureConfig> field_202340_r = vanilla("birch_tree", new SimpleTreeFeature(5, 2)); // BIRCH_TREE
	public static final FlowersFeature field_202305_E = vanilla("default_flower", new DefaultFlowersFeature.Old()); // DEFAULT_FLOWER
	public static final Feature<GrassFeatureConfig> field_214520_L = vanilla("grass", new GrassFeature(GrassFeatureConfig::func_214707_a)); // GRASS
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = vanilla("random_selector", new MultipleRandomFeature()); // RANDOM_SELECTOR

	@SuppressWarnings("unchecked")
	private static Feature<BlockClusterFeatureConfig> flower() {
		return new DefaultFlowersFeature<>(BlockClusterFeatureConfig.field_236587_a_);
	}

	private static <F extends Feature<?>> F vanilla(String name, F feature) {
		feature.setRegistryName("minecraft", name);
		return feature;
	}

	public Feature(Codec<FC> codec) {
	}

	/** Older generation: the config reader of the feature. */
	public Feature(Function<Dynamic<?>, ? extends FC> deserializer) {
	}

	/** withConfiguration */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** generate (later generation): places the feature; true if anything was placed. */
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		return func_212245_a(world, generator, rand, pos, config);
	}

	/** place (older generation). The base feature places nothing. */
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config) {
		return false;
	}

	/** isAirAt */
	public static boolean func_236297_b_(IBlockReader world, BlockPos pos) {
		return world.func_180495_p(pos).func_196958_f();
	}
}
