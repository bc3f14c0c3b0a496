/*
 * Defines mantle_magma_generator, a pickaxe-harvested block that gives a MantleMagmaBlock when
 * picked or dropped, and the ore feature that places it inside AbadonDarkStoneBlock. Setup runs in
 * two stages. First, the mod-bus FeatureRegisterHandler builds the rule test type, the feature and
 * its configured form into static fields. Later, the Forge-bus biome hook adds that configured
 * feature to the underground ore stage of five named biomes. The feature also refuses to place
 * outside the ancient_realms3:abadon dimension, so both a biome check and a dimension check gate
 * generation.
 */
package net.rensalor.ancient_realms3.block;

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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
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
import net.rensalor.ancient_realms3.procedures.AbadonDirtEntityWalksOnTheBlockProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MantleMagmaGeneratorBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mantle_magma_generator")
	public static final Block block = null;
	/**
	 * Joins two buses at construction. This instance goes on the Forge bus for addFeatureToBiomes,
	 * and a separate FeatureRegisterHandler goes on the mod bus for the registry event.
	 */
	public MantleMagmaGeneratorBlock(AncientRealms3ModElements instance) {
		super(instance, 2029);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the injected block, so the block must be
		// registered before this supplier runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151654_J)
			 .func_200947_a(SoundType.field_185851_d).func_200948_a(1.0f, 1.0f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("mantle_magma_generator");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Picking this block yields a MantleMagmaBlock stack, not an item of the generator itself.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(MantleMagmaBlock.block);
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151654_J;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot table drops are returned as they are. Otherwise exactly one
			// MantleMagmaBlock drops, never the generator.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(MantleMagmaBlock.block));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Runs the parent behaviour first, then hands the entity to the procedure in a fresh
			// map under the key "entity".
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			BlockState blockstate = world.func_180495_p(pos);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AbadonDirtEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * These three fields are shared. registerFeature fills them, and CustomRuleTest and
	 * addFeatureToBiomes read them, so all three are null until the feature registry event has
	 * fired.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	/**
	 * A stateless rule test with a single INSTANCE and a unit codec whose decoding always produces
	 * that same instance.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return INSTANCE;
		});

		/**
		 * Matches only when the state's block is AbadonDarkStoneBlock.block. The Random is
		 * ignored, so the result depends on the block alone.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == AbadonDarkStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returns whatever CUSTOM_MATCH holds, which is null if this is called before
		 * registerFeature has run.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Registers the rule test type first, because CustomRuleTest reports CUSTOM_MATCH as
			// its type and the configured feature below embeds CustomRuleTest.INSTANCE.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:mantle_magma_generator_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// Blocks placement unless the generating world's dimension key equals
					// ancient_realms3:abadon. For example, one of the five biomes appearing in
					// another dimension still gets no veins, because this returns false before the
					// parent ore logic runs.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Reads block's default state, so block must already be injected when this event
			// fires. The configuration pairs CustomRuleTest.INSTANCE with that state and 32, and
			// the calls taking 128 and 48 wrap it before it is stored.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 32))
					.func_242733_d(128).func_242728_a().func_242731_b(48);
			// The bare feature goes into the event's feature registry, while the configured one is
			// registered separately in the world-gen registry under the same path.
			event.getRegistry().register(feature.setRegistryName("mantle_magma_generator"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:mantle_magma_generator"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Compares the event's name exactly against five biome ids. A single match is enough, and
		// later matches only set the same flag again.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:abadons_mouth").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:the_hive").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:mantle_geysers").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier that reads configuredFeature at call time, so the biome gets whatever
		// registerFeature stored rather than a value captured here.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
}
