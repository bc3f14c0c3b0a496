/*
 * Defines the "nightsky_forest" biome and is the only biome class here whose init adds its biome
 * to generation. During setup it adds the injected biome to the spawn list and to the WARM list.
 * The CustomBiome constructor builds the biome using the vanilla Blocks states for its surface and
 * category FOREST. It adds four default feature groups, two structures, and three vegetal
 * decoration entries. Three client-only methods return constants. init reads the static biome
 * field, so it depends on Forge having injected that field before FMLCommonSetupEvent fires.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class NightskyForestBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge's object holder after registration. If init runs while this is still null,
	 * null is passed to both BiomeManager calls.
	 */
	@ObjectHolder("ancient_realms3:nightsky_forest")
	public static final CustomBiome biome = null;

	public NightskyForestBiome(AncientRealms3ModElements instance) {
		super(instance, 834);
	}

	@Override
	public void initElements() {
		// Stores a supplier, so the biome object does not exist until the element system calls it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the biome to Forge's list of biomes where the player can spawn.
		BiomeManager.addSpawnBiome(biome);
		// The BiomeEntry weight is 12, so the biome's share of the WARM list is 12 divided by the
		// total weight of all WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 12));
	}
	
	static class CustomBiome extends Biome {
    public CustomBiome() {
        // Category FOREST and the name "forest" are set here, and the surface states come from
        // vanilla Blocks fields rather than mod blocks.
        super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.0F).func_205414_c(0.5F).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205412_a(-13680220)
                .func_205413_b(-13680220).func_205418_a("forest").func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig((net.minecraft.block.BlockState) Blocks.field_196658_i.func_176223_P(), (net.minecraft.block.BlockState) Blocks.field_150346_d.func_176223_P(),
                        (net.minecraft.block.BlockState) Blocks.field_150346_d.func_176223_P())));
        // Must match the "nightsky_forest" path so that init sees a non-null biome.
        setRegistryName("nightsky_forest");

        DefaultBiomeFeatures.func_222300_a(this);
        // Adds two more default groups than the other biomes here, between the shared
        // func_222300_a and func_222288_h calls.
        DefaultBiomeFeatures.func_222335_f(this);
        DefaultBiomeFeatures.func_222295_c(this);
        DefaultBiomeFeatures.func_222288_h(this);

        func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
        func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
        // The raw Feature cast drops the generic type, so the compiler does not check the config
        // against that feature. FrequencyConfig(2) goes with Placement.field_215017_c.
        func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                Biome.func_222280_a((Feature) Feature.field_202305_E, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(2)));
        // The grass config wraps the default state of Blocks.field_150349_c, placed with
        // FrequencyConfig(16).
        func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                Biome.func_222280_a(Feature.field_214520_L, new GrassFeatureConfig((net.minecraft.block.BlockState) Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(16)));
        func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202292_al,
                new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202340_r, Feature.field_202339_q},
                        new IFeatureConfig[]{IFeatureConfig.field_202429_e, IFeatureConfig.field_202429_e}, new float[]{0.2f, 0.1f}, Feature.field_202301_A, IFeatureConfig.field_202429_e),
                Placement.field_215027_m, new AtSurfaceWithExtraConfig(16, 0.1f, 1)));
    }

    @OnlyIn(Dist.CLIENT)
    public int func_180627_b(BlockPos pos) {
        return -13479744;
    }

    @OnlyIn(Dist.CLIENT)
    public int func_180625_c(BlockPos pos) {
        return -13479744;
    }

    @OnlyIn(Dist.CLIENT)
    public int func_76731_a(float currenttemperature) {
        return -16777165;
    }
	}
}
