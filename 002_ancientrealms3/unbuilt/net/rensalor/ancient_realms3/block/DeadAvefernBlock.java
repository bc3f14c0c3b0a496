/*
 * Registers a flower block and its item, then adds a flower-scatter feature to the fallen_lands
 * biome that works only inside the Aerium dimension. The feature subclasses FlowersFeature and
 * overrides func_202355_a so every flower it picks is this block's default state, while the
 * placement pattern comes from the superclass. The item supplier and the feature both read the
 * static block field, so they depend on Forge having filled it after block registration.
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
public class DeadAvefernBlock extends AncientRealms3ModElements.ModElement {

	/**
	 * Null until Forge injects the block registered as dead_avefern.
	 */
	@ObjectHolder("ancient_realms3:dead_avefern")
	public static final Block block = null;

	public DeadAvefernBlock(AncientRealms3ModElements instance) {

		super(instance, 454);

	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new BlockCustomFlower());

		// The lambda reads block, so this supplier is usable only after the holder is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))

				.setRegistryName(block.getRegistryName()));

	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {

			super(Effects.field_76443_y, 0,

					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()

							.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_200951_a(0));

			setRegistryName("dead_avefern");

		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// Keeps the loot table's drops when non-empty; otherwise returns a single stack of
			// Blocks.field_150350_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));

		}

		/**
		 * Reports Plains, ignoring world and position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {

			return PlantType.Plains;

		}

	}

	@Override

	public void init(FMLCommonSetupEvent event) {

		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {

			// Ignores the random source and position, so every flower this feature places is this
			// block's default state.
			public BlockState func_202355_a(Random random, BlockPos blockPos) {

				return block.func_176223_P();

			}

			@Override

			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,

					NoFeatureConfig config) {

				DimensionType dimensionType = world.func_201675_m().func_186058_p();

				// Returns false without placing anything unless the world's dimension type is the
				// identical AeriumDimension.type object; otherwise the superclass does the
				// placing.
				boolean dimensionCriteria = false;

				if (dimensionType == AeriumDimension.type)

					dimensionCriteria = true;

				if (!dimensionCriteria)

					return false;

				return super.func_212245_a(world, generator, random, pos, config);

			}

		};

		// Scans all registered biomes and attaches the feature, with frequency 40 at the vegetal
		// decoration stage, only to the biome keyed ancient_realms3:fallen_lands.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {

			boolean biomeCriteria = false;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:fallen_lands")))

				biomeCriteria = true;

			if (!biomeCriteria)

				continue;

			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature,

					IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(40)));

		}

	}

}
