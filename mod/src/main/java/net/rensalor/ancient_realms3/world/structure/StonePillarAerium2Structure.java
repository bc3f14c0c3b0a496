/*
 * Places the aerium_stonespire_2 template as a surface structure in the plain_lands, sun_lands and
 * carav_forest biomes. init builds the feature as an anonymous class, then walks the biome
 * registry and attaches that one shared feature to each matching biome. World generation later
 * calls the feature's method, which checks three things in order: the world is the Aerium
 * dimension, a 5% roll succeeds, and the ground under a random column of the chunk is
 * LiteGrassBlock or LiteGrassSunBlock.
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
import net.rensalor.ancient_realms3.block.LiteGrassSunBlock;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class StonePillarAerium2Structure extends AncientRealms3ModElements.ModElement {
	public StonePillarAerium2Structure(AncientRealms3ModElements instance) {
		super(instance, 880);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// Shifting right and then left by 4 clears the low four bits and gives the chunk's
				// corner: 37 >> 4 = 2 and 2 << 4 = 32. For -5 the arithmetic shift gives -1 and
				// then -16, so negative coordinates round down as well.
				int i = pos.func_177958_n() >> 4 << 4;
				int k = pos.func_177952_p() >> 4 << 4;
				DimensionType dimid = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimid == AeriumDimension.type)
					dimensionCriteria = true;
				// Any other dimension returns false before the Random is used at all.
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 lies in 1..1000000, and 50000 of those million values pass,
				// so each call has a 5% chance.
				if (random.nextInt(1000000) + 1 <= 50000) {
					// nextInt(1) is always 0, so count is 1 and the loop body runs exactly once.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Stepping one block below the OCEAN_FLOOR_WG height at (x, z) makes the
						// check below test the ground block itself, and the template's base is
						// later placed at this same y.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Blocks are compared by identity with the block of each grass type's
						// default state, so every state of either block passes.
						if (blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == LiteGrassSunBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// nextInt(3) yields indices 0..2, so only the first three Rotation
							// values can be picked, and nextInt(2) on the next line allows only
							// the first two Mirror values.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// The template origin sits 2 blocks back in both x and z from the
							// chosen column; for example, column (40, 70, 50) gives origin (38,
							// 70, 48).
							BlockPos spawnTo = new BlockPos(x - 2, y + 0, z - 2);
							final int x0 = spawnTo.func_177958_n();
							final int y0 = spawnTo.func_177956_o();
							final int z0 = spawnTo.func_177952_p();
							// The template is looked up by id through the world cast to
							// ServerWorld, and this lookup runs on every roll that passes.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_stonespire_2"));
							// A missing template ends the call with false, the same result as a
							// wrong dimension.
							if (template == null)
								return false;
							// Placement uses the rolled rotation and mirror, the same Random the
							// method was given, and the BlockIgnoreStructureProcessor constant.
							template.func_186253_b(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// True comes back whenever the dimension matched, even when the roll failed or the
				// ground did not qualify and nothing was placed.
				return true;
			}
		};
		// This loop runs once, during common setup, over every registered biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			// Any biome whose key matches none of the three ids is skipped.
			if (!biomeCriteria)
				continue;
			// Adds the shared feature to this biome's SURFACE_STRUCTURES stage, so world
			// generation calls it for chunks of the biome.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
