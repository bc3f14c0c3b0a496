/*
 * Defines a FlowerBlock-based plant, its item, and a world-generation feature that scatters it.
 * The constructor subscribes this element to the Forge bus for biome loading and subscribes a
 * FeatureRegisterHandler to the mod bus. registerFeature stores the feature and configured feature
 * in static fields, and addFeatureToBiomes later gives fallen_lands a supplier that reads
 * configuredFeature. Placement happens only where the biome name matched at load time and the
 * dimension key equals aerium at generation time. Block and item are created lazily through
 * suppliers in the shared elements lists.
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
import net.minecraft.world.IBlockReader;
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
public class DeadAvefernBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection sets it after a block named dead_avefern is
	 * registered; every later use of block depends on that.
	 */
	@ObjectHolder("ancient_realms3:dead_avefern")
	public static final Block block = null;

	public DeadAvefernBlock(AncientRealms3ModElements instance) {
		super(instance, 944);
		// Biome loading events reach addFeatureToBiomes through this registration, while registry
		// events reach the handler on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block when invoked, so it needs the injected block or
		// getRegistryName throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the physical client, as marked by OnlyIn.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// FlowerBlock takes an effect and a number, here Effects.field_76443_y and 0;
			// func_235838_a_ gets a lambda returning 0 for any state.
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("dead_avefern");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited drop list is returned unchanged. An empty one is replaced by a
			// single ItemStack of Blocks.field_150350_a, so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Returns PLAINS regardless of world or position.
			return PlantType.PLAINS;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// func_241855_a is overridden to delegate to generate, which filters by dimension
			// before the inherited cluster placement runs.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {

				@Override
				public BlockState func_225562_b_(Random Random, BlockPos position, BlockClusterFeatureConfig config) {
					// Every state requested by the inherited placement is the block's
					// func_176223_P() state, whatever the random source, position or config.
					return block.func_176223_P();
				}

				// Not an override; only func_241855_a below calls it. It returns false with
				// nothing placed unless the dimension key equals the aerium key.
				public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random random, BlockPos pos,
										BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:aerium")))
						dimensionCriteria = true;

					if (!dimensionCriteria)
						return false;
					// This must call super. Calling func_241855_a on this would re-enter generate
					// and never terminate.
					return super.func_241855_a(world, chunkGen, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos position,
						BlockClusterFeatureConfig config) {
					return generate(reader, generator, rand, position, config);
				}
			};
			// The provider and placer both use the block's func_176223_P() state, with two
			// Placements entries and func_242731_b(40) chained on top.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()),
							new SimpleBlockPlacer())
					.func_227315_a_(64).func_227322_d_())

					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(40);
			// The feature goes into the event registry and the configured feature into
			// WorldGenRegistries.field_243653_e, both under dead_avefern.
			event.getRegistry().register(feature.setRegistryName("dead_avefern"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ancient_realms3:dead_avefern"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only a biome named exactly fallen_lands passes; all others return with no change.
		if (new ResourceLocation("ancient_realms3:fallen_lands").equals(event.getName()))
			biomeCriteria = true;

		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature at call time, yielding what registerFeature stored,
		// or null if that handler never ran.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}

	/**
	 * Both fields start as null, are set once by registerFeature, and are read by the biome
	 * supplier.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
}
