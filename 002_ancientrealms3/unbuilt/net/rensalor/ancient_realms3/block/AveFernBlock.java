/*
 * Registers a fern-like flower block and its inventory item, then spreads it during world
 * generation across three biomes. initElements queues suppliers for the block and the item, and
 * init builds a FlowersFeature subclass that always picks this block's default state. Generation
 * is skipped unless the world's dimension type is AeriumDimension.type, after which
 * FlowersFeature's own placement runs. The feature is attached to biomes keyed plain_lands,
 * lose_lands and carav_forest under ancient_realms3.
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
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class AveFernBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Populated by Forge with the block registered as ave_fern; null until then, so readers must
	 * run after block registration.
	 */
	@ObjectHolder("ancient_realms3:ave_fern")
	public static final Block block = null;
	public AveFernBlock(AncientRealms3ModElements instance) {
		super(instance, 433);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Because this supplier dereferences block, it must be invoked after the block supplier's
		// result is registered and the holder injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	@Override
	public void init(FMLCommonSetupEvent event) {
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a){
			@Override
			public BlockState func_202355_a(Random random, BlockPos pos) {
				// The feature never varies its choice: each planned position gets the default
				// state of this block.
				return block.func_176223_P();
			}
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,NoFeatureConfig config) {
				{
					DimensionType dimensionType =world.func_201675_m().func_186058_p();
					boolean dimensionCriteria=false;
					// Only the exact AeriumDimension.type reference passes; in other dimensions
					// false is returned and nothing is placed.
					if(dimensionType==AeriumDimension.type)
						dimensionCriteria=true;
					if(!(dimensionCriteria)) {
						return false;
					}	
				}
				return super.func_212245_a(world, generator,random, pos, config);
			}
		};
		for(Biome biome:ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria=false;
			// Three separate checks can each set the flag, so a biome matching any one of the
			// three keys qualifies; the others are skipped by the continue below.
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria=true;
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria=true;
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria=true;
			if((biomeCriteria)==false)
				continue;
			// Qualifying biomes get the feature at the vegetal decoration stage with
			// Placement.field_215017_c and a FrequencyConfig of 30, lower than the 40 used by the
			// sun_lands plants.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
							Placement.field_215017_c, new FrequencyConfig(30)));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock{
		public BlockCustomFlower() {
			// The FlowerBlock superclass receives Effects.field_76443_y and 0 first, with
			// material, sound and zero hardness and resistance settings.
			super(Effects.field_76443_y, 0,Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.0F, 0.0F).func_200951_a(0));
			setRegistryName("ave_fern");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state,builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty inherited drop list is replaced by one stack of count 1 made from
			// Blocks.field_150350_a; a non-empty list is returned unchanged.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// The plant type is Plains no matter which world or position is asked.
			return PlantType.Plains;
		}
	}
}
