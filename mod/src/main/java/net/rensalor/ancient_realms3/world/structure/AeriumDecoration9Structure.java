/*
 * Places the aerium_decoration_9 template rarely in three of this mod's biomes. Setup builds a
 * feature and adds it to the surface-structures stage of matching biomes. Each time the feature is
 * called in the Aerium dimension type, it succeeds with a 1 in 1000 chance and then chooses one
 * column of the 16-wide square around pos. Placement happens only when the top block of that
 * column is the LiteGrassBlock block; the template then goes three blocks below the reported
 * height with a random rotation and mirror.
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
public class AeriumDecoration9Structure extends AncientRealms3ModElements.ModElement {
	public AeriumDecoration9Structure(AncientRealms3ModElements instance) {
		super(instance, 1064);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single feature instance is created here and shared by every biome that matches in the
		// loop at the end of init.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// The shift pair rounds down to a multiple of 16: pos 50 gives 48 and -1 gives
				// -16, so the x and z offsets below fall inside that square.
				int i = pos.func_177958_n() >> 4 << 4;
				int k = pos.func_177952_p() >> 4 << 4;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Other dimension types make the feature return false without consuming any random
				// numbers.
				if (dimensionType == AeriumDimension.type)
					dimensionCriteria = true;
				if (!(dimensionCriteria))
					return false;
				// Only draws of 1..1000 out of 1..1000000 pass, which is a 1 in 1000 chance; when
				// the draw fails the method still returns true.
				if ((random.nextInt(1000000) + 1 <= 1000)) {
					// nextInt(1) can only return 0, so exactly one attempt is made.
					int count = (int) random.nextInt(1) + 1;
					for (int lp = 0; lp < count; ++lp) {
						int x = i + random.nextInt(16);
						int z = k + random.nextInt(16);
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The reported height is lowered by one to test the top block itself; for
						// a height of 64, block 63 is tested and the template is placed from 61.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// The test matches the block of the default state, so every state of that
						// block counts; if it fails, nothing is placed.
						if (blockAt.func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							// Only indices 0 to 2 of Rotation.values() and 0 to 1 of
							// Mirror.values() can be drawn here.
							int rot = random.nextInt(3);
							Rotation rotation = Rotation.values()[rot];
							int mir = random.nextInt(2);
							Mirror mirror = Mirror.values()[mir];
							BlockPos spawnTo = new BlockPos(x + 0, y - 2, z + 0);
							int spawnToX = spawnTo.func_177958_n();
							int spawnToY = spawnTo.func_177956_o();
							int spawnToZ = spawnTo.func_177952_p();
							// The returned world must be a ServerWorld for this cast to succeed;
							// the template name is ancient_realms3:aerium_decoration_9.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_decoration_9"));
							// When the template is not found, the method returns false
							// immediately.
							if (template == null)
								return false;
							// The chosen rotation and mirror, the generation Random and the
							// BlockIgnoreStructureProcessor constant go into the placement
							// settings used to stamp the template at spawnTo.
							template.func_186253_b(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		// Each registered biome is tested at setup against three registry keys, and a match on any
		// one of them is enough.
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
			// Qualifying biomes receive the feature in their SURFACE_STRUCTURES decoration stage.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
