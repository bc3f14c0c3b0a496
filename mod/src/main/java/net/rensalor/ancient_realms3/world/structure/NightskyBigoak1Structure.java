/*
 * Registers a feature that, with a 5% chance per call in the ancient_realms3:nightsky_forest
 * biome, pastes the nightsky_bigoak structure template on one random column. The mod-bus handler
 * creates the feature, wraps it as configuredFeature and registers both under nightsky_bigoak_1.
 * The default-bus handler adds that configured feature to the biome's SURFACE_STRUCTURES stage.
 * Registration must come first, since the biome supplier returns whatever configuredFeature holds
 * when it is called.
 */
package net.rensalor.ancient_realms3.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NightskyBigoak1Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				// Returns false only for another dimension or a missing template; an unmet chance
				// or block test still returns true.
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					int i;
					int k;
					int j;
					// corner of the chunk being decorated
					int ci = pos.func_177958_n() >> 4 << 4;
					// Chunk-corner z by clearing the low four bits: z 45 gives 2, then 32.
					int ck = pos.func_177952_p() >> 4 << 4;
					BlockState blockAt;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// 1..1000000 with 50000 passing is a 5% chance; count below is always 1, as
					// nextInt(1) returns 0.
					if (random.nextInt(1000000) + 1 <= 50000) {
						int count = random.nextInt(1) + 1;
						for (int sti = 0; sti < count; sti++) {
							i = ci + random.nextInt(16);
							k = ck + random.nextInt(16);
							j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The block tested is one below the OCEAN_FLOOR_WG height and must be
							// field_196658_i.
							j = j - 1;
							blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i) {
								blockCriteria = true;
							}
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Corner 7 back on x and z at the tested block's height: column
								// (40, 70, 20) gives (33, 70, 13).
								BlockPos spawnTo = new BlockPos(i - 7, j + 0, k - 7);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "nightsky_bigoak"));
								if (template == null)
									return false;
								// Unrotated, unmirrored paste from spawnTo, with
								// BlockIgnoreStructureProcessor.field_215204_a as the processor
								// and the feature's random for both settings and paste.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("nightsky_bigoak_1"));
			// Registers the configured feature in the world-generation registry under the same
			// path given to the feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:nightsky_bigoak_1"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named ancient_realms3:nightsky_forest continues; others, and a null name,
		// return here.
		if (new ResourceLocation("ancient_realms3:nightsky_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
