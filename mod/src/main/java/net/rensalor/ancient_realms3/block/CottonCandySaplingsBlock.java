/*
 * Registers a flower-like block, its item, and a world-generation feature that scatters that block
 * in one biome of one dimension. The constructor hooks this element onto the Forge bus for biome
 * loading and hooks a nested handler onto the mod bus for feature registration. That handler fills
 * the two static feature fields, and the biome listener later hands out a supplier that reads the
 * configured one. Placement runs through the anonymous feature's dimension check before it
 * delegates to the parent flower generator. The block comes from a field the registry fills in, so
 * each use of it sits in code that runs after registration.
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
public class CottonCandySaplingsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Declared final and null, yet Forge's object-holder injection fills it once the block with
	 * this id is registered; any code reading it before then sees null.
	 */
	@ObjectHolder("ancient_realms3:cotton_candy_saplings")
	public static final Block block = null;

	/**
	 * Hands 894 to the base element unchanged. Registering this instance on the Forge bus routes
	 * BiomeLoadingEvent to addFeatureToBiomes, while the separate handler instance on the mod
	 * event bus receives the feature registry event.
	 */
	public CottonCandySaplingsBlock(AncientRealms3ModElements instance) {
		super(instance, 894);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers rather than instances, so the item supplier only dereferences
		// block when invoked; if it ran before the block's registration it would read a null
		// field. The item copies the block's registry name, so both share one id.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and assigns the block a render layer through the RenderType
		// constant shown.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Null until registerFeature runs; configuredFeature is the value the biome supplier later
	 * returns.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass supplies the block state and wraps placement in a dimension
			// gate.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// Returns the block's state whatever the random source or position, so every
					// placed flower has the same state.
					return block.func_176223_P();
				}
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Reads the dimension key of the world behind the seed reader; placement goes
					// ahead only when it is the same key object as the sugarenia key, otherwise
					// false is returned and nothing is placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calling the parent's method directly skips the override below, which would
					// otherwise send control back into generate without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// Routes this generation entry point through generate, so the dimension check
				// applies to every call made through it.
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					return this.generate(reader, generator, rand, pos, config);
				}
			};
			// Builds the cluster config from a provider of the block's state and a plain placer,
			// passes 64 to the builder, then chains two placement decorators from
			// Features.Placements and finally 10.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())

					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(10);


			// The feature is named by a bare path, while the configured feature goes into the
			// world-gen registry under the full namespaced id; both use cotton_candy_saplings.
			event.getRegistry().register(feature.setRegistryName("cotton_candy_saplings"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:cotton_candy_saplings"), configuredFeature);
		}

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matches exactly one biome id; any other biome, or a null name, returns with nothing
		// added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:fallen_cotton_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier, not the value, so configuredFeature is read each time the supplier is
		// called and yields null if that happens before registerFeature has run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	/**
	 * A flower block that passes the Effects constant with 0 to its parent, and whose light
	 * function returns 0 for every state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 0));
			setRegistryName("cotton_candy_saplings");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's result when it holds any stacks; only an empty result falls
			// through to a single stack of count 1 of the Blocks constant.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public net.minecraftforge.common.PlantType getPlantType(net.minecraft.world.IBlockReader world, BlockPos pos) {
			// Reports PLAINS for every world and position.
			return net.minecraftforge.common.PlantType.PLAINS;
		}
	}
}
