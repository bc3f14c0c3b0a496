/*
 * Builds and registers the "ancient_realms3:caramel_hills" biome during Forge's biome registry
 * event. On top of the steps shared with the other biomes, it adds a tree feature made of
 * CaramelBlock with three custom tree decorators. Each decorator is a private subclass of a
 * vanilla decorator that registers its own TreeDecoratorType in a static initializer and returns
 * it from func_230380_a_. Those types therefore enter ForgeRegistries.TREE_DECORATOR_TYPES when
 * registerBiomes first touches the classes. The vine decorators hand Blocks.field_150350_a's
 * default state to func_227423_a_, and the cocoa decorator rewrites its placement loop to place
 * that same state.
 */
package net.rensalor.ancient_realms3.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.CaramelBlock;
import net.rensalor.ancient_realms3.block.SmoothCaramelBlock;

@AncientRealms3ModElements.ModElement.Tag
public class CaramelHillsBiome extends AncientRealms3ModElements.ModElement {
	public static Biome biome;

	public CaramelHillsBiome(AncientRealms3ModElements instance) {
		super(instance, 1248);
		// Subscribes an instance, so registerBiomes runs as an instance method when the biome
		// registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {

		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated registry event skips the whole build, including the decorator list, so no
			// second set of decorator objects is made.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397)
						.func_235248_c_(-14481406).func_242539_d(-5916161).func_242540_e(-13261999)
						.func_242541_f(-13261999).func_235238_a_();
				// The surface uses SmoothCaramelBlock for the first state and CaramelBlock for the
				// other two.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(SmoothCaramelBlock.block.func_176223_P(),
										CaramelBlock.block.func_176223_P(), CaramelBlock.block.func_176223_P())));
				// The tree is added at VEGETAL_DECORATION before the three DefaultBiomeFeatures
				// calls; its trunk provider is CaramelBlock and its foliage provider is
				// Blocks.field_150350_a.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig
										.Builder(
												new SimpleBlockStateProvider(CaramelBlock.block.func_176223_P()),
												new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
														FeatureSpread.func_242252_a(0), 3),
												new StraightTrunkPlacer(8, 2, 0), new TwoLayerFeature(1, 0, 1))
								.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(
								new AtSurfaceWithExtraConfig(10, 0.1F, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(2f).func_205420_b(2f).func_205414_c(0.5f).func_205417_d(0.0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("ancient_realms3:caramel_hills"));
			}
		}
	}

	/**
	 * Leaf-vine decorator whose placement hook writes Blocks.field_150350_a's default state in
	 * place of vines.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * The single shared instance, which is built before the static block runs because field
		 * initializers run in text order.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			// Codec.unit encodes no data and always decodes to the shared instance.
			codec = Codec.unit(() -> {
				return instance;
			});
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("caramel_hills_lvtd");
			// Runs once per class load, so the type is registered a single time, the first time
			// the class is used.
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the tdt registered above, which ties this decorator to its codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Ignores vineProperty and passes Blocks.field_150350_a's default state for every position
		 * the parent hands in.
		 */
		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty vineProperty,
				Set<BlockPos> boundsSet, MutableBoundingBox boundsIn) {
			this.func_227423_a_(worldIn, pos, Blocks.field_150350_a.func_176223_P(), boundsSet, boundsIn);
		}
	}

	/**
	 * Trunk-vine counterpart of the leaf decorator, registered as "caramel_hills_tvtd" with the
	 * same single-instance codec.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			codec = Codec.unit(() -> {
				return instance;
			});
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("caramel_hills_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldIn, BlockPos pos, BooleanProperty vineProperty,
				Set<BlockPos> boundsSet, MutableBoundingBox boundsIn) {
			this.func_227423_a_(worldIn, pos, Blocks.field_150350_a.func_176223_P(), boundsSet, boundsIn);
		}
	}

	/**
	 * Cocoa decorator subclass with its own registered type and a replaced placement routine.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			codec = Codec.unit(() -> {
				return instance;
			});
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("caramel_hills_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The 0.2f goes to CocoaTreeDecorator; the overridden method below makes its own 0.2F
			// roll.
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// places the configured block beside the lowest trunk logs instead of cocoa
		@SuppressWarnings("deprecation")
		public void func_225576_a_(ISeedReader worldIn, Random rand, List<BlockPos> logPositions,
				List<BlockPos> leafPositions, Set<BlockPos> boundsSet, MutableBoundingBox boundsIn) {
			// Proceeds only when nextFloat() is below 0.2F, so roughly one tree in five gets any
			// blocks.
			if (!(rand.nextFloat() >= 0.2F)) {
				// i is the y of the first log position; an empty logPositions list makes get(0)
				// throw.
				int i = ((BlockPos) logPositions.get(0)).func_177956_o();
				// Keeps logs whose y minus i is at most 2: with i = 64, logs at 64, 65 and 66 pass
				// and 67 does not; any log below i also passes.
				logPositions.stream().filter((p_227426_1_) -> {
					return p_227426_1_.func_177956_o() - i <= 2;
				}).forEach((p_227427_6_) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions gets its own roll, passing when
						// nextFloat() is at most 0.25F.
						if (!(rand.nextFloat() > 0.25F)) {
							Direction direction1 = direction.func_176734_d();
							// Offsets the log position by direction1's func_82601_c and
							// func_82599_e, with a zero middle offset.
							BlockPos blockpos = p_227427_6_.func_177982_a(direction1.func_82601_c(), 0,
									direction1.func_82599_e());
							// The block is written only where Feature.func_236297_b_ accepts
							// blockpos; other positions are skipped without another roll.
							if (Feature.func_236297_b_(worldIn, blockpos)) {
								BlockState blockstate = (BlockState) Blocks.field_150350_a.func_176223_P();
								this.func_227423_a_(worldIn, blockpos, blockstate, boundsSet, boundsIn);
							}
						}
					}

				});
			}
		}
	}
}
