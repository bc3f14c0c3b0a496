/*
 * Defines a block and its item, passes entities that walk on it to a procedure, and generates it
 * through an OreFeature in one dimension and three biomes. The constructor hooks this object to
 * the Forge bus for BiomeLoadingEvent and a FeatureRegisterHandler to the mod bus for feature
 * registration. registerFeature fills the shared statics feature, configuredFeature and
 * CUSTOM_MATCH, which addFeatureToBiomes and CustomRuleTest then read. Placement replaces only
 * blocks that CustomRuleTest accepts, and it is refused outside the abadon dimension.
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
import net.rensalor.ancient_realms3.procedures.AbadonDirtEntityWalksOnTheBlockProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDirtBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:abadon_dirt")
	public static final Block block = null;
	public AbadonDirtBlock(AncientRealms3ModElements instance) {
		super(instance, 355);
		// Registering this instance lets addFeatureToBiomes receive BiomeLoadingEvent on the Forge
		// bus.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events arrive on the mod bus, so the handler that builds the feature listens
		// there and not on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties
					.func_200949_a(Material.field_151578_c,
							MaterialColor.field_151679_y)
					.func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("abadon_dirt");
		}

		/**
		 * Returns 15 regardless of state, world or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151679_y;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, net.minecraftforge.common.IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections
					.singletonList(new ItemStack(this,
							1));
		}

		/**
		 * Called when an Entity walks on a block
		 */
		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// The inherited handling runs first, then the procedure.
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			BlockState blockstate = world.func_180495_p(pos);
			{
				// The procedure takes its inputs as a map keyed by name; here only the walking
				// entity goes in, under "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AbadonDirtEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Passes the id "ancient_realms3:abadon_dirt_match" and a codec supplier to
			// Registry.func_218322_a and keeps the result in CUSTOM_MATCH, which
			// CustomRuleTest.func_215180_a hands back.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:abadon_dirt_match"), () -> (CustomRuleTest.codec));
			// Anonymous OreFeature whose func_241855_a checks the dimension before delegating to
			// the normal placement.
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// The comparison uses ==, so it holds only when the key built here is the same
					// instance as the world's key. A world keyed "ancient_realms3:abadon" passes,
					// while any other world returns false and places nothing.
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Inside the dimension, the inherited ore placement runs with the given
					// config.
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The config targets blocks accepted by CustomRuleTest.INSTANCE, places
			// block.func_176223_P() and uses 32 as the OreFeatureConfig size. The chained calls
			// then apply 128 and 32 in that order. Since block is read here, it must already be
			// registered when this event fires.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 32)).func_242733_d(128).func_242728_a().func_242731_b(32);
			// The raw feature is registered as "abadon_dirt" through the event, while the
			// configured one goes straight into WorldGenRegistries under
			// "ancient_realms3:abadon_dirt".
			event.getRegistry().register(feature.setRegistryName("abadon_dirt"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:abadon_dirt"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each match sets the flag, so a biome passes if its name equals any of the three ids; a
		// null name matches none and leads to the early return.
		if (new ResourceLocation("ancient_realms3:scaro_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:forsaken_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ancient_realms3:heated_spires").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read when generation asks
		// for it. For example, scaro_forest gets the feature in UNDERGROUND_ORES.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
	/**
	 * These three statics start null and are set only by registerFeature; every reader sees null
	 * until that handler has run.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static class CustomRuleTest extends RuleTest {
		/**
		 * One shared instance serves both the ore config and the codec, so the test carries no
		 * per-use state.
		 */
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Codec.unit encodes no data and always decodes to INSTANCE.
		 */
		static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
			return CustomRuleTest.INSTANCE;
		});
		/**
		 * Accepts a block only if it is ScaroGrassBlock, AshStoneBlock or HotAshStoneBlock; the
		 * answer depends on the block alone, so the same block always gets the same result.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == ScaroGrassBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == AshStoneBlock.block)
				blockCriteria = true;
			if (blockAt.func_177230_c() == HotAshStoneBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}
		/**
		 * Returns whatever registerFeature stored in CUSTOM_MATCH.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
}
