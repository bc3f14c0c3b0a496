/*
 * Registers a stacking, stalk-style plant block and its item, and grows it both during world
 * generation and on random ticks. The registry-filled holder field is read by the item supplier,
 * the generation feature and the growth code alike. In init a custom feature places the plant only
 * in the Aerium dimension type. It makes 40 scatter attempts per call, each stacking one to seven
 * plants, and is attached to a single biome. After that, the block's random-tick override adds one
 * segment on top each time a counter wraps, until the column is seven high.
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
public class DeadTallArivBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block under this name; every use below runs later
	 * and depends on that.
	 */
	@ObjectHolder("ancient_realms3:dead_tall_ariv")
	public static final Block block = null;

	public DeadTallArivBlock(AncientRealms3ModElements instance) {
		super(instance, 452);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// only generates in the Aerium dimension
				{
					// Identity comparison with AeriumDimension.type; any other dimension returns
					// false with nothing placed.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (((dimensionType == AeriumDimension.type))) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
				}
				int generated = 0;
				// Forty tries per call. Each offsets x and z by nextInt(4) minus nextInt(4), which
				// ranges from -3 to 3, at the same y. Tries therefore cluster within a 7 by 7
				// square around pos and can land on the same spot twice.
				for (int j = 0; j < 40; ++j) {
					BlockPos blockpos = pos.func_177982_a(
							(random.nextInt(4) - random.nextInt(4)), 0, (random.nextInt(4) - random.nextInt(4)));
					// A try goes on only where func_175623_d holds for the chosen position;
					// otherwise it is skipped.
					if (world.func_175623_d(blockpos)) {
						BlockState blockstate = block.func_176223_P();
						blockpos.func_177977_b();
						// Stack height: nextInt(7) gives 0 to 6, plus 1 gives a bound of 1 to 7,
						// and nextInt of that bound gives 0 to 6, so k ends up 1 to 7, skewed
						// toward short stacks. For example, 3 gives a bound of 4, then 2 gives k =
						// 3. The Math.min on the next line therefore never lowers k.
						int k = 1 + random.nextInt(random.nextInt(7) + 1);
						k = Math.min(7, k);
						// Each level l is placed l blocks above blockpos with flag 2. The
						// func_196955_c check is made against blockpos on every pass. generated
						// counts each segment actually placed.
						for (int l = 0; l < k; ++l) {
							if (blockstate.func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(l), blockstate, 2);
								++generated;
							}
						}
					}
				}
				// True if any segment was placed across all 40 tries, false if none was.
				return generated > 0;
			}
		};
		// The feature is attached only to the biome keyed ancient_realms3:fallen_lands, with a
		// frequency config of 40.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("ancient_realms3:fallen_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature,
					IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(40)));
		}
	}
	/**
	 * Built on SugarCaneBlock, so it inherits that class's integer property field_176355_a, which
	 * the tick override below uses as a growth counter.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
					.func_200951_a(0));
			setRegistryName("dead_tall_ariv");
		}

		/**
		 * Loot-table drops when there are any; otherwise a single one-count stack of
		 * Blocks.field_150350_a, so the list is never empty.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		/**
		 * Forge callers asking for the plant type always get Plains.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}

		/**
		 * On a random tick, a block that fails func_196955_c at its position is removed through
		 * func_175655_b with true. Otherwise it can grow only when the space directly above passes
		 * func_175623_d.
		 */
		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			if (!state.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else {
				if (world.func_175623_d(pos.func_177984_a())) {
					// count the stalk height below this block
					int i = 1;
					// i counts this block plus each matching block directly beneath it, stopping
					// at the first different block; ticking the top of a three-high stalk gives i
					// = 3.
					while (world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this) {
						++i;
					}
					// Caps the column at seven: a six-high stalk gives i = 6 and can add a
					// seventh, while at i = 7 nothing changes.
					if (i < 7) {
						int j = (Integer) state.func_177229_b(field_176355_a);
						// The counter steps from 0 to 15. At 15 a fresh default copy is placed
						// above and this block resets to 0; otherwise it only increments. Starting
						// from 0, the sixteenth qualifying tick therefore adds a segment.
						if (j == 15) {
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(0)), 4);
						} else {
							world.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(j + 1)), 4);
						}
					}
				}
			}
		}
	}
}
