/*
 * Registers a grass-like flower block with its block item, and a world-generation feature that
 * scatters it. The constructor hooks this element onto both event buses. On the mod bus,
 * FeatureRegisterHandler builds the feature and its configured form into the shared static fields
 * when features are registered. On the Forge bus, addFeatureToBiomes later adds that configured
 * feature to the vegetal decoration of the scaro_forest biome. The feature itself places nothing
 * outside the ancient_realms3:abadon dimension, so both the biome and the dimension must match for
 * plants to appear.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.world.gen.feature.IFeatureConfig;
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
public class ScaroGrassPlantBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge's object holder injection fills this in once a block with this name is registered, so
	 * it is null before then; code that reads it must run after block registration, as the
	 * deferred suppliers in initElements do.
	 */
	@ObjectHolder("ancient_realms3:scaro_grass_plant")
	public static final Block block = null;
	public ScaroGrassPlantBlock(AncientRealms3ModElements instance) {
		super(instance, 968);
		// The Forge bus is the one that fires BiomeLoadingEvent, which addFeatureToBiomes listens
		// for.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events fire on the mod bus, so feature registration uses a separate handler
		// object registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block only when it runs, after blocks are registered, and reuses the
		// block's registry name so that block and item share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * registerFeature writes these and addFeatureToBiomes reads them; they stay null until the
	 * feature registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}
				// Holds the dimension check, and func_241855_a below forwards here. It calls super
				// rather than this.func_241855_a, because the latter would bounce straight back
				// into this method without end.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Only generates in the abadon dimension
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// A false result tells the world generator that nothing was placed for this
					// attempt.
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return this.generate(reader, generator, random, pos, config);
				}
			};
			// The same default state feeds the block state provider, so every block in a patch is
			// this plant; 1024 and 40 are the patch settings passed to the builder and to the
			// configured feature.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
					.func_227315_a_(1024).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(40);
			// The raw feature is registered under this mod's namespace, while the configured
			// feature goes into the world-gen registry under ancient_realms3:scaro_grass_plant.
			event.getRegistry().register(feature.setRegistryName("scaro_grass_plant"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:scaro_grass_plant"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// This is an exact id match, so no other biome, vanilla ones included, gets the plant.
		if (new ResourceLocation("ancient_realms3:scaro_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when generation asks for it, not when the biome
		// loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect and the duration of 0 are FlowerBlock's effect settings. The properties
			// make the block non-collidable, with hardness 0.1, resistance 0 and a light level of
			// 0 in every state.
			super(Effects.field_76443_y, 0,
					Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0.1F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("scaro_grass_plant");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's result when it yields anything. An empty result, for example
			// from a missing loot table, falls back to one plant item, so breaking the block gives
			// at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge checks this type against what the soil below accepts, so the plant can stand
			// where plains plants can.
			return PlantType.PLAINS;
		}
	}
}
