/*
 * Registers the ancient_realms3:cursed_canyons biome from a mod-bus handler that the constructor
 * subscribes. When the biome registry event arrives, the handler builds ambience with a looked-up
 * sound and a particle effect. It lays ash stone over dark stone as the surface, adds the same
 * three default feature sets as its sibling biomes, and stores the result in the static field.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.AbadonDarkStoneBlock;
import net.rensalor.ancient_realms3.block.AshStoneBlock;
import net.rensalor.ancient_realms3.particle.FallingCursedAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class CursedCanyonsBiome extends AncientRealms3ModElements.ModElement
{
    /**
     * Null until the handler runs, then the registered biome shared by every reader of this class.
     */
    public static Biome biome;

    public CursedCanyonsBiome(AncientRealms3ModElements instance)
    {
        // Passes the shared instance and the fixed number 1981 to the base element.
        super(instance, 1981);
        FMLJavaModLoadingContext.get().getModEventBus().register(new CursedCanyonsBiome.BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Builds the biome once only; if the event comes again, nothing is built or registered
            // a second time.
            if (biome == null)
            {
                // The sound is looked up at event time, and FallingCursedAshParticle.particle is
                // read here too, so both have to exist already. The particle is wrapped together
                // with the float 0.008f before being added.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10087221).func_235246_b_(-6750208).func_235248_c_(-16777216).func_242539_d(-10087221).func_242540_e(-14483456).func_242541_f(-13953792).func_235241_a_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_ambience_cursed_forest"))).func_235244_a_(new ParticleEffectAmbience(FallingCursedAshParticle.particle, 0.008f)).func_235238_a_();
                // AshStoneBlock fills the first config slot and AbadonDarkStoneBlock the last two.
                // A null block field would throw a NullPointerException here.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P())));
                // These three calls change the shared builder in order before it is finished
                // below.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // The floats differ from the forests: 0.1F, 0.2F, 2.0F and 0.0F, with no rain and
                // no category.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2.0F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The name is set before the biome goes to the event's registry.
                event.getRegistry().register(biome.setRegistryName("ancient_realms3:cursed_canyons"));
            }

        }
    }

    /**
     * Left empty; everything happens at biome registration.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }
}
