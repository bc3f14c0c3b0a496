/*
 * Adds a flower block called large_forest_ave_fern and its item, and spreads the flower during
 * world generation. This instance listens on the Forge bus for biome loading, and a
 * FeatureRegisterHandler on the mod bus builds the feature and keeps it in static fields. Only the
 * biome ancient_realms3:sky_forest gets the feature, and the feature places blocks only when the
 * world is the ancient_realms3:aerium dimension. Everything here reads the injected block field,
 * so the block must be registered first.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LargeForestAveFernBlock extends AncientRealms3ModElements.ModElement {
   @ObjectHolder("ancient_realms3:large_forest_ave_fern")
   public static final Block block = null;

   public LargeForestAveFernBlock(AncientRealms3ModElements instance) {
      super(instance, 950);
      // Registering here lets addFeatureToBiomes receive each BiomeLoadingEvent.
      MinecraftForge.EVENT_BUS.register(this);
      // The feature registry event is delivered on the mod bus, so the handler is attached there.
      FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new BlockCustomFlower();
      });
      this.elements.items.add(() -> {
         // The supplier copies the block's registry name, so it is safe to run only once block is
         // no longer null.
         return new BlockItem(block, (new Item.Properties()).func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * Both fields stay null until registerFeature runs, and only that method assigns them.
    */
   private static Feature<BlockClusterFeatureConfig> feature = null;
   private static ConfiguredFeature<?, ?> configuredFeature = null;

   private static class FeatureRegisterHandler {
      @SubscribeEvent
      public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
         LargeForestAveFernBlock.feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
            public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
               // Gives the same state from func_176223_P no matter what random source, position or
               // config is passed.
               return LargeForestAveFernBlock.block.func_176223_P();
            }

            // Rejects every dimension except ancient_realms3:aerium by returning false before
            // anything is placed.
            public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
               boolean dimensionCriteria = false;
               if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium"))) {
                  dimensionCriteria = true;
               }

               if (!dimensionCriteria) {
                  return false;
               } else {
                  // The super call is needed here: func_241855_a below is overridden to call
                  // generate, so calling it without super would loop.
                  return super.func_241855_a(world, generator, random, pos, config);
               }
            }

            // Every call through the parent's entry point goes through the dimension check in
            // generate.
            public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               return this.generate(reader, generator, random, pos, (BlockClusterFeatureConfig)config);
            }
         };
         // Needs both feature and the block's state to exist at this point. The values 64 and 32
         // go unchanged to the builder and to func_242731_b.
         LargeForestAveFernBlock.configuredFeature = (ConfiguredFeature)LargeForestAveFernBlock.feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(LargeForestAveFernBlock.block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(32);
         // Registers the feature under large_forest_ave_fern and then stores the configured form
         // under the same id in WorldGenRegistries.
         event.getRegistry().register(LargeForestAveFernBlock.feature.setRegistryName("large_forest_ave_fern"));
         Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:large_forest_ave_fern"), LargeForestAveFernBlock.configuredFeature);
      }
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      boolean biomeCriteria = false;
      // Only sky_forest matches. For any other biome the flag stays false and the method returns
      // early.
      if ((new ResourceLocation("ancient_realms3:sky_forest")).equals(event.getName())) {
         biomeCriteria = true;
      }

      if (!biomeCriteria) {
         return;
      } else {
         // The lambda reads configuredFeature each time it is called, so it picks up whatever
         // registerFeature stored.
         event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> {
            return configuredFeature;
         });
      }
   }

   /**
    * Builds on FlowerBlock with Effects.field_76443_y and 0, and its func_235838_a_ function maps
    * every state to 0.
    */
   public static class BlockCustomFlower extends FlowerBlock {
      public BlockCustomFlower() {
         super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_((state) -> {
            return 0;
         }));
         this.setRegistryName("large_forest_ave_fern");
      }

      /**
       * If the parent's drop list is empty, a single stack of Blocks.field_150350_a is returned
       * instead.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         return (List)(!dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1)));
      }

      /**
       * PLAINS is returned for every position.
       */
      public PlantType getPlantType(IBlockReader world, BlockPos pos) {
         return PlantType.PLAINS;
      }
   }
}
