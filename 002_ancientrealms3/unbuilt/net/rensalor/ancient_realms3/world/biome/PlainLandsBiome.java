/*
 * Declares the "plain_lands" biome, with LiteGrassBlock on top and LiteDitrBlock beneath. Unlike
 * the other biome classes, it adds only two default feature groups and no mineshaft, outpost or
 * other extra features. initElements queues a supplier that constructs CustomBiome, and Forge
 * injects the registered object into the static field. Other biomes refer to the id
 * "ancient_realms3:plain_lands" by string, so that id must stay stable.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteDitrBlock;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class PlainLandsBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered biome under this id.
	 */
	@ObjectHolder("ancient_realms3:plain_lands")
	public static final CustomBiome biome = null;

	public PlainLandsBiome(AncientRealms3ModElements instance) {
		super(instance, 870);
	}

	@Override
	public void initElements() {
		// Construction is deferred until the supplier is called, so the block fields only need to
		// be set by then.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	
	static class CustomBiome extends Biome {
    public CustomBiome() {
        // All three surface states come from the Lite block fields, so a null field at
        // construction time throws NullPointerException.
        super(new Biome.Builder().func_205417_d((float) 0).func_205421_a((float) 0).func_205420_b((float) 0).func_205414_c((float) 0.5)
                .func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397).func_205413_b(-14329397)
                .func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig((net.minecraft.block.BlockState) LiteGrassBlock.block.func_176223_P(), (net.minecraft.block.BlockState) LiteDitrBlock.block.func_176223_P(),
                        (net.minecraft.block.BlockState) LiteDitrBlock.block.func_176223_P())));
        // LoseLandsBiome and SkyForestBiome pass this id as a string in their builders, so
        // changing it breaks those references.
        setRegistryName("plain_lands");

        DefaultBiomeFeatures.func_222300_a(this);
        // The constructor ends after these two default calls, with no func_201865_a structures
        // added.
        DefaultBiomeFeatures.func_222288_h(this);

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
