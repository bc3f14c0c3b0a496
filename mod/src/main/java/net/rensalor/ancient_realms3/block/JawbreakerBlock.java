/*
 * Defines a pickaxe-harvested block with its item, plus an ore feature that places the block in
 * one dimension and one biome. The constructor puts this element on the Forge game bus so that
 * addFeatureToBiomes receives BiomeLoadingEvent. It also puts a FeatureRegisterHandler on the mod
 * bus, where RegistryEvent.Register fires. During feature registration the handler builds
 * CUSTOM_MATCH, the dimension-limited OreFeature and its configured form, and stores them in
 * static fields. Biome loading later reads configuredFeature through a supplier, so registration
 * must come first.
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
public class JawbreakerBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered jawbreaker block here. It stays null until injection, so the
	 * item supplier and the feature config can only run after the block is registered.
	 */
	@ObjectHolder("ancient_realms3:jawbreaker")
	public static final Block block = null;
	public JawbreakerBlock(AncientRealms3ModElements instance) {
		super(instance, 117);
		// Game-bus registration is what delivers BiomeLoadingEvent to addFeatureToBiomes. The
		// handler goes on the mod bus instead, because registry events are posted there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer construction. The item supplier calls block.getRegistryName(), so if it
		// runs while block is still null it throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(9f, 9f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("jawbreaker");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win. Only an empty list falls through to dropping a single
			// jawbreaker item, so breaking the block still yields something without a loot table.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * Ore target test: a state matches only when its block is CandyRockBlock.block, and the random
	 * is ignored. The one shared INSTANCE has a unit codec that always decodes to it, so it
	 * serializes with no data.
	 */
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> INSTANCE);
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == CandyRockBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}
		/**
		 * Returns the type registered in registerFeature; before that event this is null.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	/**
	 * Both fields are assigned once in registerFeature and read later by the supplier added in
	 * addFeatureToBiomes.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {

		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// CUSTOM_MATCH must be registered before configuredFeature is built, since
			// CustomRuleTest reports it as its type.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:jawbreaker_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// Placement proceeds only when the world's key is the
					// ancient_realms3:sugarenia key; anywhere else the method returns false and
					// places nothing. The keys are compared with ==, not equals.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_ , new ResourceLocation("ancient_realms3:sugarenia")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Reads block's default state, so the block must already be injected when this event
			// fires. Size 6 and the arguments 64 and 26 are passed through as given.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 6))
					.func_242733_d(64).func_242728_a().func_242731_b(26);
			// The feature goes into the event's registry, while the configured feature goes into
			// WorldGenRegistries under the same path.
			event.getRegistry().register(feature.setRegistryName("jawbreaker"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:jawbreaker"),
					configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only ancient_realms3:marshmallow_plains qualifies; every other biome returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is evaluated, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> configuredFeature);
	}
	/**
	 * Stays null until registerFeature assigns it.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
}
