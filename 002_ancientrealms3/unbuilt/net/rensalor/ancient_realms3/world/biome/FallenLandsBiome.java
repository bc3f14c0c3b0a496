/*
 * Registers one custom biome with the mod's element system and exposes the registered instance
 * through a static holder field. initElements queues a supplier for CustomBiome, whose constructor
 * sets builder values, surface blocks, the registry name and the features. Forge fills the holder
 * after registration. Unlike most siblings, the builder chain also passes the namespaced string
 * ancient_realms3:plain_lands, and the top surface block is the dead-lite-grass block.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.PillagerOutpostConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.DeadLiteGrassBlock;
import net.rensalor.ancient_realms3.block.LiteDitrBlock;

@AncientRealms3ModElements.ModElement.Tag
public class FallenLandsBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the biome registered as ancient_realms3:fallen_lands; it is null beforehand,
	 * and as a non-constant it is read at run time.
	 */
	@ObjectHolder("ancient_realms3:fallen_lands")
	public static final CustomBiome biome = null;

	public FallenLandsBiome(AncientRealms3ModElements instance) {
		super(instance, 933);
	}

	@Override
	public void initElements() {
		// Registering a supplier means construction waits for the caller and recurs on each call.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The extra chain step takes ancient_realms3:plain_lands, which has the same
			// namespace:path form as the holder ids, and the surface config uses dead-lite-grass
			// on top and lite-dirt below.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.1f).func_205420_b(0f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_205418_a("ancient_realms3:plain_lands")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(DeadLiteGrassBlock.block.func_176223_P(),
							LiteDitrBlock.block.func_176223_P(), LiteDitrBlock.block.func_176223_P())));
			// Must equal the holder path fallen_lands for the field to be filled.
			setRegistryName("fallen_lands");
			// Features are attached in the constructor, so each instance the supplier builds gets
			// the same set.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
			// Both structure entries below share the config value 0.004.
			func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
			func_201865_a(Feature.field_214536_b, new PillagerOutpostConfig(0.004));
		}

		/**
		 * OnlyIn removes this override on dedicated servers, so server-side code must not call it.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// Fixed regardless of pos.
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float tempCategoryIn) {
			// tempCategoryIn has no effect; the return is constant.
			return -5916161;
		}
	}
}
