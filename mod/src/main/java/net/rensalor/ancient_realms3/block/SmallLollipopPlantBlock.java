/*
 * Adds a small lollipop plant block with its item and places it by world generation in two biomes
 * of one dimension. The constructor registers the element on the Forge bus for biome loading and
 * registers a FeatureRegisterHandler on the mod bus for Feature registration. Registration fills
 * two static fields with the feature and its configured form. addFeatureToBiomes later passes the
 * configured form, through a lazy supplier, to the vegetal decoration stage of matching biomes.
 * The block itself narrows its outline to a thin column, sets fixed fire values, and falls back to
 * a lollipop item drop when the loot table yields nothing.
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
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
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
import net.rensalor.ancient_realms3.item.SmallLollipopItem;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SmallLollipopPlantBlock extends AncientRealms3ModElements.ModElement {

	/**
	 * Injected by Forge after a block with this name is registered and null before that. Every use
	 * in this class must come after block registration.
	 */
	@ObjectHolder("ancient_realms3:small_lollipop_plant")
	public static final Block block = null;

	public SmallLollipopPlantBlock(AncientRealms3ModElements instance) {
		super(instance, 899);
		// Receives BiomeLoadingEvent on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registration is a mod-bus event, so it needs its own handler object.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier reads the injected block when it runs. It would throw on a null block
		// if it ran before the block was registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	@OnlyIn(Dist.CLIENT)

	@Override

	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only: sets the render layer for the block, which must already be injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Shared between registerFeature, which writes them, and the biome supplier, which reads them.
	 * Both are null until the Feature registry event.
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
					// Takes the key of the world that the generation region belongs to.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// The keys are compared by reference, so a match depends on the key factory
					// returning one shared instance per dimension name.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;

					// This goes straight to the parent implementation. Routing it through this
					// object's func_241855_a would call generate again without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every generation call is sent through generate, so the dimension check is
					// never bypassed.
					return generate(reader, generator, random, pos, config);
				}

			};
			// Builds a cluster that uses only this block's state with 16, then applies two
			// placements and 10 in that order. Tuning these affects this plant only.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(16).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(10);
			// The Feature and the configured feature are both named small_lollipop_plant, one in
			// the event's registry and one in the world-gen registry passed here.
			event.getRegistry().register(feature.setRegistryName("small_lollipop_plant"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:small_lollipop_plant"), configuredFeature);
		}

	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each check sets the flag independently, so either of the two biome names qualifies, and
		// any other name, including null, returns early.
		if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:sweet_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature lazily, so a biome that read it before
		// registerFeature ran would receive null.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// The lambda passed last returns 0 for every state. The value 5 appears both here and
			// in func_220095_e below.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185851_d).func_200948_a(0.8f, 5.5f)
					.func_235838_a_(s -> 0));
			setRegistryName("small_lollipop_plant");
		}

		@Override
		public int func_220095_e() {
			return 5;
		}

		@Override

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Takes the per-position offset vector from the state at this position so that the
			// outline can follow it.
			Vector3d offset = state.func_191059_e(world, pos);
			// The box runs from 5 to 11 on x and z and from 0 to 14 upward. It is then shifted by
			// the offset's x, y and z, so the outline moves with the offset instead of staying
			// fixed in the block.
			return VoxelShapes.func_216384_a(func_208617_a(5.0, 0.0, 5.0, 11.0, 14.0, 11.0), new VoxelShape[0]).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}

		/**
		 * This value is the same for every face and position.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		/**
		 * Every face and position return the same 60.
		 */
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table is tried first. When it returns an empty list, exactly one small
			// lollipop item with a count of 1 is dropped instead.
			List<ItemStack> dropsOriginal =  super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(SmallLollipopItem.block, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Every position reports the PLAINS plant type to Forge.
			return PlantType.PLAINS;
		}

	}

}
