/*
 * Adds a rare surface decoration built from the ancient_realms3:aerium_decoration_2 template to
 * the plain_lands, lose_lands and carav_forest biomes, limited to the Aerium dimension. During
 * init, one anonymous Feature is defined and then registered with each matching biome at the
 * SURFACE_STRUCTURES decoration stage. The feature rolls once per chunk at 1000 in 1000000 and
 * picks one random column in the chunk. Only a LiteGrassBlock just below the OCEAN_FLOOR_WG height
 * qualifies, and the template is then placed two blocks beneath it, randomly rotated and mirrored.
 */
package net.rensalor.ancient_realms3.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class AeriumDecoration2Structure extends AncientRealms3ModElements.ModElement {
	public AeriumDecoration2Structure(AncientRealms3ModElements instance) {
		super(instance, 1057);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Generation reports false only for a non-Aerium dimension type or a missing template, and
		// true otherwise, whether or not anything was built.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// chunk origin
				int i = (pos.func_177958_n() >> 4) << 4;
				// Clearing the low four bits gives the chunk's minimum coordinate: 35 becomes 32,
				// and -17 becomes -32 because the shift rounds toward negative infinity.
				int k = (pos.func_177952_p() >> 4) << 4;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;

				// Identity comparison against AeriumDimension.type gates all placement, regardless
				// of which biome invoked the feature.
				if (dimensionType == AeriumDimension.type)
					dimensionCriteria = true;

				if (!dimensionCriteria)
					return false;

				// spawn chance per chunk: 1000 in 1000000
				if ((1 + random.nextInt(1000000) <= 1000)) {
					// The guarding roll passes for 1000 of its 1000000 values, 0.1% of chunks;
					// with nextInt(1) always 0, count is fixed at one.
					int count = 1 + random.nextInt(1);
					for (int a = 0; a < count; a++) {
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						// Subtracting one from the OCEAN_FLOOR_WG height selects the block that
						// tops that column rather than the space above it.
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z) - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;

						if (blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;

						// Columns not topped by LiteGrassBlock are skipped without placing
						// anything.
						if (!blockCriteria)
							continue;

						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// The placement corner is two below the checked block: a height of 64
						// gives y = 63 and a corner at 61.
						BlockPos spawnTo = new BlockPos(x + 0, y - 2, z + 0);
						spawnTo.func_177958_n();
						spawnTo.func_177956_o();
						spawnTo.func_177952_p();

						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_decoration_2"));

						// If the template cannot be obtained, the method stops with false instead
						// of continuing the loop.
						if (template == null)
							return false;

						template.func_186253_b(world, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
										.func_186222_a(false));
					}
				}
				return true;
			}
		};
		// Biome registry names decide membership; only plain_lands, lose_lands and carav_forest
		// receive the feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
