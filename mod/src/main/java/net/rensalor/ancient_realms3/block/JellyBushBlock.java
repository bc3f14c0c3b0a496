/*
 * Registers a sugar-cane-like jelly bush block and its item, gives it a cutout render layer on the
 * client, and scatters it during world generation. The constructor puts this instance on the Forge
 * event bus for biome loading and a FeatureRegisterHandler on the mod bus for registry events.
 * registerFeature fills the two static feature fields, and addFeatureToBiomes later hands matching
 * biomes a supplier that reads configuredFeature. Placement happens only in the sugarenia
 * dimension and the jelly_land and gummy_land biomes. Once placed, a bush grows upward on random
 * ticks until its column is eight tall.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.server.ServerWorld;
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
public class JellyBushBlock extends AncientRealms3ModElements.ModElement {
    /**
     * Forge's object holder fills this in once the jelly_bush block is registered, and it is null
     * before that. Every use below therefore runs from a supplier or event that fires after block
     * registration.
     */
    @ObjectHolder("ancient_realms3:jelly_bush")
    public static final Block block = null;
    public JellyBushBlock(AncientRealms3ModElements instance) {
        super(instance, 900);
        // Registering the instance routes addFeatureToBiomes to the game event bus. The separate
        // handler listens on the mod bus, where registry events arrive.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        // Suppliers defer construction. The item supplier dereferences block, so it must be
        // invoked only after the block from the first supplier has been registered and injected.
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
        // The cutout layer keeps transparent texels in the plant texture from drawing as solid.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * Both fields are assigned by registerFeature and stay null until the Feature registry event
     * fires. configuredFeature is read again each time the biome supplier is called.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Reads the dimension key of the world being generated. Anywhere except
                    // sugarenia, the feature places nothing and returns false.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")))
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    int generated = 0;
                    // Makes thirty attempts, each at a random X and Z offset of -3..3 from pos at
                    // the same height. Subtracting two nextInt(4) draws favours offsets near 0;
                    // for example, 2 - 3 gives -1.
                    for (int j = 0; j < 30; ++j) {
                        BlockPos blockpos = pos.func_177982_a(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
                        // Only an air position can start a column.
                        if (world.func_175623_d(blockpos)) {
                            BlockPos blockpos1 = blockpos.func_177977_b();
                            // Column height uses two draws: nextInt(8) + 1 picks a bound of 1..8,
                            // then a second draw falls below it. For example, a first draw of 3
                            // gives nextInt(4) in 0..3, so k is 1..4. Short columns are more
                            // likely than tall ones, and k never exceeds 8.
                            int k = 1 + random.nextInt(random.nextInt(8) + 1);
                            k = Math.min(8, k);
                            for (int l = 0; l < k; ++l) {
                                // Each level is placed only if the default state passes the
                                // validity check at the base position. Every placement counts
                                // toward generated.
                                if (((Block) block).func_176223_P().func_196955_c(world, blockpos)) {
                                    world.func_180501_a(blockpos.func_177981_b(l), ((Block) block).func_176223_P(), 2);
                                    ++generated;
                                }
                            }
                        }
                    }
                    // Reports success when at least one block was set.
                    return generated > 0;
                }
            };
            // Wraps the feature in a config with a single-state provider, a simple placer and 64
            // tries. It then applies a shared placement preset and a count of 30.
            configuredFeature = feature.func_225566_b_(
                        new BlockClusterFeatureConfig.Builder(
                            new SimpleBlockStateProvider(JellyBushBlock.block.func_176223_P()),
                            new SimpleBlockPlacer())
                        .func_227315_a_(64)
                        .func_227322_d_())
                    .func_227228_a_(Features.Placements.field_244002_m)
                    .func_242731_b(30);
            // The raw feature goes into the Forge registry, and the configured one into the
            // world-gen configured-feature registry, under the same id.
            event.getRegistry().register(feature.setRegistryName("jelly_bush"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ancient_realms3:jelly_bush"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Biome names must match exactly; any other biome returns with no changes.
        if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:gummy_land").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The supplier reads configuredFeature lazily, so it returns whatever the static field
        // holds when generation asks for it.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }
    /**
     * Inherits the sugar cane age property and placement rule. The properties make the block
     * non-solid, randomly ticking, instantly breakable and lightless, with plant sounds.
     */
    public static class BlockCustomFlower extends SugarCaneBlock {
        public BlockCustomFlower() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200948_a(0f, 0f).func_200947_a(SoundType.field_185850_c).func_235838_a_(s -> 0)
            );
            setRegistryName("jelly_bush");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Falls back to a one-item list only when the loot table yields nothing, so callers
            // always receive a non-empty list.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            // Reports PLAINS for every position, the plant type Forge's sustain checks consult.
            return PlantType.PLAINS;
        }

        @Override
        public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
            // Random ticks are routed into the scheduled-tick logic, so random ticks drive growth.
            func_225534_a_(blockstate, world, pos, random);
        }

        @Override
        public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
            // If the position is no longer valid, for instance because its support is gone, the
            // block is destroyed with drops.
            if (!blockstate.func_196955_c(world, pos)) {
                world.func_175655_b(pos, true);
            } else {
                if (world.func_175623_d(pos.func_177984_a())) {
                    int i;
                    // Counts the column: i starts at 1 for this block and rises for each matching
                    // block directly below. A column of three gives i = 3.
                    for(i = 1; world.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) {
                    }

                    // Growth stops once the column is eight tall; a seven-block column still adds
                    // its eighth.
                    if (i < 8) {
                        int j = (Integer) blockstate.func_177229_b(field_176355_a);
                        // Age climbs by one per tick. At 15 a new bush is placed above and this
                        // block resets to 0, so each added block takes 16 ticks.
                        if (j == 15) {
                            world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
                            world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, 0), 4);
                        } else {
                            world.func_180501_a(pos, blockstate.func_206870_a(field_176355_a, j + 1), 4);
                        }
                    }
                }
            }
        }
    }
}
