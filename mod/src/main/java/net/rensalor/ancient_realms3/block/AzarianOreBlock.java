/*
 * Defines azarian ore, a pickaxe-only block whose item sits in the ancient ores tab, and hooks a
 * vein generator into every biome during common setup. Block and item are queued as suppliers, and
 * the item reads the block through its ObjectHolder field, so block registration must come first.
 * The generator subclasses the vanilla ore feature and places veins only when the world's
 * dimension type is Aerium's, replacing only air stone blocks.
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
import net.rensalor.ancient_realms3.item.AzarianGemItem;
import net.rensalor.ancient_realms3.itemgroup.AncientOresItemGroup;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

/**
 * Registers azarian ore and its item, and adds an ore feature to the underground ore stage.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AzarianOreBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:azarian_ore")
	public static final Block block = null;
	public AzarianOreBlock(AncientRealms3ModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the ObjectHolder field, so this supplier must run after the block is registered;
		// the item is listed under AncientOresItemGroup.tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientOresItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Forge harvest rule: a pickaxe of harvest level 5 or higher.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.6f, 8f)
			.func_200951_a(11).harvestLevel(5).harvestTool(ToolType.PICKAXE));
			setRegistryName("azarian_ore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win. Four gems are dropped only when the table returns nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state,builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AzarianGemItem.block, 4));
		}
	}
	/**
	 * Each vein holds up to 7 blocks and replaces only blocks whose type equals that of
	 * AirStoneBlock.block, which is read while the feature is built, so that block must be
	 * registered before common setup. CountRangeConfig(11, 20, 20, 48) asks for 11 attempts per
	 * chunk; a range placement draws heights as nextInt(48 - 20) + 20, giving 20 to 47.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature goes into every registered biome. The dimension check inside is the only
		// thing that confines veins to Aerium.
		for(Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							{
                                // The dimension type is looked up on every placement call from the
                                // world being generated.
                                DimensionType dimensionType =world.func_201675_m().func_186058_p();
                                boolean dimensionCriteria=false;
                                // Identity comparison against Aerium's type; any other dimension,
                                // including the overworld, leaves the flag false.
                                if(dimensionType==AeriumDimension.type)
                                    dimensionCriteria=true;
                                if(!(dimensionCriteria)) {
                                    // Returning false places nothing for this attempt.
                                    return false;
                                }	
                            }
							// Only in Aerium does control reach the vanilla ore placement, which
							// uses the air-stone filler and vein size from the config.
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("azarian_ore", "azarian_ore", blockAt -> (
					blockAt.func_177230_c() == AirStoneBlock.block.func_176223_P().func_177230_c())), block.func_176223_P(), 7),
							Placement.field_215028_n, new CountRangeConfig(11, 20, 20, 48)));
	}
}
