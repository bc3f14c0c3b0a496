/*
 * Registers a stacking plant block, its item and a generation feature that scatters the block in
 * the ancient_realms3:sun_lands biome. The constructor puts this element on the Forge bus, which
 * calls addFeatureToBiomes. It also puts a FeatureRegisterHandler on the mod bus, whose
 * registerFeature fills the static feature and configuredFeature fields. Biomes receive a supplier
 * that reads configuredFeature later, so registration must come before generation.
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
public class ArivBushSunlandsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Final in source, but Forge's ObjectHolder injects it after block registration; code that
	 * runs earlier sees null.
	 */
	@ObjectHolder("ancient_realms3:ariv_bush_sunlands")
	public static final Block block = null;
	public ArivBushSunlandsBlock(AncientRealms3ModElements instance) {
		super(instance, 933);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item supplier reads block only when it is invoked,
		// after the block from the first supplier has been registered and injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The OnlyIn(Dist.CLIENT) annotation keeps these renderer classes from loading on a
		// dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Any dimension whose key is not the same reference (==) as the key built for
					// ancient_realms3:aerium returns false before anything is placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey
							.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					int generated = 0;
					// There are 40 attempts. Each one offsets pos on x and z by nextInt(4) -
					// nextInt(4), which ranges from -3 (0 - 3) to 3 (3 - 0); y stays unchanged.
					for (int j = 0; j < 40; j++) {
						BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
						if (world.func_175623_d(blockpos)) {
							blockpos.func_177977_b();
							// nextInt(3) + 1 gives a bound of 1 to 3, so k is 1 to 3. For example,
							// a bound of 3 and a draw of 2 give k = 3, so Math.min never lowers
							// it.
							int k = 1 + random.nextInt(random.nextInt(3) + 1);
							k = Math.min(3, k);
							for (int l = 0; l < k; l++) {
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
									generated++;
								}
							}
						}
					}
					// True once any of the 40 attempts has placed at least one block.
					return generated > 0;
				}
			};
			// Pairs the block's state provider with a SimpleBlockPlacer and passes 64 to the
			// builder, then adds placement field_244002_m and passes 40 to func_242731_b.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(40);
			event.getRegistry().register(feature.setRegistryName("ariv_bush_sunlands"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:ariv_bush_sunlands"), configuredFeature);
		}
	}
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only ancient_realms3:sun_lands qualifies. A null event.getName() makes equals return
		// false, so the method returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:sun_lands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature on each call, so it supplies whatever registerFeature
		// last stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("ariv_bush_sunlands");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are returned when the list is non-empty; only an empty list falls
			// back to one stack of Blocks.field_150350_a.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		// Grows upward like sugar cane, at most three blocks tall
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// If the state fails func_196955_c at this position, the block is removed with drops
			// (true) and does not grow.
			if (!blockstate.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else {
				if (world.func_175623_d(pos.func_177984_a())) {
					int i;
					// i starts at 1 and rises while the block i below is this same block. One such
					// block below gives i = 2, so growth continues; two below give i = 3, so it
					// stops.
					for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i)
						;
					if (i < 3) {
						// The property field_176355_a runs from 0 to 15. Each tick that reaches
						// here adds 1; the tick that finds 15 places a block above and resets the
						// property to 0.
						int j = (Integer) blockstate.func_177229_b(field_176355_a);
						if (j == 15) {
							world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							world.func_180501_a(pos, (BlockState) blockstate.func_206870_a(field_176355_a, 0), 4);
						} else
							world.func_180501_a(pos, (BlockState) blockstate.func_206870_a(field_176355_a, j + 1), 4);
					}
				}
			}
		}
	}
}
