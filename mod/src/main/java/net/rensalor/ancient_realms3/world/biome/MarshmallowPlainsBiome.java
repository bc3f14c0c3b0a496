/*
 * Declares the "marshmallow_plains" biome. Its surface is WhiteSugarGrassBlock over
 * BubbleGumDirtBlock, and it uses RainType.RAIN where the unbuilt biomes use NONE. initElements
 * adds a supplier to elements.biomes, and when it is called the CustomBiome constructor builds the
 * biome, names it, adds two default feature groups and three extra features. Forge injects the
 * registered instance into the static field. init is empty, so this class registers the biome but
 * does not add it to any BiomeManager list.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.PillagerOutpostConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class MarshmallowPlainsBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as "ancient_realms3:marshmallow_plains".
	 */
	@ObjectHolder("ancient_realms3:marshmallow_plains")
	public static final CustomBiome biome = null;

	public MarshmallowPlainsBiome(AncientRealms3ModElements instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		// The supplier postpones construction, so BubbleGumDirtBlock and WhiteSugarGrassBlock are
		// read only when it runs.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	
	static class CustomBiome extends Biome {
    public CustomBiome() {
        // The first and fourth builder values are both 0.5F, and the weather type is RAIN instead
        // of NONE.
        super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.0F).func_205414_c(0.5F)
                .func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397).func_205413_b(-14329397)
                .func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig((net.minecraft.block.BlockState) WhiteSugarGrassBlock.block.func_176223_P(), (net.minecraft.block.BlockState) BubbleGumDirtBlock.block.func_176223_P(),
                        (net.minecraft.block.BlockState) BubbleGumDirtBlock.block.func_176223_P())));
        // Links this instance to the object holder id above.
        setRegistryName("marshmallow_plains");

        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222288_h(this);

        func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
        // 0.004 is given as the mineshaft config's probability, with the NORMAL type.
        func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.004, MineshaftStructure.Type.NORMAL));
        func_201865_a(Feature.field_214536_b, new PillagerOutpostConfig(0.004));
    }

    @OnlyIn(Dist.CLIENT)
    public int func_180627_b(BlockPos pos) {
        return -13261999;
    }

    @OnlyIn(Dist.CLIENT)
    public int func_180625_c(BlockPos pos) {
        return -13261999;
    }

    @OnlyIn(Dist.CLIENT)
    public int func_76731_a(float currenttemperature) {
        return -5916161;
    }
	}
}
