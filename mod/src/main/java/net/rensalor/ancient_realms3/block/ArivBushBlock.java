/*
 * Registers a stacking plant block built on the sugar cane block and its item, and adds a custom
 * feature that scatters short columns of it in three Aerium biomes. The feature makes a fixed
 * number of random tries around the given position and stacks up to three blocks at each empty
 * spot. The block's random tick either breaks it when it fails its own check or grows the column
 * by one block every sixteen steps of its age property. init and the item supplier both read the
 * injected block field, so they must run after registration.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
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
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class ArivBushBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge with the block registered as ancient_realms3:ariv_bush; null until registry
	 * injection.
	 */
	@ObjectHolder("ancient_realms3:ariv_bush")

	public static final Block block = null;

	public ArivBushBlock(AncientRealms3ModElements instance){
		super(instance, 431);
	}

	@Override
	public void initElements(){
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				{
					DimensionType dimensionType = ((IWorld) world).func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == AeriumDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
				}
				int generated = 0;
				for (int j = 0; j < 20; ++j) {
					// Each offset is nextInt(4) - nextInt(4), so x and z each land in -3..3 around
					// pos while y stays the same.
					BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
					if (world.func_175623_d(blockpos)) {
						blockpos.func_177977_b();
						// nextInt(3) + 1 is 1..3, so the inner nextInt gives 0..2 and k is 1..3;
						// for example, nextInt(3) = 2 gives nextInt(3), and a result of 2 makes k
						// = 3.
						int k = 1 + random.nextInt(random.nextInt(3) + 1);
						k = Math.min(3, k);
						for (int l = 0; l < k; ++l) {
							// The check is made at blockpos on every pass, while the block is set
							// at blockpos raised by l, so one try can place up to k blocks, each
							// counted in generated.
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								// Flag 2 is passed as the world update flag for each placement.
								world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
								++generated;
							}

						}
					}

				}

				return generated > 0;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A biome is kept if its key equals plain_lands, lose_lands or carav_forest; the
			// feature goes in at vegetal decoration with Placement.field_215018_d and a
			// FrequencyConfig of 20.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(20)));
		}
	}

	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("ariv_bush");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are kept; only an empty result becomes one stack of
			// Blocks.field_150350_a, count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}

		@Override
		public void func_196267_b(BlockState state, World worldIn, BlockPos pos, Random rand) {
			// A block that fails func_196955_c at its own position is removed by func_175655_b
			// with true, and no growth is attempted.
			if (!state.func_196955_c(worldIn, pos)) {
				worldIn.func_175655_b(pos, true);
			} else {
				if (worldIn.func_175623_d(pos.func_177984_a())) {
					int i;
					// Counts identical blocks directly below: i ends at 1 with none below, 2 with
					// one below, and 3 with two below.
					for (i = 1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
					}

					// Growth continues only while the column is at most two blocks tall under the
					// current one; a block with two of its kind below stops the column at three.
					if (i < 3) {
						int j = (Integer) state.func_177229_b(field_176355_a);
						// The age property counts 0..15; at 15 a new block is placed above and
						// this one resets to 0, otherwise the age goes up by one, so each new
						// block takes sixteen such ticks.
						if (j == 15) {
							worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							worldIn.func_180501_a(pos, (BlockState) state.func_206870_a(field_176355_a, 0), 4);
						} else {
							worldIn.func_180501_a(pos, (BlockState) state.func_206870_a(field_176355_a, j + 1), 4);
						}
					}
				}

			}
		}
	}
}
