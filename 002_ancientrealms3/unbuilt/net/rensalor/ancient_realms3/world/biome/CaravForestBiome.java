/*
 * Registers one custom biome with the mod's element system and exposes the registered instance
 * through a static holder field. initElements queues a supplier that builds a CustomBiome. Its
 * constructor sets up the builder chain, the surface blocks, the registry name and the features.
 * Forge then fills the holder field with the object registered under the matching id. Unlike the
 * candy-corn plains, the second builder float here is 0f rather than 0.1f.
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
import net.rensalor.ancient_realms3.block.LiteDitrBlock;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class CaravForestBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Holds the biome Forge registers as ancient_realms3:carav_forest; it stays null until
	 * registration completes, and because null is not a compile-time constant the injected value
	 * is what readers see.
	 */
	@ObjectHolder("ancient_realms3:carav_forest")
	public static final CustomBiome biome = null;

	public CaravForestBiome(AncientRealms3ModElements instance) {
		super(instance, 957);
	}

	@Override
	public void initElements() {
		// A supplier is queued, so a CustomBiome is built only when the consumer calls it, and
		// each call builds a new one.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config uses the lite-grass block's state first and the lite-dirt state
			// for the other two slots.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0f).func_205420_b(0f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(LiteGrassBlock.block.func_176223_P(), LiteDitrBlock.block.func_176223_P(), LiteDitrBlock.block.func_176223_P())));
			// Must equal the path in the holder id, carav_forest, for the holder to resolve.
			setRegistryName("carav_forest");
			// Running these in the constructor gives every supplied instance the same default
			// feature sets and the three entries below.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
			// Mineshaft and outpost configs share the value 0.004.
			func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
			func_201865_a(Feature.field_214536_b, new PillagerOutpostConfig(0.004));
		}

		/**
		 * Client-only: the member is removed on a dedicated server, so only client code may call
		 * it.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// A constant is returned regardless of pos.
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
			// Returns this one value for any tempCategoryIn.
			return -5916161;
		}
	}
}
