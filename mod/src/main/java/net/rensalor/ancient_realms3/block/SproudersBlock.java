/*
 * Registers a flower block with its item and adds a world-generation feature for it. initElements
 * queues the block and item suppliers. init builds a flowers feature that places the block's
 * default state but refuses to run outside SugareniaDimension.type. It then attaches that feature
 * to two named biomes at the vegetal decoration stage. The feature reads the static holder field,
 * so generation relies on the block having been injected by then.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;
import net.rensalor.ancient_realms3.world.dimension.SugareniaDimension;

@AncientRealms3ModElements.ModElement.Tag
public class SproudersBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sprouders")
	public static final Block block = null;

	public SproudersBlock(AncientRealms3ModElements instance) {
		super(instance, 420);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier calls getRegistryName on block, so the holder must already be filled
		// when it runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {

			// Ignores both the random source and the position, so every placement uses the same
			// default state.
			public BlockState func_202355_a(Random random, BlockPos blockpos) {
				return SproudersBlock.block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Compares the world's dimension type by reference against
				// SugareniaDimension.type; any other dimension returns false before anything is
				// placed.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;

				if (dimensionType == SugareniaDimension.type) {
					dimensionCriteria = true;
				}

				if (!dimensionCriteria)
					return false;

				// Placement itself is left to the inherited flowers logic once the dimension check
				// passes.
				return super.func_212245_a(world, generator, random, pos, config);
			}

		};
		{
			// Only biomes whose registry key is exactly jelly_land or gummy_land get the feature;
			// every other biome is skipped.
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				boolean biomeCriteria = false;
				if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:jelly_land")))
					biomeCriteria = true;
				if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:gummy_land")))
					biomeCriteria = true;
				if (!biomeCriteria)
					continue;
				// Adds the feature with a frequency of 3 for each matching biome; a biome listed
				// twice in the loop would still be added only once, because each biome object is
				// visited once.
				biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(3)));
			}
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// FlowerBlock takes an effect and a number ahead of the properties, and the strength
			// pair here is 0 and 0.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_200951_a(0));
			setRegistryName("sprouders");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty inherited list falls back to one stack of Blocks.field_150350_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}
	}
}
