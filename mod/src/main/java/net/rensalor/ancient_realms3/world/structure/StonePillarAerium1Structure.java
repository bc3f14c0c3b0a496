/*
 * In the Aerium dimension, places the "aerium_stonespire_1" template, and attaches this to the
 * plain_lands, sky_forest and carav_forest biomes. init builds the feature first, then the biome
 * loop adds that same instance to each of the three matches. A decoration call passes a 5% roll,
 * then makes one attempt at a random column of the chunk. The attempt proceeds only on lite grass
 * or lite forest grass, and places the template with a random rotation and mirror, shifted two
 * blocks west and north.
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
public class StonePillarAerium1Structure extends AncientRealms3ModElements.ModElement {
	public StonePillarAerium1Structure(AncientRealms3ModElements instance) {
		super(instance, 879);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Returns false for a non-Aerium dimension or a missing template, and true in every other
		// case, even if the column is rejected.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// corner of the chunk being decorated
				int i = (int) pos.func_177958_n() >> 4 << 4;
				// Floors to a multiple of 16 using arithmetic shifts: z = 30 gives 16 and z = -20
				// gives -32.
				int k = (int) pos.func_177952_p() >> 4 << 4;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Identity check on the dimension type; any mismatch returns false before the
				// chance roll.
				if (dimensionType == AeriumDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Only values from 1 to 50000 out of 1 to 1000000 pass, which is 5% of calls.
				if (random.nextInt(1000000) + 1 <= 50000) {
					// nextInt(1) yields 0, so the count is always one.
					int amount = random.nextInt(1) + 1;
					for (int a = 0; a < amount; a++) {
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Steps from the first open position above the top solid block down onto
						// the surface block.
						y -= 1;
						BlockState blockToSpawn = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Either grass block is accepted; any other surface skips the attempt.
						if ((blockToSpawn.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c()))
							blockCriteria = true;
						if ((blockToSpawn.func_177230_c() == LiteForestGrassBlock.block.func_176223_P().func_177230_c()))
							blockCriteria = true;
						if (!(blockCriteria))
							continue;
						// Picks index 0 to 2 of Rotation.values() and index 0 or 1 of
						// Mirror.values(), both from the decoration random.
						Rotation randomRotation = Rotation.values()[random.nextInt(3)];
						Mirror randomMirror = Mirror.values()[random.nextInt(2)];
						// Shifts the origin two blocks west and north of the sampled column, at
						// the grass block's height.
						BlockPos spawnTo = new BlockPos(x - 2 + 0, y + 0, z - 2 + 0);
						int i2 = new BlockPos(x - 2 + 0, y + 0, z - 2 + 0).func_177958_n();
						int j2 = new BlockPos(x - 2 + 0, y + 0, z - 2 + 0).func_177956_o();
						int k2 = new BlockPos(x - 2 + 0, y + 0, z - 2 + 0).func_177952_p();
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
								.func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_stonespire_1"));
						// When the template is not found, the call exits with false.
						if (template == null)
							return false;
						template.func_186253_b(world, spawnTo, new PlacementSettings().func_186220_a(randomRotation)
								.func_189950_a(random).func_186214_a(randomMirror)
								.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
								.func_186222_a(false));
					}
				}
				return true;
			}
		};
		// Each registered biome is matched against three keys; a biome matching any of them gets
		// the feature once.
		for (Biome biome : ForgeRegistries.BIOMES) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Puts the feature in the surface-structure stage alongside the lite tree feature in
			// sky_forest and carav_forest.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Biome.func_222280_a(feature,
					IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
