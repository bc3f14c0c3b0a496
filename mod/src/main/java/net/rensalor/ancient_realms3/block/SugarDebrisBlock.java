/*
 * Registers a flower-type plant block and its item, plus a cluster feature that scatters the block
 * during world generation. The constructor puts the biome hook on the Forge bus and
 * FeatureRegisterHandler on the mod bus. The handler builds the feature and configured feature
 * into shared static fields, and addFeatureToBiomes adds the configured feature to
 * marshmallow_plains at the vegetal decoration stage. Inside the feature, placement is further
 * limited to the sugarenia dimension. On the client, clientLoad assigns the block a render layer.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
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
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SugarDebrisBlock extends AncientRealms3ModElements.ModElement {

  @ObjectHolder("ancient_realms3:sugar_debris")
  public static final Block block = null;

  public SugarDebrisBlock(AncientRealms3ModElements instance) {
    super(instance, 914);

    MinecraftForge.EVENT_BUS.register(this);
    FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
  }

  @Override
  public void initElements() {
    elements.blocks.add(() -> (Block) new BlockCustomFlower());
    elements.items
        .add(() -> (Item) new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void clientLoad(FMLClientSetupEvent event) {
    // Runs only on the client during client setup, and needs block to have been injected already.
    RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
  }

  private static Feature<BlockClusterFeatureConfig> feature = null;

  private static ConfiguredFeature<?, ?> configuredFeature = null;

  private static class FeatureRegisterHandler {

    @SubscribeEvent
    public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
      feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {

        @Override
        public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
          // Whatever the position or random value, the feature always chooses this block's default
          // state.
          return block.func_176223_P();
        }

        // This method is not an override; it holds the dimension-gated body that the overriding
        // method below delegates to.
        public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
          RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
          boolean dimensionCriteria = false;
          if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
            dimensionCriteria = true;
          if (!dimensionCriteria)
            return false;
          // Calls the superclass version directly rather than the override below, so the
          // delegation does not loop back into generate.
          return super.func_241855_a(world, generator, random, pos, config);
        }

        @Override
        public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
          // Every placement call goes through generate, so the dimension check always applies.
          return generate(reader, generator, random, pos, config);
        }
      };
      // The cluster config uses the block's default state with a simple placer and the literal 64,
      // then chains two placements from Features.Placements and the count 40. Because block is
      // read here, the block must be registered before this event fires.
      configuredFeature = feature
          .func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
              .func_227315_a_(64).func_227322_d_())
          .func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(40);
      event.getRegistry().register(feature.setRegistryName("sugar_debris"));
      Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:sugar_debris"), configuredFeature);
    }
  }

  @SubscribeEvent
  public void addFeatureToBiomes(BiomeLoadingEvent event) {
    boolean biomeCriteria = false;
    // Restricts the feature to marshmallow_plains; any other biome returns early.
    if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
      biomeCriteria = true;
    if (!biomeCriteria)
      return;
    event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
  }

  public static class BlockCustomFlower extends FlowerBlock {

    public BlockCustomFlower() {
      super(Effects.field_76443_y, 0,
          Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185853_f).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
      setRegistryName("sugar_debris");
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      if (!dropsOriginal.isEmpty()) return dropsOriginal;
      // Unlike the other blocks, the empty-loot fallback here is one stack of
      // Blocks.field_150350_a, not of this block. A non-empty loot result is returned unchanged.
      return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
    }

    @Override
    public net.minecraftforge.common.PlantType getPlantType(IBlockReader world, BlockPos pos) {
      // Reports the same plant type for every world and position.
      return net.minecraftforge.common.PlantType.PLAINS;
    }
  }
}
