/*
 * Registers a sugar-cane-like plant block and its item in the plants creative tab. In common setup
 * it attaches a world-generation feature to the sun_lands biome that plants short columns of the
 * block, but only in the Aerium dimension type. Once placed, the block grows on random ticks up to
 * five blocks high.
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
public class TallSunralsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge's object holder injection fills this after the block is registered; it is null before
	 * that.
	 */
	@ObjectHolder("ancient_realms3:tall_sunrals")
	public static final Block block = null;
	public TallSunralsBlock(AncientRealms3ModElements instance) {
		super(instance, 447);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// This supplier dereferences block, so it must run after block registration and holder
		// injection or it throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// An inline feature that reaches the static block and ignores its config argument.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
			                     NoFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == AeriumDimension.type) {
					dimensionCriteria = true;
				}
				// In any other dimension type the feature places nothing and returns false.
				if (!dimensionCriteria)
					return false;
				int generated = 0;
				for (int j = 0; j < 40; ++j) {
					// Each of the 40 attempts offsets x and z by -3..3, as the difference of two
					// 0..3 draws, so spots near the origin are most likely.
					BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
					if (world.func_175623_d(blockpos)) {
						blockpos.func_177977_b();
						// Nested draws bias heights low: the inner draw gives 1..5 and the outer
						// one 0 up to one less than that, so k runs from 1 to 5. For example, an
						// inner result of 2 allows only k = 1 or 2.
						int k = 1 + random.nextInt(random.nextInt(5) + 1);
						k = Math.min(5, k);
						// Stacks up to k blocks upward from the sampled air spot, counting each
						// one that is set.
						for (int l = 0; l < k; ++l)
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
								++generated;
							}
					}
				}
				// Reports success when any attempt set at least one block.
				return generated > 0;
			}
		};
		// Adds the feature, in the vegetal decoration stage with a frequency config of 40, only to
		// the biome whose registry key is ancient_realms3:sun_lands.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(40)));
		}
	}
	/**
	 * Built on the sugar cane block, so it reuses its age property and placement check; it ticks
	 * randomly, does not block movement, and has zero hardness.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_200951_a(0));
			setRegistryName("tall_sunrals");
		}

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Loot-table drops are returned whenever they exist; an empty list falls back to one
            // stack of a fixed block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
        }

		/**
		 * Tells Forge's plant and soil checks that this is a plains plant.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}

		// Grows like sugar cane, up to a column height of 5.
		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			// If the state no longer passes its placement check, the block is broken with drops
			// and does not grow.
			if (!state.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else {
				if (world.func_175623_d(pos.func_177984_a())) {
					int i;
					// Counts matching blocks downward starting at 1 for this one, so i equals the
					// column height; for example, two blocks beneath this one give i = 3.
					for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) ;
					// The column stops growing at five blocks.
					if (i < 5) {
						int j = state.func_177229_b(field_176355_a);
						// Each tick that reaches here raises age by one. At 15 a new block appears
						// above and age resets to 0, so one segment takes sixteen such ticks.
						if (j == 15) {
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
						} else {
							world.func_180501_a(pos, state.func_206870_a(field_176355_a, (int) (j + 1)), 4);
						}
					}
				}
			}
		}
	}
}
