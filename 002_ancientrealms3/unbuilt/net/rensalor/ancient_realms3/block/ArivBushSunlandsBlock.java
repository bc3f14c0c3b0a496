/*
 * Registers a plant block and its item, then scatters the plant during world generation in one
 * biome. initElements queues suppliers for both, and init builds a generation feature and attaches
 * it to the biome keyed ancient_realms3:sun_lands. The feature places nothing outside
 * AeriumDimension.type, and the block's tick method grows a column upward to a capped height.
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
public class ArivBushSunlandsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this holder when a block named ariv_bush_sunlands is registered; until then it
	 * is null, so code that reads it must run after block registration.
	 */
	@ObjectHolder("ancient_realms3:ariv_bush_sunlands")
	public static final Block block = null;
	public ArivBushSunlandsBlock(AncientRealms3ModElements instance) {
		super(instance, 443);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// This supplier reads the static block field, so it can only be invoked after the block
		// supplier above has been registered and the holder filled; called earlier it would fail
		// on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a){
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,NoFeatureConfig config) {
				{
					// The dimension check compares by reference, so generation is refused in every
					// dimension type other than AeriumDimension.type.
					DimensionType dimensionType =world.func_201675_m().func_186058_p();
					boolean dimensionCriteria=false;
					if(dimensionType==AeriumDimension.type)
						dimensionCriteria=true;
					if(!(dimensionCriteria)) {
						return false;
					}	
				}
				int generated=0;
				// Forty tries, each shifting x and z by the difference of two nextInt(4) draws, so
				// each offset lies in -3..3 while y stays at pos.
				for(int j=0;j<40;j++){
					BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4),0,random.nextInt(4) - random.nextInt(4));
					if (world.func_175623_d(blockpos)) {
						blockpos.func_177977_b();
						// A first draw of 2 gives bound 3, so nextInt yields 0..2 and k ends
						// between 1 and 3.
						int k = 1 + random.nextInt(random.nextInt(3) + 1);
						k = Math.min(3,k);
						for (int l = 0; l < k; ++l) {
							if (block.func_176223_P().func_196955_c(world, blockpos)) {
								// Flag 2 is passed, and l raises each placement one more level,
								// stacking up to k blocks above blockpos.
								world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
								generated++;
							}
						}
					}
				}
				// True when at least one block was set over the forty tries.
				return generated>0;
			}
		};
		for(Biome biome:ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria=false;
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria=true;
			if((biomeCriteria)==false)
				continue;
			// The feature is added only to biomes that passed the key check, at the vegetal
			// decoration stage with a FrequencyConfig of 40.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
							Placement.field_215018_d, new FrequencyConfig(40)));
		}
	}
	public static class BlockCustomFlower extends SugarCaneBlock{
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("ariv_bush_sunlands");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state,builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the inherited drops come back empty, a one-item list built from
			// Blocks.field_150350_a is returned instead.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}
		public void func_196267_b(BlockState state, World worldIn, BlockPos pos, Random rand) {
			// A state that fails its placement check at pos is removed through func_175655_b with
			// true; growth is only tried otherwise.
			if (!state.func_196955_c(worldIn, pos)) {
				worldIn.func_175655_b(pos,true);
			} else {
				if (worldIn.func_175623_d(pos.func_177984_a())) {
					int i;
					// count the stack of this plant below
					for(i = 1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
					}
					// i ends one above the count of this block directly below, so a plant with one
					// of its own below (i = 2) keeps growing, while one with two below (i = 3)
					// stops, capping columns at three.
					if (i < 3) {
						int j = (state.func_177229_b(field_176355_a));
						// field_176355_a counts ticks from 0 to 15; at 15 a new block is set above
						// and the counter resets to 0, otherwise it rises by one, both with flag
						// 4.
						if (j == 15) {
							worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							worldIn.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
						} else {
							worldIn.func_180501_a(pos, state.func_206870_a(field_176355_a, j + 1), 4);
						}
					}
				}
			}
		}
	}
}
