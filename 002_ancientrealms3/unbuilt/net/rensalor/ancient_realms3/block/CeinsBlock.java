/*
 * Registers a cane-like plant block built on SugarCaneBlock, with its BlockItem in the
 * AncientPlantsItemGroup tab. It also builds a world-generation feature in init that places short
 * stacks of the plant, and attaches it only to the biome keyed ancient_realms3:caramelhills. The
 * feature and the item supplier both read the static block holder, so Forge must fill that holder
 * before they run. The tick override grows the stalk one segment at a time by cycling the age
 * value in field_176355_a.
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
import net.rensalor.ancient_realms3.world.dimension.SugareniaDimension;

@AncientRealms3ModElements.ModElement.Tag
public class CeinsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this null final field by ObjectHolder injection; it resolves only because
	 * BlockCustomFlower registers itself as "ceins" under this mod's namespace.
	 */
	@ObjectHolder("ancient_realms3:ceins")
	public static final Block block = null;
	public CeinsBlock(AncientRealms3ModElements instance) {
		super(instance, 421);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier dereferences block when it runs, so the holder must already be filled by
		// then, or getRegistryName throws a NullPointerException.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Any value other than SugareniaDimension.type makes the feature return false
				// before a single position is tried.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == SugareniaDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				int generated = 0;
				// Each call makes 40 attempts. For each attempt, nextInt(4) - nextInt(4) gives an
				// x and z offset from -3 to 3 around pos, and y stays the same.
				for (int j = 0; j < 40; ++j) {
					BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
					// Only attempts whose position passes func_175623_d get a stack at all.
					if (world.func_175623_d(blockpos)) {
						blockpos.func_177977_b();
						// nextInt(8) + 1 gives a bound from 1 to 8, and a second draw under that
						// bound plus 1 gives a height from 1 to 8, leaning short. For example, a
						// first draw of 0 makes the bound 1, the second draw 0, and the height 1.
						// Math.min keeps 8 as the cap.
						int i = 1 + random.nextInt(random.nextInt(8) + 1);
						i = Math.min(8, i);
						for (int l = 0; l < i; ++l) {
							// Every layer l is checked with func_196955_c at blockpos, then placed
							// at blockpos shifted by l through func_177981_b with flag 2, and each
							// placement is counted.
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
								generated++;
							}
						}
					}
				}
				// Returns true only when at least one layer was placed.
				return generated > 0;
			}
		};
		// Every registered biome is scanned, but only the one keyed ancient_realms3:caramelhills
		// receives the feature, at VEGETAL_DECORATION with FrequencyConfig(40).
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:caramelhills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(40)));
		}
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("ceins");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from the superclass wins whenever it is non-empty; only an empty list falls
			// back to one stack of Blocks.field_150350_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Always reports PlantType.Plains, whatever the world or position.
			return PlantType.Plains;
		}

		@Override
		public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
			// A state that fails func_196955_c is removed through func_175655_b with true and does
			// not grow. Otherwise growth goes on only if the position from func_177984_a passes
			// func_175623_d.
			if (!state.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// count how tall the stalk below already is
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
				}
				// i counts this block plus the same blocks stacked beneath it. With six below, i
				// is 7 and growth continues; with seven below, i is 8 and nothing changes.
				if (i < 8) {
					// Each tick adds one to the counter in field_176355_a. At 15 a default-state
					// block is set at func_177984_a and the counter resets to 0, so a new segment
					// takes sixteen successful ticks.
					int j = state.func_177229_b(field_176355_a);
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), func_176223_P());
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
					} else {
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, j + 1), 4);
					}
				}
			}
		}
	}
}
