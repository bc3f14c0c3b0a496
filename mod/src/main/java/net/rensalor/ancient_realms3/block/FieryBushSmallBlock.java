/*
 * Defines a single-block small bush, its item, and a random-patch feature that places the bush in
 * the scaro_forest biome when the level is the abadon dimension. The constructor hooks this
 * instance to the game bus for biome loading and hooks a FeatureRegisterHandler to the mod bus.
 * That handler's registerFeature fills the static feature and configuredFeature fields, which the
 * biome supplier reads later. Block and item come from suppliers in initElements that read the
 * injected block field, so they depend on block registration having run first.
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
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
public class FieryBushSmallBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected once the fiery_bush_small block is registered, and null before that. It is read
	 * only inside suppliers and the feature handler, which run after that point.
	 */
	@ObjectHolder("ancient_realms3:fiery_bush_small")
	public static final Block block = null;
	public FieryBushSmallBlock(AncientRealms3ModElements instance) {
		super(instance, 970);
		MinecraftForge.EVENT_BUS.register(this);
		// Biome loading arrives on the game bus, while feature registry events arrive on the mod
		// bus, hence two registrations.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Cutout rendering, so transparent texture pixels are not drawn solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Set only by registerFeature. configuredFeature is read through the biome supplier after
	 * that.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Only the placement entry point is overridden. The patch logic stays in the parent
			// random patch feature.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				// Only generates in the abadon dimension
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Compares the decorated level's key with the abadon key. Any other dimension
					// returns false with nothing placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent random patch placement, which does the actual block
					// placing.
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The simple placer sets one block per spot, with 64 tries per patch. The noise count
			// gives 0 patches where noise is below -0.8 and 10 elsewhere; for example, noise -0.5
			// yields 10 patches.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 0, 10)));
			// Feature and configured feature share the fiery_bush_small id across their two
			// registries.
			event.getRegistry().register(feature.setRegistryName("fiery_bush_small"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ancient_realms3:fiery_bush_small"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only scaro_forest qualifies. Every other biome returns before anything is added.
		if (new ResourceLocation("ancient_realms3:scaro_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature only when the biome resolves its features.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// A flower-based block with a zero-length potion effect, no collision, plant sound,
			// hardness 0.1, resistance 0, and light level 0.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
					.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.1f, 0f)
					.func_235838_a_(s -> 0));
			setRegistryName("fiery_bush_small");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned when there are any; otherwise the block falls back to
			// one item of itself, so breaking it never yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the plains plant type for the placement and soil checks that ask for it.
			return PlantType.PLAINS;
		}
	}
}
