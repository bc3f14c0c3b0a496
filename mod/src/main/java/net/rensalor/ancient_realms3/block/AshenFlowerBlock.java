/*
 * Defines a flower block, its block item and a world-gen feature that scatters it. The constructor
 * hooks this element onto the Forge event bus and a FeatureRegisterHandler onto the mod bus.
 * initElements queues suppliers for the block and the item, and clientLoad sets the block's render
 * layer. When features register, the handler stores the feature and its configured form in two
 * static fields. Later, addFeatureToBiomes gives one biome a supplier that reads the configured
 * form, and placement goes ahead only inside the ancient_realms3:abadon dimension.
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
public class AshenFlowerBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this from the name ancient_realms3:ashen_flower that BlockCustomFlower sets, and
	 * it stays null until then. Every reader below must therefore run after block registration.
	 */
	@ObjectHolder("ancient_realms3:ashen_flower")
	public static final Block block = null;

	public AshenFlowerBlock(AncientRealms3ModElements instance) {
		super(instance, 959);
		// This instance goes on the Forge bus so that addFeatureToBiomes receives biome events.
		// The handler goes on the mod bus, where Forge fires registry events.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier reads block and its registry name, so it must be invoked only after
		// the block supplier's result has been registered and the holder filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig fgfc) {
					return block.func_176223_P();
				}

				// Placement is allowed only when the world's dimension key is the same object (==)
				// as the key built for ancient_realms3:abadon. In any other dimension it returns
				// false and places nothing.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					boolean dimensionCriteria = false;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon"))) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// The super call reaches the parent's implementation, not the override below,
					// so the chain from the override to generate to the parent ends instead of
					// looping.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// The static block field is read right away, so the holder must already be filled when
			// this registry event fires, or a null block throws here. The values 64 and 14 are
			// applied as given.
			configuredFeature = feature
					.func_225566_b_(
							(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(14);
			event.getRegistry().register(feature.setRegistryName("ashen_flower"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:ashen_flower"), configuredFeature);
		}
	}

	/**
	 * Both fields stay null until registerFeature runs, and that method assigns them once each
	 * time the feature registry event fires.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:forsaken_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not when it is added, so the
		// field must be set by the time generation asks for it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.1f, 0f)
					.func_235838_a_(s -> 0));
			setRegistryName("ashen_flower");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Reports PLAINS for every world and position, ignoring both arguments.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
