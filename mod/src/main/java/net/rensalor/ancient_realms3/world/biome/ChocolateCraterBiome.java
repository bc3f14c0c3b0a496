/*
 * Creates the ancient_realms3:chocolate_crater biome from chained builder calls the first time the
 * biome registry event reaches its handler. The handler is registered on the mod event bus by the
 * constructor. The biome is stored in a static field, so later deliveries of the event do nothing.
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
import net.rensalor.ancient_realms3.block.ChocolateBlock;

@AncientRealms3ModElements.ModElement.Tag
public class ChocolateCraterBiome extends AncientRealms3ModElements.ModElement
{
    /**
     * Null before registration, then the one registered biome that other code can read.
     */
    public static Biome biome;

    public ChocolateCraterBiome(AncientRealms3ModElements instance)
    {
        // Hands the elements instance and the fixed number 1322 to the base element.
        super(instance, 1322);
        FMLJavaModLoadingContext.get().getModEventBus().register(new ChocolateCraterBiome.BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Building is skipped once the field is set, so the registry gets this name at most
            // once.
            if (biome == null)
            {
                // No sound or particle call is chained here, unlike some sibling biomes. The
                // builder goes straight from its int values to the finished ambience.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14350078).func_242539_d(-5916161).func_242540_e(-13261999).func_242541_f(-13261999).func_235238_a_();
                // The same ChocolateBlock default state fills all three config slots.
                // ChocolateBlock.block has to be set by now, or this line throws a
                // NullPointerException.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(ChocolateBlock.block.func_176223_P(), ChocolateBlock.block.func_176223_P(), ChocolateBlock.block.func_176223_P())));
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Uses RainType.RAIN with a first float of -1.9F, where the forest biomes here use
                // NONE with 0.0F or 0.1F. Spawn and generation builders are only finished at this
                // point.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(-1.9F).func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                event.getRegistry().register(biome.setRegistryName("ancient_realms3:chocolate_crater"));
            }

        }
    }

    /**
     * Nothing runs at common setup; all of this element's work happens during biome registration.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }
}
