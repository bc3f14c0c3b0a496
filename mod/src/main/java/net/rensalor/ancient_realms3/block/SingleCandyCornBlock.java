/*
 * Adds a flower-like plant block and its item, and scatters the plant through world generation in
 * one biome of one dimension. The constructor hooks the element onto two event buses. Biome
 * loading arrives on the Forge bus at addFeatureToBiomes, and Feature registration arrives on the
 * mod bus at FeatureRegisterHandler. Registration builds the feature and its configured form into
 * two static fields, which biome loading later hands to the vegetal decoration stage through a
 * supplier. A placement must pass two gates in order: the biome name when biomes load, then the
 * dimension key each time the feature runs.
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
import net.rensalor.ancient_realms3.item.CandyCornItem;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SingleCandyCornBlock extends AncientRealms3ModElements.ModElement {

	/**
	 * Forge fills this from the registry once a block with this name is registered, and it is null
	 * before then. The item, the render layer and the feature states all read it, so each must run
	 * after block registration.
	 */
	@ObjectHolder("ancient_realms3:single_candy_corn")
	public static final Block block = null;

	public SingleCandyCornBlock(AncientRealms3ModElements instance) {
		super(instance, 898);
		// Registers this instance on the Forge bus so that it receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registry events come on the mod bus, so they go to a separate handler object
		// rather than to this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {

		// A supplier is stored rather than a block, so the block is built only when the element
		// lists are drained.
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads the injected block field when it runs. If it ran before block
		// registration, block would be null and getRegistryName would throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	@OnlyIn(Dist.CLIENT)

	@Override

	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * These are written once by registerFeature and read lazily by the biome supplier. Both stay
	 * null until the Feature registry event fires.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {

		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {

				@Override
				public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig features) {

					return block.func_176223_P();

				}

				// Only generates in the sugarenia dimension
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Takes the registry key of the world that owns the generation region.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// The keys are compared with ==, so a match needs the key factory to return
					// the same instance for the same dimension name.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;

					// This calls the parent implementation directly. Calling func_241855_a on this
					// would land in the override below and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every generation call is routed through generate, so the dimension gate is
					// always applied first.
					return generate(reader, generator, random, pos, config);
				}

			};
			// Builds a cluster of only this block's state with 64, then applies two placements and
			// 20 in that order. These values belong to this plant alone.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(20);
			// Both are registered under the name single_candy_corn: the Feature in the event's
			// registry, and the configured feature in the world-gen registry given here.
			event.getRegistry().register(feature.setRegistryName("single_candy_corn"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:single_candy_corn"), configuredFeature);
		}

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// This is an exact name match. Any other name, or a null one, leaves the flag false, so
		// the method returns without touching the biome.
		if (new ResourceLocation("ancient_realms3:candy_corn_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when the biome asks for it, not when it is added. A
		// biome that read it before registerFeature ran would get null.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(s -> 0));
			setRegistryName("single_candy_corn");
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table results take priority. A loot table that yields nothing falls back to
			// exactly one stack of one candy corn item.
			List<ItemStack> dropsOriginal =  super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(CandyCornItem.block, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS to Forge as the plant type at every position.
			return PlantType.PLAINS;
		}

	}

}
