/*
 * Adds a dark cobblestone block, its item, and an ore-style feature that replaces selected host
 * blocks with it. A handler on the mod event bus first registers a custom rule-test type, then
 * builds an ore feature that stops outside the ancient_realms3:abadon dimension. It configures
 * that feature with the custom rule test and registers the feature and the configured feature. The
 * rule test accepts only three host blocks held by other elements and reports its type through the
 * shared CUSTOM_MATCH field, which is filled during that same registration. When the biome
 * ancient_realms3:the_spires loads, the configured feature joins its underground ore stage.
 */
package net.rensalor.ancient_realms3.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockDisplayReader;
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
import net.minecraftforge.common.IPlantable;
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
public class AshenDarkCobblestoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Declared null and filled by Forge's ObjectHolder injection with the block registered as
	 * ancient_realms3:ashen_dark_cobblestone.
	 */
	@ObjectHolder("ancient_realms3:ashen_dark_cobblestone")
	public static final Block block = null;

	public AshenDarkCobblestoneBlock(AncientRealms3ModElements instance) {
		super(instance, 429);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier reads block, so it has to run after the block supplier's result is
		// registered and injected, or block is still null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// harvestTool and harvestLevel tie breaking to Forge's tool system, with a pickaxe of
			// level 1.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 3f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("ashen_dark_cobblestone");
		}

		/**
		 * Answers true for every state, position and fluid.
		 */
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			return true;
		}

		/**
		 * Returns a fixed 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Returns the same colour constant that was passed to the block properties above.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		/**
		 * Accepts every plantable from every direction, without looking at the plant or the state.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's drops when there are any. An empty result becomes a single
			// stack of this block with count 1, so breaking it never yields nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Holds the rule-test type registered in registerFeature. CustomRuleTest returns it as its
	 * type, so it is null until that handler has run.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registered before the feature is built because the rule test used in the config
			// reports this type. The supplied codec always decodes to INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:ashen_dark_cobblestone_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Uses the shared rule-test INSTANCE, which is the same object the codec decodes to,
			// with this block's default state and 48. The placement calls chain 128 and 32 as
			// given.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 48)).func_242733_d(128).func_242728_a()
					.func_242731_b(32);
			event.getRegistry().register(feature.setRegistryName("ashen_dark_cobblestone"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:ashen_dark_cobblestone"), configuredFeature);
		}
	}

	private static class CustomRuleTest extends RuleTest {
		/**
		 * One shared instance serves both as the config target and as the codec's unit value.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);

		/**
		 * Matches by block identity. For example, a state whose block is AshStoneBlock.block sets
		 * blockCriteria on the third check and returns true, while a block matching none of the
		 * three returns false.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AbadonDarkCobblestoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == AbadonDarkStoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == AshStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome ancient_realms3:the_spires gets the feature. Every other biome name
		// returns early with its ore stage untouched.
		if (new ResourceLocation("ancient_realms3:the_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
