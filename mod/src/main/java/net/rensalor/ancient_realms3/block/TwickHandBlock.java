/*
 * Defines a flower block named twick_hand, its item, and a world-gen feature that places it. The
 * constructor registers this element on the Forge bus, for biome loading, and a
 * FeatureRegisterHandler on the mod bus, for Feature registration. registerFeature assigns the
 * static feature and configuredFeature fields. addFeatureToBiomes adds a supplier that reads
 * configuredFeature later. Placement happens only where the biome is
 * ancient_realms3:twicked_fields and the world key is ancient_realms3:abadon; both checks must
 * pass.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraft.util.Direction;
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
public class TwickHandBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the registered ancient_realms3:twick_hand block, and it reads null
	 * before that. For this reason every use is deferred inside a supplier, a lambda or an event
	 * handler.
	 */
	@ObjectHolder("ancient_realms3:twick_hand")
	public static final Block block = null;

	public TwickHandBlock(AncientRealms3ModElements instance) {
		super(instance, 975);
		// BiomeLoadingEvent arrives on the Forge bus this instance joins, while the Feature
		// registry event fires on the mod bus where the handler is registered.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, invoked later by the elements collection. The item supplier reads
		// block, so it must not run before that field is filled.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, because of @OnlyIn; gives the block the render type returned by
		// RenderType.func_228643_e_().
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Assigned only inside registerFeature and read by the biome supplier, so both stay null until
	 * the Feature registry event runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Every placement uses block.func_176223_P(), whatever the random source or position
			// is, so all placed plants share one state.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos blockPos, BlockClusterFeatureConfig config) {
					return block.func_176223_P();
				}

				// Only generates in the abadon dimension
				public boolean generate(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// The key of the world behind the seed reader is compared by reference against
					// the abadon key. On any other world, false is returned and nothing is placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The explicit super call is required. Calling func_241855_a unqualified would
					// hit the override below, which calls generate again in an endless loop.
					return super.func_241855_a(world, chunkGenerator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator chunkGenerator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Forces this entry point through generate, so the world-key check always
					// comes before the inherited placement.
					return generate(reader, chunkGenerator, random, pos, config);
				}
			};
			// Built like the growth feature, with a provider and placer over block's state, 64
			// passed to the builder, and two Features.Placements steps, but 8 goes to the final
			// call.
			configuredFeature = feature.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(8);
			// Registers the feature through the event, and the configured form directly into
			// WorldGenRegistries.field_243653_e, both under the twick_hand path.
			event.getRegistry().register(feature.setRegistryName("twick_hand"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:twick_hand"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The check uses ResourceLocation.equals, so a null biome name is rejected like any
		// non-matching biome.
		if (new ResourceLocation("ancient_realms3:twicked_fields").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers the read of configuredFeature until generation asks for it; the
		// feature is added to the VEGETAL_DECORATION stage only.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	/**
	 * The flower type for twick_hand adds fixed fire values, a fallback drop and a plant type to
	 * FlowerBlock. Its properties lambda returns 0 for every state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
							.func_235838_a_(s -> 0));
			setRegistryName("twick_hand");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant for every state, position and face: 100 here, and 60 for spread speed
			// below.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the inherited drop logic returns is kept if non-empty. Otherwise a single
			// item of this block is dropped, so breaking it never yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS everywhere; Forge's plant placement checks compare this type against
			// the soil.
			return PlantType.PLAINS;
		}
	}
}
