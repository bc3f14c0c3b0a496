/*
 * Builds one biome and registers it under ancient_realms3:carav_forest. The constructor subscribes
 * a handler to the mod event bus. When the biome registry event fires, the handler chains builders
 * for ambience, surface, features and spawns, keeps the result in the static field, and registers
 * it.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteDitrBlock;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class CaravForestBiome extends AncientRealms3ModElements.ModElement
{
    /**
     * Stays null until the registry event has run once, then holds the same biome for the rest of
     * the run.
     */
    public static Biome biome;

    public CaravForestBiome(AncientRealms3ModElements instance)
    {
        super(instance, 1583);
        // Without this the annotated handler method is never called, so the biome is neither built
        // nor registered.
        FMLJavaModLoadingContext.get().getModEventBus().register(new CaravForestBiome.BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // The field is static and shared, so a second delivery of the event skips building and
            // registers nothing twice.
            if (biome == null)
            {
                // The sound is looked up by name at this moment, so it has to be in the
                // sound-event registry already for a non-null value to reach the builder.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14329397).func_242539_d(-5916161).func_242540_e(-13261999).func_242541_f(-13261999).func_235241_a_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:aerium_ambience"))).func_235238_a_();
                // Reads the static block fields of LiteGrassBlock and LiteDitrBlock, and would
                // throw a NullPointerException if either were still null. The LiteDitrBlock state
                // fills both of the last two config slots.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(LiteGrassBlock.block.func_176223_P(), LiteDitrBlock.block.func_176223_P(), LiteDitrBlock.block.func_176223_P())));
                // The three helpers add to the same builder, which is only turned into finished
                // settings inside the biome builder below.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.0F).func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The name is attached before registration because the registry needs every entry
                // to be named.
                event.getRegistry().register(biome.setRegistryName("ancient_realms3:carav_forest"));
            }

        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }
}
