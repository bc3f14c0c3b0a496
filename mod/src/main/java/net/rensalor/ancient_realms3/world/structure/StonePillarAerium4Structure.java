/*
 * Places the aerium_stonespire_4 template as a surface structure in four biomes: plain_lands,
 * sky_forest, lose_lands and carav_forest. init first builds one feature object, then scans the
 * biome registry and adds it to each biome whose key matches. Each time world generation calls the
 * feature, it first requires the Aerium dimension, then a 5% roll. It then picks one random column
 * in the chunk, which must have LiteGrassBlock or LiteForestGrassBlock as its ground. The template
 * is loaded only after these checks pass, and then placed with a random rotation and mirror.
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
import net.rensalor.ancient_realms3.block.LiteForestGrassBlock;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class StonePillarAerium4Structure extends AncientRealms3ModElements.ModElement {
	public StonePillarAerium4Structure(AncientRealms3ModElements instance) {
		super(instance, 882);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// Clearing the low four bits gives the chunk corner, rounding toward negative
				// infinity; x = -20 gives -20 >> 4 = -2, and -2 << 4 = -32.
				int i = pos.func_177958_n() >> 4 << 4;
				int k = pos.func_177952_p() >> 4 << 4;
				DimensionType dimid = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimid == AeriumDimension.type)
					dimensionCriteria = true;
				// No Random values are used when the dimension check fails, and the method returns
				// false.
				if (!dimensionCriteria)
					return false;
				// Out of 1000000 equally likely outcomes, 50000 pass, which is a 5% chance.
				if (random.nextInt(1000000) + 1 <= 50000) {
					// count is always 1, since nextInt(1) returns 0.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// Offsets of 0..15 on x and z choose one column within the 16 by 16 chunk.
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// y now names the ground block under the OCEAN_FLOOR_WG height, and that
						// block is the one tested.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Either grass block qualifies, and the comparison is by block type, so
						// any state of it is accepted.
						if (blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == LiteForestGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// The bounds 3 and 2 restrict the choice to the first three Rotation
							// values and the first two Mirror values.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// With the origin 2 blocks back in x and z, column (100, 80, -7)
							// yields origin (98, 80, -9).
							BlockPos spawnTo = new BlockPos(x - 2, y + 0, z - 2);
							final int x0 = spawnTo.func_177958_n();
							final int y0 = spawnTo.func_177956_o();
							final int z0 = spawnTo.func_177952_p();
							// The id ancient_realms3:aerium_stonespire_4 is looked up through the
							// world cast to ServerWorld each time placement is reached.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_stonespire_4"));
							// The result is false when the template cannot be found, just as for a
							// wrong dimension.
							if (template == null)
								return false;
							// The rolled rotation and mirror and the method's own Random go into
							// the placement settings, along with the BlockIgnoreStructureProcessor
							// constant.
							template.func_186253_b(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// The method reaches true in the Aerium dimension whether or not anything was
				// placed.
				return true;
			}
		};
		// Every registered biome is checked once during common setup.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			// A biome matching none of the four ids does not receive the feature.
			if (!biomeCriteria)
				continue;
			// Once added to SURFACE_STRUCTURES here, the feature runs for this biome's chunks
			// during world generation.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
