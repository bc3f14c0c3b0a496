/*
 * Defines a bush block with its block item, and a world-generation cluster feature that scatters
 * the bush. The constructor hooks two buses. The mod bus calls FeatureRegisterHandler, which
 * builds the feature and its configured form into two static fields. The Forge bus calls
 * addFeatureToBiomes, which hands that configured form to three named biomes. Placement only
 * happens in the ancient_realms3:aerium dimension.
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
import net.rensalor.ancient_realms3.item.AirBerriesItem;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AirBerryBushBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Forge fills this with the block registered under this name. It reads null before
     * registration, so the item supplier and the feature must only run afterwards.
     */
    @ObjectHolder("ancient_realms3:air_berry_bush")
    public static final Block block = null;

    public AirBerryBushBlock(AncientRealms3ModElements instance) {
        super(instance, 945);
        // Without this registration addFeatureToBiomes never receives biome events, and without
        // the next line the feature is never registered.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        // Suppliers defer construction. The item supplier dereferences block, so it must run after
        // the block from the first supplier has been registered.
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
            // Passes Effects.field_76443_y with a duration of 0 to FlowerBlock; the registry name
            // below is the path the holder above looks up.
            super(Effects.field_76443_y, 0,
                    AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
                            .func_200948_a(0, 0).func_235838_a_(s -> 0));
            setRegistryName("air_berry_bush");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot-table drops win whenever there are any; an empty result falls back to one stack
            // of 3 AirBerriesItem.block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(AirBerriesItem.block, 3));
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            return PlantType.PLAINS;
        }
    }

    /**
     * Written by registerFeature and read by the biome supplier when that supplier is invoked, not
     * when the biome loads.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig cfg) {
                    // Ignores the random source and position, so every plant in a cluster gets the
                    // same state.
                    return block.func_176223_P();
                }

                public boolean generate(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Any dimension other than aerium, the overworld included, makes the feature
                    // return false and place nothing.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")))
                        dimensionCriteria = true;

                    if (!dimensionCriteria)
                        return false;
                    // Calls the superclass directly, because going through this.func_241855_a
                    // would recurse back into generate.
                    return super.func_241855_a(world, chunkGenerator, random, pos, config);
                }

                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Routes the engine's placement entry point through generate so the dimension
                    // gate runs first.
                    return generate(world, chunkGenerator, random, pos, config);
                }
            };
            // Builds the cluster config from a single-state provider and a simple placer, with 64
            // passed to func_227315_a_, then adds two standard placements and func_242731_b(4).
            configuredFeature = feature
                    .func_225566_b_(
                            new BlockClusterFeatureConfig.Builder(
                                    new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
                                    .func_227315_a_(64).func_227322_d_())
                    .func_227228_a_(Features.Placements.field_244000_k)
                    .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4);
            event.getRegistry().register(feature.setRegistryName("air_berry_bush"));
            // The configured form goes into WorldGenRegistries under the full ancient_realms3
            // name, separately from the raw feature registered above.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("ancient_realms3:air_berry_bush"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Any one of the three names enables the feature. For example,
        // ancient_realms3:carav_forest gets it, and every other biome returns unchanged.
        if (new ResourceLocation("ancient_realms3:plain_lands").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:lose_lands").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:carav_forest").equals(event.getName()))
            biomeCriteria = true;

        if (!biomeCriteria)
            return;
        // Listed biomes outside aerium still get no bushes, because generate rejects them.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
                .add(() -> configuredFeature);
    }
}
