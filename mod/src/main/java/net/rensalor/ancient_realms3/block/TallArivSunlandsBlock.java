/*
 * Adds a SugarCaneBlock-based plant with its item and client render layer, plus a feature that
 * scatters it in the sun_lands biome when the world is the aerium dimension. Construction wires
 * this element to the Forge bus for biome loading and a FeatureRegisterHandler to the mod bus for
 * Feature registration. That handler stores the built feature objects in static fields that the
 * biome hook later returns from a supplier. Placed blocks keep growing upward until their column
 * is seven high.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.server.ServerWorld;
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
public class TallArivSunlandsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * The registered block with this id is injected here by Forge's ObjectHolder, and the field is
	 * null before that. Every later use of block, from the item supplier to the feature config,
	 * depends on that injection.
	 */
	@ObjectHolder("ancient_realms3:tall_ariv_sunlands")
	public static final Block block = null;
	/**
	 * Hooks this instance onto the Forge bus for addFeatureToBiomes. It also hooks a new handler
	 * onto the mod bus for Feature registration, once per constructed element.
	 */
	public TallArivSunlandsBlock(AncientRealms3ModElements instance) {
		super(instance, 934);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are suppliers, not instances. The item supplier dereferences block and its
		// registry name, so block must already be set when it is called.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("tall_ariv_sunlands");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any drops from the parent's loot lookup are kept. An empty list is replaced by a
			// single stack of Blocks.field_150350_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Forwards to the growth method below so both entry points behave the same.
			func_225534_a_(blockstate, world, pos, random);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// When func_196955_c fails at pos, the block is removed via func_175655_b with true.
			// Otherwise growth is tried only if the position above passes func_175623_d.
			if (!blockstate.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int i;
				// Counts identical blocks below pos, starting one down. i becomes the column
				// height including pos, for example 1 for a lone block and 4 for a block above
				// three others.
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; i++) {
				}
				// Limits columns to seven. A column of six may grow one more, but a column of
				// seven never grows.
				if (i < 7) {
					// The field_176355_a counter goes from 0 to 15, advancing by one per call.
					// Reaching 15 triggers a new block on the next call, so growth from 0 takes
					// sixteen calls per added block.
					int j = (blockstate.func_177229_b(field_176355_a));
					if (j == 15) {
						// The new segment above is placed first, then this block's counter returns
						// to 0.
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, 0), 4);
					} else {
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, j + 1), 4);
					}
				}
			}
		}
	}

	/**
	 * Builds and registers both feature objects during Feature registration on the mod bus. It
	 * must run before biome loading reads configuredFeature.
	 */
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
				// Does nothing and returns false outside the aerium dimension. Inside it, it tries
				// 40 times to place a stack near pos.
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:aerium")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					int generated = 0;
					for (int j = 0; j < 40; ++j) {
						// Each axis offset is nextInt(4) - nextInt(4), from -3 to 3 with 0 most
						// likely, with no vertical change. That gives a 7 by 7 area at pos's
						// height.
						BlockPos blockpos = pos.func_177982_a(
								random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
						if (world.func_175623_d(blockpos)) {
							BlockPos blockpos1 = blockpos.func_177977_b();
							// The stack height k comes from two draws. A bound of 1 to 7 comes
							// from nextInt(7)+1, and a value below that bound comes from the
							// second draw. The result is 1 to 7, favoring low values; for example,
							// a bound of 1 always gives k = 1. Math.min(7, k) holds the ceiling.
							int k = 1 + random.nextInt(random.nextInt(7) + 1);
							k = Math.min(7, k);
							for (int l = 0; l < k; ++l)
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
									generated++;
								}
						}
					}
					// True once any block was placed.
					return generated > 0;
				}
			};
			// Builds the configured feature from the block's default state with a
			// SimpleBlockPlacer and func_227315_a_(64), then applies
			// Features.Placements.field_244002_m and func_242731_b(40).
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
							new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(40);
			// Registers the Feature, then the configured feature in
			// WorldGenRegistries.field_243653_e, both under tall_ariv_sunlands.
			event.getRegistry().register(feature.setRegistryName("tall_ariv_sunlands"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ancient_realms3:tall_ariv_sunlands"), configuredFeature);
		}
	}

	/**
	 * Written by the registry handler and read by addFeatureToBiomes; both are null until
	 * registration.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Only the sun_lands biome gets the feature, in vegetal decoration. The supplier fetches
	 * configuredFeature when called, giving null if registration has not run.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:sun_lands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
}
