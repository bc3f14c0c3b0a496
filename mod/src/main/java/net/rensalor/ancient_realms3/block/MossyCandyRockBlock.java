/*
 * Registers a rock block and an ore-style world-generation feature that places it in veins. The
 * constructor hooks two buses. On the mod bus, feature registration builds and registers the rule
 * test type, the feature and its configured form together. On the Forge bus, every loading biome
 * gets the configured feature added to its underground ore stage. Each placement attempt checks
 * the dimension, then asks MossyCandyRockAdditionalGenerationConditionProcedure, and only then
 * lets the vanilla ore logic write the vein. The three static fields are shared by the two
 * handlers and stay null until feature registration.
 */
package net.rensalor.ancient_realms3.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
import net.rensalor.ancient_realms3.procedures.MossyCandyRockAdditionalGenerationConditionProcedure;

/**
 * Mossy candy rock. Besides the cave procedures that place it, it grows in veins inside candy rock in
 * the Sugarenia dimension wherever MossyCandyRockAdditionalGenerationCondition allows.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MossyCandyRockBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mossy_candy_rock")
	public static final Block block = null;
	public MossyCandyRockBlock(AncientRealms3ModElements instance) {
		super(instance, 112);
		// Subscribes this element to the Forge bus so addFeatureToBiomes receives biome loading
		// events.
		MinecraftForge.EVENT_BUS.register(this);
		// Feature registration is a mod bus event, so it gets a separate handler object.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1.5 and resistance 6; a pickaxe of any level is required, and the block
			// gives no light.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mossy_candy_rock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * Veins replace candy rock only.
	 */
	private static class CustomRuleTest extends RuleTest {
		/**
		 * One shared instance serves both the vein config and the codec, which always decodes to
		 * that instance.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);
		public boolean func_215181_a(BlockState blockAt, Random random) {
			// Compares the block rather than the state, so every state of candy rock matches. The
			// random source is not used.
			return blockAt.func_177230_c() == CandyRockBlock.block;
		}

		protected IRuleTestType<?> func_215180_a() {
			// CUSTOM_MATCH is null until feature registration has run.
			return CUSTOM_MATCH;
		}
	}

	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registered first, so the type this rule test reports exists before the configured
			// feature is built and registered.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:mossy_candy_rock_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// RegistryKey instances are cached per id, so an identity comparison is enough
					// to match the sugarenia key.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					if (dimensionType != RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
						return false;
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					// The procedure gets the world and the start position of this attempt. A false
					// answer skips the vein.
					if (!MossyCandyRockAdditionalGenerationConditionProcedure.executeProcedure($_dependencies))
						return false;
					// Only here does the vanilla ore code place a vein of size 12, replacing only
					// blocks that CustomRuleTest accepts.
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Veins of size 12 start at a random height below 64 and a random spot in the chunk,
			// tried 10 times per chunk. For example, a Sugarenia chunk gets 10 attempts, and each
			// runs the dimension check and the procedure on its own.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 12)).func_242733_d(64).func_242728_a()
					.func_242731_b(10);
			event.getRegistry().register(feature.setRegistryName("mossy_candy_rock"));
			// Registering the configured feature under the same id gives it a name in the
			// world-generation registry.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:mossy_candy_rock"), configuredFeature);
		}
	}

	/**
	 * Offered to every biome; the dimension check in the feature keeps it to Sugarenia.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The supplier reads configuredFeature when generation runs, not when the biome loads.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
