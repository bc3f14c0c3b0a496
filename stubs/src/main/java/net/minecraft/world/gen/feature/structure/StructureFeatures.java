// Stand-in for the game's configured structures that the mod lists on its biomes.
package net.minecraft.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	/**
	 * The game's outpost entry takes a jigsaw village config, not a chance per chunk.
	 */
	public static final StructureFeature<PillagerOutpostConfig, ?> field_244135_a = Feature.field_214536_b.func_236391_a_(new PillagerOutpostConfig(0.004)); // PILLAGER_OUTPOST
	public static final StructureFeature<MineshaftConfig, ?> field_244136_b = Feature.field_202329_g.func_236391_a_(new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL)); // MINESHAFT
	/**
	 * Here the mansion is a new bare Structure; the game's entry wraps its woodland mansion
	 * structure.
	 */
	public static final StructureFeature<NoFeatureConfig, ?> field_244138_d = structure("mansion"); // MANSION
	public static final StructureFeature<NoFeatureConfig, ?> field_244145_k = Feature.field_202335_m.func_236391_a_(IFeatureConfig.field_202429_e); // STRONGHOLD
	public static final StructureFeature<NoFeatureConfig, ?> field_244154_t = structure("ruined_portal"); // RUINED_PORTAL

	private static StructureFeature<NoFeatureConfig, ?> structure(String name) {
		Structure<NoFeatureConfig> s = new Structure<>(NoFeatureConfig.field_236558_a_);
		s.setRegistryName("minecraft", name);
		return s.func_236391_a_(IFeatureConfig.field_202429_e);
	}
}
