/*
 * Registers a falling block and its item, plus an ore-style world-generation feature that places
 * the block over SugarSandBlock. The constructor hooks this element onto the Forge bus for biome
 * loading and a FeatureRegisterHandler onto the mod bus for registration. The handler fills the
 * shared static fields (rule-test type, feature, configured feature) that the rule test and the
 * biome hook read later. Generation happens only in the sweet_desert biome, only in the sugarenia
 * dimension, and only in place of SugarSandBlock.block.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
public class SugarCaneSandBlock extends AncientRealms3ModElements.ModElement {

  @ObjectHolder("ancient_realms3:sugar_cane_sand")
  public static final Block block = null;

  public SugarCaneSandBlock(AncientRealms3ModElements instance) {
    super(instance, 129);

    // Two buses are involved: this instance receives BiomeLoadingEvent on the Forge bus, while the
    // handler object receives the feature registry event on the mod bus.
    MinecraftForge.EVENT_BUS.register(this);
    FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
  }

  @Override
  public void initElements() {
    elements.blocks.add(() -> (Block) new CustomBlock());
    elements.items
        .add(() -> (Item) new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
  }

  public static class CustomBlock extends FallingBlock {

    public CustomBlock() {
      super(Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151671_v).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0)
          .harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
      setRegistryName("sugar_cane_sand");
    }

    @Override
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
      return 15;
    }

    public MaterialColor func_235697_s_() {
      return MaterialColor.field_151671_v;
    }

    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
      // Accepts every plantable from every side, so any plant may be placed on this block whatever
      // its type.
      return true;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      if (!dropsOriginal.isEmpty()) return dropsOriginal;
      return Collections.singletonList(new ItemStack(this, 1));
    }
  }

  private static Feature<OreFeatureConfig> feature = null;

  private static ConfiguredFeature<?, ?> configuredFeature = null;

  /**
   * Assigned only during feature registration; until then the rule test reports a null type.
   */
  private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

  private static class CustomRuleTest extends RuleTest {

    static final CustomRuleTest INSTANCE = new CustomRuleTest();
    /**
     * The unit codec carries no data and always yields the shared INSTANCE, which makes the rule
     * test a stateless singleton.
     */
    static final com.mojang.serialization.Codec<CustomRuleTest> codec = com.mojang.serialization.Codec.unit(() -> {
      return CustomRuleTest.INSTANCE;
    });

    public boolean func_215181_a(BlockState blockAt, Random random) {
      boolean blockCriteria = false;
      // A position qualifies only if its block is exactly SugarSandBlock.block; the random source
      // is not used.
      if (blockAt.func_177230_c() == SugarSandBlock.block)
        blockCriteria = true;
      return blockCriteria;
    }

    protected IRuleTestType<?> func_215180_a() {
      return CUSTOM_MATCH;
    }
  }

  private static class FeatureRegisterHandler {

    @SubscribeEvent
    public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
      // The rule-test type is registered before the feature is built, so CUSTOM_MATCH is set
      // before the configuration below uses the rule test.
      CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("ancient_realms3:sugar_cane_sand_match"),
          () -> CustomRuleTest.codec);
      feature = new OreFeature(OreFeatureConfig.field_236566_a_) {

        @Override
        public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
          RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
          boolean dimensionCriteria = false;
          // Unless the world's dimension key equals the sugarenia key, placement returns false at
          // once and never reaches the superclass.
          if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
            dimensionCriteria = true;
          if (!dimensionCriteria)
            return false;
          return super.func_241855_a(world, generator, rand, pos, config);
        }
      };
      // Pairs the singleton rule test with the block's default state and the literals as given.
      // Because block is read here, the block must already be registered when this event fires;
      // otherwise this line throws NullPointerException.
      configuredFeature =
          feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 64)).func_242733_d(256).func_242728_a().func_242731_b(64);
      event.getRegistry().register(feature.setRegistryName("sugar_cane_sand"));
      // The configured feature goes into the world-gen registry under the same name as the raw
      // feature, separately from the Forge event registry.
      Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:sugar_cane_sand"), configuredFeature);
    }
  }

  @SubscribeEvent
  public void addFeatureToBiomes(BiomeLoadingEvent event) {
    boolean biomeCriteria = false;
    // Only the sweet_desert biome gets the feature; every other biome returns unchanged.
    if (new ResourceLocation("ancient_realms3:sweet_desert").equals(event.getName()))
      biomeCriteria = true;
    if (!biomeCriteria)
      return;
    // The supplier reads configuredFeature when it is called, so it picks up the value set during
    // feature registration.
    event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
  }
}
