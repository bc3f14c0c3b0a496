/*
 * Registers an ore block and its item, and adds an ore vein feature to every biome that only
 * places in the Sugarenia dimension type. The veins replace blocks belonging to CandyRockBlock.
 * Both holder fields must be set before generation: this file's at common setup, CandyRockBlock's
 * when the veins are generated. Breaking the ore yields its loot-table drops or, failing those,
 * two of FlimeItemItem.block.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.FlimeItemItem;
import net.rensalor.ancient_realms3.itemgroup.AncientOresItemGroup;
import net.rensalor.ancient_realms3.world.dimension.SugareniaDimension;

@AncientRealms3ModElements.ModElement.Tag
public class FlimeoreBlock extends  AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge after registration; init reads it directly to build the ore state.
	 */
	@ObjectHolder("ancient_realms3:flimeore")
	public static final Block block = null;

	public FlimeoreBlock(AncientRealms3ModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when invoked, so registration must already have filled it.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientOresItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// There is no biome filter here: every registered biome gets its own newly built ore
		// feature, filler type and config.
		for (Biome biome : ForgeRegistries.BIOMES) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							// only generates in the Sugarenia dimension
							{
								// Identity check against SugareniaDimension.type; any other
								// dimension returns false with no vein placed.
								DimensionType dimensionType = world.func_201675_m().func_186058_p();
								boolean dimensionCriteria = false;
								if (((dimensionType == SugareniaDimension.type))) {
									dimensionCriteria = true;
								}
								if (!dimensionCriteria)
									return false;
							}
							// Only in Sugarenia does the inherited ore logic place the vein.
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					},
						new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("flimeore", "flimeore",
								blockAt -> blockAt
										.func_177230_c() == CandyRockBlock.block.func_176223_P()
												.func_177230_c()),
								block.func_176223_P(), 9),
						Placement.field_215028_n, new CountRangeConfig(11, 10, 10, 80)));
		}
	}
	/**
	 * Stone-type ore that requires a pickaxe of harvest level 2 or above to be harvested.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(6.5f, 5f)
					.func_200951_a(1).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("flimeore");
		}

		/**
		 * When the loot table yields nothing, two of FlimeItemItem.block drop instead of the ore
		 * itself.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(FlimeItemItem.block, 2));
		}
	}
}
