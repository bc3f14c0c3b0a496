/*
 * Builds and registers the ancient_realms3:cotton_forest biome when Forge posts the biome registry
 * event on the mod bus. The constructor attaches a handler, and that handler fills in ambience, a
 * surface config made of cotton grass over bubble-gum dirt, three default feature sets and empty
 * spawn info. It then keeps the biome in a static field.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.CottonGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class CottonForestBiome extends AncientRealms3ModElements.ModElement
{
    /**
     * Written once by the handler and null until then, so code that reads it earlier sees null.
     */
    public static Biome biome;

    public CottonForestBiome(AncientRealms3ModElements instance)
    {
        // Gives the base element the shared instance and the fixed number 1234.
        super(instance, 1234);
        // This subscription is what makes the registry event reach the handler at all.
        FMLJavaModLoadingContext.get().getModEventBus().register(new CottonForestBiome.BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Building happens only while the static field is empty, which stops a repeated event
            // from registering the name again.
            if (biome == null)
            {
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14481406).func_242539_d(-5916161).func_242540_e(-13261999).func_242541_f(-13261999).func_235238_a_();
                // CottonGrassBlock supplies the first slot and BubbleGumDirtBlock the other two.
                // Both static block fields have to be set before this handler runs.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(CottonGrassBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P())));
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                // The spawn builder gets a single call before its info is finished in the biome
                // builder.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // RainType.NONE and Category.NONE, with float values 0.1F, 0.0F, 0.5F and 0.0F, in
                // that order.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                event.getRegistry().register(biome.setRegistryName("ancient_realms3:cotton_forest"));
            }

        }
    }

    /**
     * No setup-time work is needed, so this override is left empty.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }
}
