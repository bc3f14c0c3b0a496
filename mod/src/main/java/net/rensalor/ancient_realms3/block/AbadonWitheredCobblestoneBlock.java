/*
 * Defines a stone-like cobblestone block and also places it in the world as ore veins. The
 * constructor hooks two buses: this instance goes on the Forge bus for biome loading, and a
 * FeatureRegisterHandler goes on the mod bus for feature registration. During feature registration
 * the handler registers the rule test type, builds a dimension-checked ore feature and its
 * configured form, and stores them in static fields. Later, addFeatureToBiomes hands that
 * configured feature to one biome. A vein therefore needs the named biome, the abadon dimension
 * and target blocks that pass CustomRuleTest.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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

@AncientRealms3ModElements.ModElement.Tag
public class AbadonWitheredCobblestoneBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:abadon_withered_cobblestone")
	public static final Block block = null;
	public AbadonWitheredCobblestoneBlock(AncientRealms3ModElements instance) {
		super(instance, 349);
		// This registration lets addFeatureToBiomes receive BiomeLoadingEvent; without it the ore
		// is never added to any biome.
		MinecraftForge.EVENT_BUS.register(this);
		// The handler goes on the mod event bus, where registry events are posted, not on the
		// Forge bus.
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
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a
					(SoundType.field_185851_d).func_200948_a(2F, 6F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("abadon_withered_cobblestone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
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
	 * All three stay null until registerFeature runs. Readers such as the rule test's type getter
	 * and the biome supplier depend on that event having fired first.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	// Ore only replaces Abadon dark stone and withered stone
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The codec always yields the single INSTANCE, so the test carries no settings of its own
		 * and is identified only by its type.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return INSTANCE;
		});

		@Override
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AbadonDarkStoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == AbadonWitheredStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returns the type registered under abadon_withered_cobblestone_match, which is null
		 * before registerFeature runs.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The rule test type is registered at the start of the same handler, before the
			// configured feature that uses CustomRuleTest is built and registered.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D,
					new ResourceLocation("ancient_realms3:abadon_withered_cobblestone_match"),
					()-> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Only generate in the Abadon dimension
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					// A false result skips this placement entirely. Outside the abadon dimension
					// nothing is placed, even in the matching biome.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The vein size passed to OreFeatureConfig is 32, with this block's default state as
			// the ore. The block field must therefore already be filled by Forge when the feature
			// event fires.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE,
							block.func_176223_P(), 32)).func_242733_d(128)
							.func_242728_a().func_242731_b(32);
			event.getRegistry().register(
					feature.setRegistryName("abadon_withered_cobblestone"));
			// The configured feature is also put into the world-gen registry, under the same name
			// as the feature itself.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:abadon_withered_cobblestone"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Compares the biome's registry name exactly; every other biome returns without any
		// change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:twicked_fields").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not when it is added, so it sees
		// the value set during feature registration.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(()->configuredFeature);
	}
}
