/*
 * Registers compressedd_air_stone as a block with a block item in the AnicentBlocksItemGroup tab.
 * At common setup it adds an ore feature made of this block to the underground-ore stage of every
 * registered biome. Each placement attempt is refused outside the Aerium dimension, and the filler
 * predicate only accepts positions whose current block matches AirStoneBlock. When the parent
 * yields no drops, breaking the block falls back to four AirCobblestoneBlock items.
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class CompresseddAirStoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block into this field, and it stays null until then. The item
	 * supplier and init both dereference it, so both must run after block registration.
	 */
	@ObjectHolder("ancient_realms3:compressedd_air_stone")
	public static final Block block = null;

	public CompresseddAirStoneBlock(AncientRealms3ModElements instance) {
		super(instance, 145);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here. The item supplier reads block only
		// when it is called, and calling it before the holder is filled would call getRegistryName
		// on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(9f, 13f).func_200951_a(0));
			setRegistryName("compressedd_air_stone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops win whenever they are non-empty. Only an empty list leads to the
			// fallback stack of four AirCobblestoneBlock items.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AirCobblestoneBlock.block, (int) (4)));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature goes into every biome without filtering. The dimension test inside the
		// feature, which runs on each placement attempt, is therefore what limits it to Aerium.
		for (Biome biome : ForgeRegistries.BIOMES) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// Only generates in the Aerium dimension
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							// Matching compares by reference to AeriumDimension.type. Returning
							// false skips the parent's ore placement entirely for that attempt.
							boolean dimensionCriteria = false;
							if (dimensionType == AeriumDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("compressedd_air_stone", "compressedd_air_stone", blockAt -> {
						// The predicate is true only when func_177230_c of the candidate state is
						// the same object as func_177230_c of AirStoneBlock's func_176223_P state.
						// Every other block at that spot fails the predicate.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == AirStoneBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 64), Placement.field_215028_n, new CountRangeConfig(64, 0, 0, 20)));
		}
	}
}
