/*
 * Registers one custom biome with the mod's element system and exposes the registered instance
 * through a static holder field. A supplier added in initElements constructs CustomBiome, which
 * sets builder values, surface blocks, the registry name and the features. Forge fills the holder
 * once the biome is registered. Apart from the registry name, the element number and the holder
 * id, the settings match those of the cotton forest.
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
import net.rensalor.ancient_realms3.block.CottonGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class FallenCottonForestBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the biome registered as ancient_realms3:fallencottonforest; the field holds
	 * null until then, and since null is not a constant, reads are not inlined.
	 */
	@ObjectHolder("ancient_realms3:fallencottonforest")
	public static final CustomBiome biome = null;

	public FallenCottonForestBiome(AncientRealms3ModElements instance) {
		super(instance, 602);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and each call to it yields a separate CustomBiome.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config reuses the cotton-grass state on top and the bubble-gum-dirt
			// state in both other slots, the same blocks as the cotton forest.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.1f).func_205420_b(0f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(CottonGrassBlock.block.func_176223_P(),
							BubbleGumDirtBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P())));
			// Must match the holder path fallencottonforest; a mismatch leaves the holder null.
			setRegistryName("fallencottonforest");
			// Features set in the constructor make every supplied instance share one feature
			// layout.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
			// Mineshaft and outpost both take 0.004.
			func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
			func_201865_a(Feature.field_214536_b, new PillagerOutpostConfig(0.004));
		}

		/**
		 * Client-only member, absent on dedicated servers, so only client code can call it.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// Does not depend on pos.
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
			// The same int is returned for every tempCategoryIn.
			return -5916161;
		}
	}
}
