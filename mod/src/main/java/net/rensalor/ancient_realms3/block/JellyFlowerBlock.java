/*
 * Registers a jelly flower block and its item, sets a cutout render layer on the client, and feeds
 * it into world generation. The constructor subscribes this instance to the Forge bus for biome
 * loading and a FeatureRegisterHandler to the mod bus. registerFeature creates the feature and
 * assigns the shared static fields; addFeatureToBiomes then gives matching biomes a supplier that
 * reads configuredFeature. Placement uses the vanilla default flower feature with this block
 * substituted as the flower. It runs only in the sugarenia dimension and is offered only to the
 * jelly_land and gummy_land biomes.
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
public class JellyFlowerBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Forge injects the registered jelly_flower block here, and the field is null until then.
     * Later callbacks rely on it being set.
     */
    @ObjectHolder("ancient_realms3:jelly_flower")
    public static final Block block = null;
    public JellyFlowerBlock(AncientRealms3ModElements instance) {
        super(instance, 909);
        // The instance receives BiomeLoadingEvent from the game bus, while the handler gets the
        // Feature registry event from the mod bus.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        // Both entries are suppliers. The item one dereferences block, so it must be called only
        // after the block it depends on is registered.
        elements.blocks.add(() ->
            new BlockCustomFlower()
        );
        elements.items.add(() ->
            new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName())
        );
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // The cutout layer makes transparent texture pixels render as empty space around the
        // flower.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * Populated by registerFeature and null before it runs. The biome supplier reads
     * configuredFeature each time it is invoked.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            // Subclasses the vanilla flower feature, keeping its cluster logic while changing the
            // chosen block and adding a dimension check.
            feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
                    return block.func_176223_P();
                }

                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Outside the sugarenia dimension nothing is generated and the method reports
                    // false.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // Delegates to the inherited cluster placement once the dimension matches.
                    return super.func_241855_a(world, generator, random, pos, config);
                }
            };
            // Builds a cluster config of 64 tries with a single-state provider, then applies two
            // shared placement presets and a count of 40.
            configuredFeature = feature.func_225566_b_(
                        new BlockClusterFeatureConfig.Builder(
                            new SimpleBlockStateProvider(JellyFlowerBlock.block.func_176223_P()),
                            new SimpleBlockPlacer())
                        .func_227315_a_(64)
                        .func_227322_d_())
                    .func_227228_a_(Features.Placements.field_244000_k)
                    .func_227228_a_(Features.Placements.field_244001_l)
                    .func_242731_b(40);
            // The raw feature and its configured form share the id jelly_flower across the Forge
            // and world-gen registries.
            event.getRegistry().register(feature.setRegistryName("jelly_flower"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:jelly_flower"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Each biome name is compared in full, and either match enables the feature.
        if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:gummy_land").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Adds the feature at the vegetal decoration stage through a lazy supplier over the static
        // field.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }
    /**
     * A flower block with a status effect and duration 0. No random-tick property is set, so it
     * stays as placed.
     */
    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200948_a(0f, 0f).func_200947_a(SoundType.field_185850_c).func_235838_a_(s -> 0)
            );
            setRegistryName("jelly_flower");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Returns the loot-table drops unchanged when present. An empty result is replaced
            // with a single fallback stack, so callers never see an empty list.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            // Every position reports PLAINS as the plant type.
            return PlantType.PLAINS;
        }
    }
}
