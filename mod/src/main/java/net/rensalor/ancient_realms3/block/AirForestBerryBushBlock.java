/*
 * Defines a bush block, plus a cluster feature that places it only in the ancient_realms3:aerium
 * dimension and only inside the sky_forest biome. The mod bus delivers the Feature registry event
 * to FeatureRegisterHandler, which fills two static fields with the feature and its configured
 * form. The Forge bus delivers biome loading to addFeatureToBiomes, which hands a supplier of that
 * configured form to the biome. An empty loot result falls back to AirForestBerriesItem.block.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.AirForestBerriesItem;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AirForestBerryBushBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Stays null until Forge injects the block registered as air_forest_berry_bush; every
     * dereference below assumes registration already ran.
     */
    @ObjectHolder("ancient_realms3:air_forest_berry_bush")
    public static final Block block = null;

    public AirForestBerryBushBlock(AncientRealms3ModElements instance) {
        // Subscribes this instance to biome loading and a separate handler to Feature
        // registration; 946 goes to the element base unchanged.
        super(instance, 946);
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        // Order matters: the item supplier reads block, so it only works once the bush from the
        // first supplier has been registered.
        elements.blocks.add(() -> new BlockCustomFlower());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            // Passes effect Effects.field_76443_y and duration 0, plus a property chain with 0, 0
            // and a state function that returns 0.
            super(Effects.field_76443_y, 0,
                    AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
                            .func_200948_a(0, 0).func_235838_a_(s -> 0));
            setRegistryName("air_forest_berry_bush");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot drops are returned when present. For example, an empty loot result turns into
            // one stack of 2 AirForestBerriesItem.block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(AirForestBerriesItem.block, 2));
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            // Reports the Forge PLAINS plant type at every position, which Forge soil checks read
            // when deciding whether the bush can stay put.
            return PlantType.PLAINS;
        }
    }

    /**
     * Assigned during the Feature registry event. The biome supplier reads configuredFeature
     * lazily, so it returns whatever value the field holds when generation calls it.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig cfg) {
                    // Every position gets the bush's default state, and the random argument is
                    // unused.
                    return block.func_176223_P();
                }

                public boolean generate(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Compares the underlying world's dimension key with the aerium key; a
                    // mismatch returns false before any block is placed.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")))
                        dimensionCriteria = true;

                    if (!dimensionCriteria)
                        return false;
                    // The super call is essential here, because func_241855_a on this object
                    // routes back into generate.
                    return super.func_241855_a(world, chunkGenerator, random, pos, config);
                }

                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Entry point for placement, forwarded to generate so the aerium gate is never
                    // skipped.
                    return generate(world, chunkGenerator, random, pos, config);
                }
            };
            // Builds the cluster config with a single-state provider and a simple placer, with 64
            // passed to func_227315_a_, then adds two placements from Features.Placements and
            // func_242731_b(4).
            configuredFeature = feature
                    .func_225566_b_(
                            new BlockClusterFeatureConfig.Builder(
                                    new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
                                    .func_227315_a_(64).func_227322_d_())
                    .func_227228_a_(Features.Placements.field_244000_k)
                    .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4);
            // The raw feature goes to the Forge registry and the configured one into
            // WorldGenRegistries, both named air_forest_berry_bush.
            event.getRegistry().register(feature.setRegistryName("air_forest_berry_bush"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("ancient_realms3:air_forest_berry_bush"), configuredFeature);        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Only ancient_realms3:sky_forest qualifies; any other biome name returns before the
        // feature is added.
        if (new ResourceLocation("ancient_realms3:sky_forest").equals(event.getName()))
            biomeCriteria = true;

        if (!biomeCriteria)
            return;
        // The supplier is appended to vegetal decoration and defers reading configuredFeature
        // until generation asks for it.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
                .add(() -> configuredFeature);
    }
}
