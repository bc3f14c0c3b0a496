/*
 * Defines and registers one custom biome and declares three tree decorator classes. For the biome,
 * a handler on the mod event bus builds the ambience, generation and spawn settings on the biome
 * registry event and registers the result once, with the static field as the guard. Each decorator
 * class holds a singleton, a unit codec that always yields it, and a TreeDecoratorType that wraps
 * that codec. Its static initializer registers that type when the class is first initialised. Each
 * decorator's override writes air.
 */
package net.rensalor.ancient_realms3.world.biome;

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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class JellyLandBiome extends AncientRealms3ModElements.ModElement {

	/**
	 * Null until the registry event has built the biome; the handler checks it so the biome is
	 * built only once.
	 */
	public static Biome biome;
	public JellyLandBiome(AncientRealms3ModElements instance) {
		super(instance, 1250);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if(biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14481406).func_242539_d(-5916161)
								.func_242540_e(-13261999).func_242541_f(-13261999)
								.func_235238_a_();
				// JellyGrassBlock.block and BubbleGumDirtBlock.block must be set before this event
				// fires, or the state lookups throw a NullPointerException.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(JellyGrassBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P())));
								// These calls change the builder in place and must run before its
								// build call in the chain below.
								DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
								MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
								biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
								.func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
								.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("ancient_realms3:jelly_land"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Cocoa-style decorator that, on a 0.2 chance, visits the logs near the first listed position
	 * and writes air beside some of them.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		/**
		 * Codec.unit always returns the same singleton, so every decoded decorator of this kind is
		 * that one instance.
		 */
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("jelly_land_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		public CustomCocoaTreeDecorator() {
			// Passes 0.2F to the parent constructor. The override below applies its own separate
			// 0.2F check.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		public void func_225576_a_(ISeedReader reader, Random random, List<BlockPos> list, List<BlockPos> otherList, Set<BlockPos> set, MutableBoundingBox box) {
			// Goes ahead with probability 0.2: the negated test is true only when nextFloat()
			// returns a value below 0.2F.
			if (!(random.nextFloat() >= 0.2F)) {
				// Uses the y of the first position as the base. Once this branch runs the list
				// must hold at least one position, or get(0) throws IndexOutOfBoundsException.
				int i = list.get(0).func_177956_o();
				list.stream().filter((pos) -> {
					// Keeps positions at most two above the base. With a base of 64, positions at
					// 64, 65 and 66 pass and 67 fails; positions below the base also pass.
					return pos.func_177956_o() - i <= 2;
				}).forEach((BlockPos origin) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions gets its own 0.25F roll, so a
						// single position can get anywhere from zero to four writes.
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							// Offsets by the x and z steps of the direction from func_176734_d and
							// leaves y unchanged.
							BlockPos blockpos = origin.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							if (Feature.func_236297_b_(reader, blockpos)) {
								// places air where a cocoa pod would go
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								// Writes through func_227423_a_ with the set and box passed into
								// this method.
								this.func_227423_a_(reader, blockpos, blockstate, set, box);
							}
						}
					}

				});
			}
		}
	}
	/**
	 * Leaf-vine decorator with the same singleton, codec and registration layout, whose placement
	 * override writes air.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * The codec is typed to the parent class; the singleton is a subclass instance, so it
		 * fits.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("jelly_land_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		/**
		 * Ignores the boolean property it receives and writes air at the given position, using the
		 * set and box passed in.
		 */
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> set, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, Blocks.field_150350_a.func_176223_P(), set, mbb);
		}
	}
	/**
	 * Trunk-vine decorator built the same way, with a singleton, a unit codec, a registered type
	 * and the same air-writing override.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		/**
		 * The type wraps the codec above, and the static block below needs it already initialised.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("jelly_land_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> set, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, Blocks.field_150350_a.func_176223_P(), set, mbb);
		}
	}
}
