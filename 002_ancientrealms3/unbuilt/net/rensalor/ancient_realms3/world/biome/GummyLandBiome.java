/*
 * Registers one custom biome with the mod's element system and exposes the registered instance
 * through a static holder field. A supplier queued in initElements builds CustomBiome, whose
 * constructor sets builder values, surface blocks, the registry name and the features. Forge fills
 * the holder once registration is done. This biome uses 0.5f as its first builder float and RAIN
 * as its rain type, and it passes the extra string ancient_realms3:jellyland in its builder chain.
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
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class GummyLandBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the biome registered as ancient_realms3:gummy_land; it is null until then and,
	 * being non-constant, is not inlined by javac.
	 */
	@ObjectHolder("ancient_realms3:gummy_land")
	public static final CustomBiome biome = null;

	public GummyLandBiome(AncientRealms3ModElements instance) {
		super(instance, 854);
	}

	@Override
	public void initElements() {
		// The supplier postpones construction and makes a new CustomBiome every time it is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The builder chain includes the string ancient_realms3:jellyland, and the surface
			// config uses jelly-grass on top with bubble-gum-dirt in both other slots.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_205418_a("ancient_realms3:jellyland").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(JellyGrassBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P())));
			// Has to match the holder path gummy_land, or the holder is never set.
			setRegistryName("gummy_land");
			// Features are added in the constructor, so every supplied instance carries the same
			// default sets plus the three entries below.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
			// The mineshaft and outpost configs both receive 0.004.
			func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
			func_201865_a(Feature.field_214536_b, new PillagerOutpostConfig(0.004));
		}

		/**
		 * OnlyIn(Dist.CLIENT) strips this override from server builds, so only client code may
		 * call it.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// Returns the same value for every pos.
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
			// The argument is ignored; this one constant is always returned.
			return -5916161;
		}
	}
}
