/*
 * Places the aerium_stonespire_3 template as a surface structure in the plain_lands, lose_lands
 * and carav_forest biomes. init creates a single feature instance and registers it with every
 * matching biome in the registry. When world generation runs the feature, it requires the Aerium
 * dimension, then a 5% roll, and then LiteGrassBlock directly under the surface at a random column
 * of the chunk. Only after all three does it load the template and place it with a random rotation
 * and mirror.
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
public class StonePillarAerium3Structure extends AncientRealms3ModElements.ModElement {
	public StonePillarAerium3Structure(AncientRealms3ModElements instance) {
		super(instance, 881);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// Rounds down to a multiple of 16 by dropping the low four bits; z = 53 gives 53
				// >> 4 = 3, then 3 << 4 = 48.
				int i = pos.func_177958_n() >> 4 << 4;
				int k = pos.func_177952_p() >> 4 << 4;
				DimensionType dimid = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimid == AeriumDimension.type)
					dimensionCriteria = true;
				// In any other dimension the method stops here with false.
				if (!dimensionCriteria)
					return false;
				// The sum ranges from 1 to 1000000, and values up to 50000 pass, so the chance is
				// 50000 / 1000000 = 5% per call.
				if (random.nextInt(1000000) + 1 <= 50000) {
					// Because nextInt(1) can only return 0, exactly one placement is attempted.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// x and z each get an offset of 0..15, which keeps the column inside the
						// chunk that starts at (i, k).
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The heightmap value is one above the ground here, so subtracting 1
						// points at the ground block that must be LiteGrassBlock.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// The test matches only the block type, taken from LiteGrassBlock's
						// default state, so the block's own state does not matter.
						if (blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// Index 3 of Rotation can never be rolled, and only Mirror indices 0
							// and 1 can be rolled.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// The template origin is moved 2 blocks back in x and z at the
							// ground's height, so column (10, 64, 20) becomes (8, 64, 18).
							BlockPos spawnTo = new BlockPos(x - 2, y + 0, z - 2);
							final int x0 = spawnTo.func_177958_n();
							final int y0 = spawnTo.func_177956_o();
							final int z0 = spawnTo.func_177952_p();
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_stonespire_3"));
							// If the id has no template, the method returns false and places
							// nothing.
							if (template == null)
								return false;
							// The same Random drives both the earlier rolls and the placement
							// settings, so placement follows the generator's sequence.
							template.func_186253_b(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// True means only that the dimension matched, not that the template was placed.
				return true;
			}
		};
		// Registration happens once per common setup, and every biome that matches shares the one
		// feature object.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			// Biomes outside the three listed ids are left unchanged.
			if (!biomeCriteria)
				continue;
			// The feature joins the SURFACE_STRUCTURES stage of this biome.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
