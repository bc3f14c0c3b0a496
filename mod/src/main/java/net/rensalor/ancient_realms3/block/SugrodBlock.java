/*
 * Adds a cane-like plant registered as "sugrod", with its own world generation and growth. The
 * constructor wires this element to the Forge bus for biome loading, and a FeatureRegisterHandler
 * to the mod bus. registerFeature fills the static configuredFeature, which addFeatureToBiomes
 * later supplies to marshmallow_plains. Generation runs only in the sugarenia dimension and
 * scatters short columns around the start position. Random ticks extend a standing stalk by one
 * segment after sixteen growth steps, up to nine blocks.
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
public class SugrodBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge's object holder when ancient_realms3:sugrod is registered; the item
	 * supplier, registerFeature and clientLoad all read it after that.
	 */
	@ObjectHolder("ancient_realms3:sugrod")
	public static final Block block = null;
	public SugrodBlock(AncientRealms3ModElements instance) {
		super(instance, 915);
		MinecraftForge.EVENT_BUS.register(this);FMLJavaModLoadingContext
.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> (Item) new BlockItem(block,new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both fields are set together in registerFeature; the biome supplier reads configuredFeature
	 * lazily, so the value is null before registration.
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
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Any dimension other than ancient_realms3:sugarenia makes the feature return
					// false without touching the world.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Counts placed blocks, so the method reports success only when at least one
					// block was set.
					int generated = 0;
					for (int j = 0; j < 24; ++j) {
						// Each of the 24 tries shifts x and z by the difference of two draws in
						// 0..3, which gives an offset of -3..3; for example, draws of 3 and 1 give
						// +2. y stays unchanged.
						BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0,
								random.nextInt(4) - random.nextInt(4));
						if (world.func_175623_d(blockpos)) {
							blockpos.func_177977_b();
							// random column height, capped at 9 blocks
							int k = 1 + random.nextInt(random.nextInt(9) + 1);
							k = Math.min(9, k);
							// k always lands in 1..9: an inner draw of 4 makes the outer bound 5,
							// and an outer draw of 2 then gives k = 3, so levels 0, 1 and 2 are
							// tried. Every level is checked against the same base blockpos.
							for (int l = 0; l < k; ++l) {
								if (block.func_176223_P().func_196955_c(world, blockpos)) {
									// The block is set l levels above the base, and each
									// successful placement adds one to generated.
									world.func_180501_a(blockpos.func_177981_b(l), block.func_176223_P(), 2);
									generated++;
								}
							}
						}
					}
					return generated > 0;
				}
			};
			// The cluster config uses block's state with 64 passed to the builder, then one
			// placement and a count of 24 are chained on.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(24);
			// The raw feature goes under sugrod in the Forge registry, and the configured one
			// under ancient_realms3:sugrod in WorldGenRegistries.
			event.getRegistry().register(feature.setRegistryName("sugrod"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:sugrod"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// equals is called on the constant, so a null biome name just fails the match.
		if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185853_f)
					.func_200948_a(0.0f, 0.0f).func_235838_a_(s -> 0));
			// This must equal the path in block's object holder, so Forge binds that static field
			// to this instance.
			setRegistryName("sugrod");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table result wins whenever it is non-empty; otherwise a single stack of
			// Blocks.field_150350_a is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}

		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Both tick entry points run the same growth code below.
			func_225534_a_(blockstate, world, pos, random);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// If the position no longer passes the state's check, the block is removed through
			// func_175655_b with true, and no growth happens.
			if (!blockstate.func_196955_c(world, pos)) {
				world.func_175655_b(pos, true);
			} else if (world.func_175623_d(pos.func_177984_a())) {
				// count the blocks of this plant below; grow only while the stalk is shorter than 9
				int i;
				// i ends as the number of this plant's blocks in the column from pos downward, pos
				// included: with two plant blocks beneath, the loop stops at i = 3.
				for (i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
				}
				if (i < 9) {
					// This property works as a counter: each step adds one, and when it reads 15 a
					// new segment is placed above and the counter returns to 0, so each segment
					// takes sixteen steps.
					int j = blockstate.func_177229_b(field_176355_a);
					if (j == 15) {
						world.func_175656_a(pos.func_177984_a(), func_176223_P());
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, 0), 4);
					} else {
						world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, j + 1), 4);
					}
				}
			}
		}
	}
}
