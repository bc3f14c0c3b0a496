/*
 * The flower block drops one Blocks.field_150350_a stack when the parent yields nothing, and
 * reports Plains as its plant type. The flowers feature always places this block's func_176223_P
 * state. It is built once in init and handed to the matching biome. Each placement attempt is
 * refused unless the world's dimension type is SugareniaDimension.type, so generation needs both
 * that biome and that dimension.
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
import net.minecraft.world.gen.GenerationStage;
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

/**
 * Mod element for the cleansugras flower. It registers the block and its item, and at setup adds
 * the flower to the candy_corn_plains biome.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CleanSugrasBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this holder after registration. The item supplier and the feature's state lookup
	 * both dereference it and run after that point.
	 */
	@ObjectHolder("ancient_realms3:cleansugras")
	public static final Block block = null;

	public CleanSugrasBlock(AncientRealms3ModElements instance) {
		super(instance, 416);
	}

	@Override
	public void initElements() {
		// Construction is deferred. The item supplier reads block when invoked, so it depends on
		// the holder already being injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("cleansugras");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are returned whenever any exist. The single Blocks.field_150350_a
			// fallback is used only for an empty list.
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

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single instance, reused by whichever biome passes the key test below.
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			@Override
			public BlockState func_202355_a(Random r, BlockPos blockpos) {
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Only generates in the Sugarenia dimension
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == SugareniaDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// Only the biome whose registry key equals candy_corn_plains gets the feature. If no biome
		// has that key, the flower never generates.
		for (Biome biome : ForgeRegistries.BIOMES) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:candy_corn_plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Added at vegetal decoration with FrequencyConfig(40), compared with the 10 and 12
			// used by the Sugarenia flowers in cottoncandysaplings and covaces. The config
			// IFeatureConfig.field_202429_e is what reaches func_212245_a.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(40)));
		}
	}
}
