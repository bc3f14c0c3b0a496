/*
 * Adds a two-block-tall plant built on DoublePlantBlock, with its TallBlockItem, a client render
 * layer, and a patch feature limited to the abadon dimension. The feature goes into three biomes:
 * abadons_mouth, the_deltas and the_hive. The constructor hooks this element to the Forge bus for
 * biome loading and a FeatureRegisterHandler to the mod bus for Feature registration. The handler
 * fills the static feature fields that the biome hook returns through a supplier. Unlike the ariv
 * plants, this block has no growth logic of its own.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class TallMantleGusherBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the block registered as tall_mantle_gusher into this field,
	 * which is null before that. The item supplier, render layer and feature config all rely on
	 * it.
	 */
	@ObjectHolder("ancient_realms3:tall_mantle_gusher")
	public static final Block block = null;
	/**
	 * Registers this instance for biome loading events and a new FeatureRegisterHandler for
	 * Feature registration, each time an instance is built.
	 */
	public TallMantleGusherBlock(AncientRealms3ModElements instance) {
		super(instance, 956);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is a TallBlockItem, matching the two-part block. Its supplier reads block and
		// its registry name, so block must be injected first.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			// This block, unlike the ariv plants, passes 3.0F, 1.0F to func_200948_a and uses
			// SoundType.field_185851_d. Every state still maps to 0 through func_235838_a_.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185851_d).func_200948_a(3.0F, 1.0F).func_235838_a_(s -> 0));
			setRegistryName("tall_mantle_gusher");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the LOWER half yields drops, and the upper half returns an empty list. This way
			// breaking one plant gives one set of items, not two.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// The parent's loot is kept when it has entries. Otherwise the lower half drops a
			// single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Extends RandomPatchFeature and gates it by dimension. It returns false unless the
			// world key equals the abadon key, then defers all placement to the parent with the
			// given config.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The cluster config uses the block's default state, a DoublePlantBlockPlacer,
			// func_227315_a_(64) and func_227317_b_. Two placements,
			// Features.Placements.field_244000_k and field_244001_l, are applied before
			// func_242731_b(24).
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
							new DoublePlantBlockPlacer())).func_227315_a_(64).func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(24);
			// Registers the Feature and the configured feature under tall_mantle_gusher, the
			// latter in WorldGenRegistries.field_243653_e.
			event.getRegistry().register(feature.setRegistryName("tall_mantle_gusher"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ancient_realms3:tall_mantle_gusher"), configuredFeature);
		}
	}

	/**
	 * Both start null. The registry handler sets them, and addFeatureToBiomes reads
	 * configuredFeature.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Any one of the three biome names is enough to enable the feature. Matching biomes get it in
	 * vegetal decoration, and the supplier reads configuredFeature when called, so it is null if
	 * registration has not run.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:abadons_mouth").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_hive").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
}
