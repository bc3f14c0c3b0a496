/*
 * Adds a two-block-tall plant, pashm, with its item and a world-gen patch that can appear only in
 * the abadon dimension and only in three named biomes. The constructor hooks this element onto two
 * buses: the Forge bus, for biome loading, and the mod bus, through FeatureRegisterHandler, for
 * feature registration. registerFeature builds the patch feature and its configured form and keeps
 * both in static fields. addFeatureToBiomes later gives matching biomes a supplier that reads
 * configuredFeature, so that field must be set before chunks are decorated. Drops come only from
 * the lower half, with one item of this block as a fallback.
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
public class PashmBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Declared null and final, but Forge's ObjectHolder injection fills it with the block
	 * registered under ancient_realms3:pashm. Each use below sits in a method or supplier that
	 * runs after construction, not in a static initializer.
	 */
	@ObjectHolder("ancient_realms3:pashm")
	public static final Block block = null;

	public PashmBlock(AncientRealms3ModElements instance) {
		super(instance, 952);
		// The Forge-bus registration lets addFeatureToBiomes receive BiomeLoadingEvent. The
		// mod-bus registration lets a new FeatureRegisterHandler receive the Feature registry
		// event.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are queued as suppliers rather than built now; the item supplier reads the block
		// field and its registry name, so it depends on the block having been registered and
		// injected first.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only: runs with the client setup event to assign the plant's render layer, and is
	 * absent on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Two-high plant registered as pashm; pairing of the upper and lower halves comes from
	 * DoublePlantBlock.
	 */
	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.2F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("pashm");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// only the lower half drops the item
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			// Lower half only: any drops the loot table gives are kept, and only an empty list
			// falls back to one item of this block, so a whole plant yields one fallback item, not
			// two.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Returns PLAINS for every world and position; both arguments are ignored.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}

	/**
	 * Listens on the mod event bus; its one handler fills both static feature fields and registers
	 * them.
	 */
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// The dimension key is compared by reference with == against
					// ancient_realms3:abadon. In any other dimension the method returns false and
					// places nothing; for example, a chunk in a listed biome but in another
					// dimension gets no patches.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// In the matching dimension the normal random-patch placement runs unchanged
					// with the given config.
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Every placed state is the block's default state, set through DoublePlantBlockPlacer
			// so both halves are placed. block must already be injected when this runs, since its
			// default state is taken here.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer()))
							.func_227315_a_(64).func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(20);
			// The raw feature goes into the Forge Feature registry, while the configured feature
			// is added directly to the world-gen registry under ancient_realms3:pashm.
			event.getRegistry().register(feature.setRegistryName("pashm"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:pashm"), configuredFeature);
		}
	}

	/**
	 * Static and null until registerFeature runs; shared between the mod-bus handler and the
	 * Forge-bus biome listener.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name equals any of the three listed names; e.g.
		// ancient_realms3:forsaken_forest sets the flag, while any other name, or a null one since
		// equals then returns false, leaves it unset.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:abadon_biome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:forsaken_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria) {
			return;
		} else {
			// A supplier is added rather than the value, so configuredFeature is read when the
			// biome's features are resolved, not at this call.
			event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
		}
	}
}
