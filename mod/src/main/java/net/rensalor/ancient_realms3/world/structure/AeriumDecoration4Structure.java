/*
 * Adds a rare decoration to the Aerium dimension by placing the aerium_decoration_4 template on
 * lite grass during world generation. At common setup, init builds one feature. Its placement
 * method checks the dimension, rolls a small chance and picks a random column in the current
 * chunk. If the block just below the heightmap surface is lite grass, it places the template with
 * a random rotation and mirror. The same feature object is then attached at the surface-structure
 * stage to the three biomes whose registry ids are listed in the loop.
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
public class AeriumDecoration4Structure extends AncientRealms3ModElements.ModElement {
	public AeriumDecoration4Structure(AncientRealms3ModElements instance) {
		super(instance, 1059);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Rounds the position down to its chunk's corner, so the later offsets of 0 to 15
				// stay inside that chunk; e.g. x = 37 gives 32 and x = -5 gives -16.
				int ci = (int) (pos.func_177958_n() >> 4 << 4);
				int ck = (int) (pos.func_177952_p() >> 4 << 4);
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == AeriumDimension.type) {
					dimensionCriteria = true;
				}
				// Outside the Aerium dimension nothing is placed and the method returns false.
				if (!dimensionCriteria)
					return false;
				// The roll runs from 1 to 1,000,000, so the cutoff of 1000 gives a 0.1% chance per
				// call.
				if ((random.nextInt(1000000) + 1) <= 1000) {
					// nextInt(1) is always 0, so count is 1 and the loop body runs once.
					int count = (int) (random.nextInt(1) + 1);
					for (int attempts = 0; attempts < count; attempts++) {
						int x = ci + random.nextInt(16);
						int z = ck + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The block one below the heightmap value is the one tested; e.g. a height
						// of 70 checks y = 69, and the template origin below then lands at 67.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						boolean blockCriteria = false;
						if ((blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())) {
							blockCriteria = true;
						}
						if (blockCriteria) {
							// Picks one of the first three Rotation constants and one of the first
							// two Mirror constants, both from the feature's random source.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							BlockPos spawnTo = new BlockPos((int) (x + 0), (int) (y + -2),
									(int) (z + 0));
							double sx = spawnTo.func_177958_n();
							double sy = spawnTo.func_177956_o();
							double sz = spawnTo.func_177952_p();
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_decoration_4"));
							// If the template cannot be loaded, the method returns false and
							// places nothing.
							if (template == null)
								return false;
							template.func_186253_b(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// Returns true in the Aerium dimension whether or not the roll or the grass check
				// succeeded.
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A biome qualifies when its registry id equals any of the three listed ids; every
			// other biome is skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the same feature instance to each qualifying biome at the surface-structures
			// decoration stage.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
					Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
