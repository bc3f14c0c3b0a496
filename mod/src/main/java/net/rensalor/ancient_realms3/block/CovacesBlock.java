/*
 * Sets up a flower-like block with its item, plus a generation feature that spreads the block
 * through one biome, gated to one dimension. The constructor attaches this element to the Forge
 * bus for biome loading and a nested handler to the mod bus for feature registration. The handler
 * assigns the two static feature fields, and the biome listener adds a supplier that reads the
 * configured feature later. Every placement passes the anonymous feature's dimension test before
 * reaching the parent flower generator. The block is read from a registry-injected field, so its
 * uses sit in code that runs only after registration.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CovacesBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Starts out null despite being final; Forge's object-holder injection sets it after the block
	 * with this id registers, and reads before that return null.
	 */
	@ObjectHolder("ancient_realms3:covaces")
	public static final Block block = null;

	/**
	 * Passes 912 through to the base element. This instance on the Forge bus receives
	 * BiomeLoadingEvent, and the fresh handler on the mod event bus receives the feature registry
	 * event.
	 */
	public CovacesBlock(AncientRealms3ModElements instance) {
		super(instance, 912);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers defer construction, so the item supplier touches block only when it is
		// called; called before block registration, it would meet a null field. The item takes the
		// block's registry name, giving both one id.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; puts the block on the render layer given by the RenderType constant.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Stays null until registerFeature assigns it; the biome supplier returns configuredFeature.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass fixes the placed state and adds a dimension gate around
			// generation.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// Ignores the random source and position and always returns the block's state.
					return block.func_176223_P();
				}
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Takes the dimension key from the world behind the seed reader; only when it
					// is the same key object as the sugarenia key does placement continue,
					// otherwise false returns with nothing placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The direct parent call bypasses the override below, which would otherwise
					// loop straight back into generate.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// Sends this entry point through generate so no call via it escapes the
					// dimension test.
					return this.generate(reader, generator, rand, pos, config);
				}
			};
			// The cluster config uses a provider of the block's state and a plain placer, receives
			// 64 from the builder, then two placement decorators from Features.Placements and
			// lastly 12.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())

					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(12);


			// The feature registers under a bare path, the configured feature under the full
			// namespaced id in the world-gen registry; both use covaces.
			event.getRegistry().register(feature.setRegistryName("covaces"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:covaces"), configuredFeature);
		}

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the caramel_hills id matches; other biomes, and a null name, return without adding
		// anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:caramel_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature at call time, so it returns null if called before
		// registerFeature has set the field.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	/**
	 * Flower block built with the Effects constant and 0, and a light function giving 0 for every
	 * state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 0));
			setRegistryName("covaces");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot table's stacks when there are any; an empty result is replaced by
			// one stack of count 1 of the Blocks constant.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public net.minecraftforge.common.PlantType getPlantType(net.minecraft.world.IBlockReader world, BlockPos pos) {
			// PLAINS is returned regardless of world or position.
			return net.minecraftforge.common.PlantType.PLAINS;
		}
	}
}
