/*
 * Registers zantium ore, a six-way directional block, and makes it generate underground. The
 * constructor hooks this instance to the game event bus for biome loading and a
 * FeatureRegisterHandler to the mod event bus. During feature registration the handler fills three
 * static fields: the rule-test type, an ore feature limited to the aerium dimension, and its
 * configured placement. The biome listener later adds a supplier of the configured feature to the
 * sun_lands biome, so ore appears only where that biome lies in that dimension.
 */
package net.rensalor.ancient_realms3.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ZantiumOreBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:zantium_ore")
	public static final Block block = null;
	public ZantiumOreBlock(AncientRealms3ModElements instance) {
		super(instance, 316);
		// Lets addFeatureToBiomes receive BiomeLoadingEvent from the game bus.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events fire on the mod bus, so the feature handler is registered there
		// separately from this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 5.5, resistance 3, no light. Drops need a pickaxe with harvest level 6 or
			// higher.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5.5f, 3f)
					.func_235838_a_(state -> 0).harvestLevel(6).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Default state faces NORTH; FACING exists only because func_206840_a adds it during
			// construction.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("zantium_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds FACING to the state container so each of its six directions is a valid state.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation only changes horizontal values; UP and DOWN stay as they are.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * Directional property with all six directions, so placement can store the clicked face
		 * directly, UP and DOWN included.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The clicked face: placing on the top of a block gives UP, and the ore then faces UP.
			Direction facing = context.func_196000_l();
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any loot-table output is kept; an empty list falls back to one ore block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

	/**
	 * Decides which blocks an ore vein may replace: only blocks whose type matches one of three
	 * mod stone blocks.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * A unit codec always decodes to the single INSTANCE, because the test has no settings to
		 * store.
		 */
		final static Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		@Override

		public boolean func_215181_a(BlockState blockAt, Random random) {
			// Starts false and becomes true on a match with any of the three blocks, so every
			// other block, air included, is left alone.
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AirStoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == CompresseddAirStoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == LightAirstoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			// Returns the type set during feature registration; before that it is null.
			return ZantiumOreBlock.CUSTOM_MATCH;
		}

	}

	/**
	 * Set once in registerFeature and read later by the rule test and the biome supplier.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Matches one biome id; every other biome returns early and gets no ore.
		if (new ResourceLocation("ancient_realms3:sun_lands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when generation runs, so it sees the value
		// registerFeature stored even if the lambda was created earlier.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registers the rule-test type under zantium_ore_match so the rule test can be encoded
			// by its codec.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:zantium_ore_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Looks up the key of the world being generated so the feature can refuse to
					// place outside one dimension.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")))
						dimensionCriteria = true;
					// Outside aerium, generation reports false and places nothing, even in a
					// sun_lands biome.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Each vein has up to 8 blocks of the default ore state. The range of 40 limits the
			// height, square scatters attempts across the chunk, and count 10 makes ten attempts
			// per chunk.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 8))
					.func_242733_d(40).func_242728_a().func_242731_b(10);
			// Registers the raw feature under zantium_ore in the feature registry from the event.
			event.getRegistry().register(feature.setRegistryName("zantium_ore"));
			// The configured feature also needs a world-gen registry entry; this uses the same
			// zantium_ore id.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:zantium_ore"), configuredFeature);
		}
	}

}
