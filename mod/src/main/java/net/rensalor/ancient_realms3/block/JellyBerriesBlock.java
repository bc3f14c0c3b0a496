/*
 * Defines a plant block built on SugarCaneBlock, with its item, its own growth tick and a client
 * render layer, plus a cluster feature that scatters the plant. The constructor subscribes this
 * element to the game bus for biome loading and a FeatureRegisterHandler to the mod bus for
 * feature registration. When features are registered, the handler builds a feature limited to the
 * sugarenia dimension and its configured form, and stores both statically. addFeatureToBiomes then
 * adds that configured feature to the vegetal stage of two biomes. The ObjectHolder field block is
 * null until Forge injects it, so each supplier and client step that reads it must run after
 * registration.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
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
import net.rensalor.ancient_realms3.item.JellyberryItem;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class JellyBerriesBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge after the jelly_berries block is registered.
	 */
	@ObjectHolder("ancient_realms3:jelly_berries")
	public static final Block block = null;
	public JellyBerriesBlock(AncientRealms3ModElements instance) {
		super(instance, 901);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block, so it throws if invoked before injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client during setup, and needs block already injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Keeps SugarCaneBlock's properties and state but replaces both tick methods with the growth
	 * below.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("jelly_berries");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty loot result, drops three JellyberryItem.block rather than the plant
			// itself.
			return Collections.singletonList(new ItemStack(JellyberryItem.block, 3));
		}

		/**
		 * Reports PLAINS to Forge for every position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// Forwards to the other tick method so both paths share one growth rule.
			func_225534_a_(state, world, pos, random);
		}

		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// When state.func_196955_c(world, pos) is false, pos is handed to func_175655_b with
			// true and nothing grows. Otherwise growth needs pos.func_177984_a() to pass
			// func_175623_d.
			if (!state.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else {
				if (world.func_175623_d(pos.func_177984_a())) {
					int i;
					// Counts matching blocks from offset 1 upward through func_177979_c. If
					// offsets 1 and 2 hold this block and 3 does not, i ends at 3 and passes the i
					// < 4 check; a fourth matching offset leaves i at 4 and stops growth.
					for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
					}
					if (i < 4) {
						// j is the inherited integer property field_176355_a. Below 15 it is
						// incremented; at 15 a new plant goes at pos.func_177984_a() and j resets
						// to 0. Starting from 0, the 16th qualifying tick places a block.
						int j = state.func_177229_b((Property<Integer>) field_176355_a);
						if (j == 15) {
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, state.func_206870_a((Property<Integer>) field_176355_a, Integer.valueOf(0)), 4);
						} else {
							world.func_180501_a(pos, state.func_206870_a((Property<Integer>) field_176355_a, Integer.valueOf(j + 1)), 4);
						}
					}
				}
			}
		}
	}

	/**
	 * Assigned once in registerFeature; the biome supplier reads configuredFeature later.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {

		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Same dimension gate as the ore feature: outside ancient_realms3:sugarenia
					// nothing is placed and false is returned.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_ , new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Counts placements so the result is true only if at least one block was set.
					int generated = 0;
					for (int j = 0; j < 10; ++j) {
						// Ten attempts. Each is offset from pos by nextInt(4) - nextInt(4), a
						// value from -3 to 3, in the first and third coordinates, and by 0 in the
						// second.
						BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0,
								random.nextInt(4) - random.nextInt(4));

						if (world.func_175623_d(blockpos)) {
							BlockPos blockpos1 = blockpos.func_177977_b();
							// The inner call gives 0..3, so the outer bound is 1..4 and k is 1..4.
							// For example, an inner 2 gives nextInt(3), so k is 1..3.
							int k = 1 + random.nextInt(random.nextInt(4) + 1);
							k = Math.min(4, k);
							for (int l = 0; l < k; ++l) {
								// Each of the k passes tests the default state at blockpos. On
								// success it sets the state at blockpos offset by l via
								// func_177981_b and counts one placement.
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
									generated++;
								}
							}
						}
					}

					return generated > 0;
				}
			};
			// Reads block's default state, so the block must be injected before feature
			// registration. The values 64 and 10 and the Features.Placements entry are applied as
			// given.
			configuredFeature = feature
					.func_225566_b_((new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64)
									.func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(10);
			// The feature goes into the event registry and the configured feature into
			// WorldGenRegistries, both under the path jelly_berries.
			event.getRegistry().register(feature.setRegistryName("jelly_berries"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:jelly_berries"),
					configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Either ancient_realms3:jelly_land or ancient_realms3:gummy_land sets the flag; any other
		// biome returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:gummy_land").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier returns whatever configuredFeature holds when it is evaluated.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
}
