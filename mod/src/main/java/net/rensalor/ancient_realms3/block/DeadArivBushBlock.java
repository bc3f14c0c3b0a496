/*
 * Defines a SugarCaneBlock subclass that can grow upward, its item, and a custom world-generation
 * feature that places short columns of it. The constructor puts this element on the Forge event
 * bus for biome loading and puts a FeatureRegisterHandler on the mod bus. The handler fills the
 * static feature and configuredFeature fields, and addFeatureToBiomes later gives fallen_lands a
 * supplier that reads configuredFeature. Generation needs both the biome match at load time and
 * the aerium dimension key at placement time. Block and item are created lazily through suppliers
 * in the shared elements lists.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
public class DeadArivBushBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after a block named dead_ariv_bush is
	 * registered; the item supplier, client setup and feature code all depend on that.
	 */
	@ObjectHolder("ancient_realms3:dead_ariv_bush")
	public static final Block block = null;

	public DeadArivBushBlock(AncientRealms3ModElements instance) {
		super(instance, 941);
		// Biome loading events reach addFeatureToBiomes through this registration, while registry
		// events reach the handler on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block when invoked, so it must run after block injection
		// or getRegistryName throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the physical client, as marked by OnlyIn.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Inherits the age property field_176355_a that func_225534_a_ reads and writes below.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
									.func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("dead_ariv_bush");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited drop list is returned as is; otherwise a single ItemStack of
			// Blocks.field_150350_a is returned, so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// The same PLAINS value is returned for every position.
			return PlantType.PLAINS;
		}

		@Override
		public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
			// If func_196955_c fails at pos, the block is removed through func_175655_b with true.
			// Otherwise it can grow, but only when func_175623_d holds for the position directly
			// above.
			if (!state.func_196955_c(worldIn, pos)) {
				worldIn.func_175655_b(pos, true);
			} else {
				if (worldIn.func_175623_d(pos.func_177984_a())) {
					int i;

					// count how many of this block are stacked below
					for(i = 1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
						;
					}

					// Columns of 1 or 2 keep growing; at 3 the age is left untouched.
					if (i < 3) {
						int j = state.func_177229_b(field_176355_a);
						// Age rises by one per call. At 15 a default-state block is set above and
						// this block's age resets to 0, so an age of 7 becomes 8 while an age of
						// 15 starts the next segment.
						if (j == 15) {
							worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
							worldIn.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(0)), 4);
						} else {
							worldIn.func_180501_a(pos, state.func_206870_a(field_176355_a, Integer.valueOf(j + 1)), 4);
						}
					}
				}
			}
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// This anonymous Feature does all placement itself in func_241855_a and never reads
			// its config argument.
			feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {

				@Override
				public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos position,
						BlockClusterFeatureConfig config) {
					// Returns false before any placement unless the world's dimension key equals
					// the aerium key.
					RegistryKey<World> dimensionType = worldIn.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:aerium")))
						dimensionCriteria = true;

					if (!dimensionCriteria)
						return false;

					int amount = 0;
					// Makes 40 attempts. Each attempt offsets x and z by rand.nextInt(4) -
					// rand.nextInt(4), a value from -3 to 3, and leaves y unchanged.
					for (int x = 0; x < 40; x++) {
						BlockPos blockpos = position.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0, rand.nextInt(4) - rand.nextInt(4));
						// An attempt places blocks only when func_175623_d is true at the offset
						// position.
						if (worldIn.func_175623_d(blockpos)) {
							blockpos.func_177977_b();
							// The height comes from nested rolls: rand.nextInt(3) + 1 is 1 to 3,
							// and nextInt of that is 0 to 2, so i is 1 to 3. For example, rolls of
							// 2 and then 1 give i = 2; Math.min caps i at 3.
							int i = 1 + rand.nextInt(rand.nextInt(3) + 1);
							i = Math.min(3, i);
							// For each level j, func_196955_c is checked at blockpos itself, while
							// the state is written at blockpos.func_177981_b(j); amount counts
							// every write.
							for (int j = 0; j < i; ++j) {
								if (block.func_176223_P().func_196955_c(worldIn, blockpos)) {
									worldIn.func_180501_a(blockpos.func_177981_b(j), block.func_176223_P(), 2);
									amount++;
								}
							}
						}
					}
					// Reports success when at least one block was written across all 40 attempts.
					return amount > 0;
				}
			};
			// The cluster config is still built, but only Placements.field_244002_m and
			// func_242731_b(40) are chained onto it here.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()),
							new SimpleBlockPlacer())
					.func_227315_a_(64).func_227322_d_())

					.func_227228_a_(Features.Placements.field_244002_m)
					.func_242731_b(40);
			// Both the feature and the configured feature are registered under the dead_ariv_bush
			// name, in the event registry and in WorldGenRegistries.field_243653_e respectively.
			event.getRegistry().register(feature.setRegistryName("dead_ariv_bush"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ancient_realms3:dead_ariv_bush"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only a biome named exactly fallen_lands passes; all others return unchanged.
		if (new ResourceLocation("ancient_realms3:fallen_lands").equals(event.getName()))
			biomeCriteria = true;

		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when it is invoked, so it returns whatever
		// registerFeature stored by then, or null if that handler never ran.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}

	/**
	 * Both fields start as null, are set once in registerFeature, and are read by the biome
	 * supplier.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
}
