/*
 * Registers the ariv flower block and its item, and scatters the flower through a grass-style
 * generation feature in three biomes of the Aerium dimension. initElements queues suppliers for
 * the block and item. After Forge injects the registered block into block, init reads it both for
 * the item's registry name and for the state given to the feature config. A dimension check inside
 * the feature stops placement in any other dimension, and a per-biome key check limits where the
 * feature is attached. The block class keeps its parent's drops unless they are empty.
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
import net.minecraft.world.gen.feature.GrassFeature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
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
public class ArivBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the block registered as ancient_realms3:ariv here; until then the field is
	 * null, so readers must run after registration.
	 */
	@ObjectHolder("ancient_realms3:ariv")

	public static final Block block = null;

	public ArivBlock(AncientRealms3ModElements instance){
		super(instance, 429);
	}

	@Override
	public void initElements(){
		elements.blocks.add(() -> new BlockCustomFlower());
		// Depends on block already being injected; the item copies its registry name so block and
		// item share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		GrassFeature feature = new GrassFeature(GrassFeatureConfig::func_214707_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, GrassFeatureConfig config) {
				{
					DimensionType dimensionType = ((IWorld) world).func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == AeriumDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
				}
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// A biome qualifies if its key matches any of plain_lands, lose_lands or carav_forest; the
		// three checks only ever set the flag, so matching more than one has no extra effect.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The config carries block.func_176223_P(), so the parent feature places this flower;
			// placement uses Placement.field_215020_f with a NoiseDependant built from -0.8, 0 and
			// 15.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, new GrassFeatureConfig(block.func_176223_P()), Placement.field_215020_f, new NoiseDependant(new Double(-0.8), 0, 15)));
		}
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("ariv");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are returned untouched; only when they are empty is one stack of
			// Blocks.field_150350_a, count 1, returned instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Always reports the Plains plant type to Forge, regardless of world or position.
			return PlantType.Plains;
		}
	}
}
