/*
 * Builds a biome surfaced entirely with AbadonDarkStoneBlock, with an ambient sound and hot-ash
 * particles, and registers it once as ancient_realms3:the_deltas. As in the other biome elements,
 * the constructor hooks a handler, and the registry event fills the static field. Since init is
 * empty, this class neither tags the biome nor adds it to any biome list.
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
import net.rensalor.ancient_realms3.particle.HotAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class TheDeltasBiome extends AncientRealms3ModElements.ModElement {
	public static Biome biome;
	public TheDeltasBiome(AncientRealms3ModElements instance) {
		super(instance, 1987);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome != null)
				return;
			// The sound is fetched from the Forge sound registry while this event runs, so
			// whatever that registry holds for the name at that moment is what gets stored. The
			// particle value is 0.012, compared with 0.003 for the hive and 0.024 for the spires.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092544).func_235246_b_(-6750208).func_235248_c_(-3381760).func_242539_d(-10092544)
					.func_242540_e(-13434880).func_242541_f(-10079488)
					.func_235241_a_((SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_background_ambience")))
					.func_235244_a_(new ParticleEffectAmbience(HotAshParticle.particle, 0.012f)).func_235238_a_();
			// The same dark stone state fills the top, under and underwater slots.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G
							.func_242929_a(new SurfaceBuilderConfig(AbadonDarkStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P())));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(2.0f)
					.func_205417_d(0.0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
			event.getRegistry().register(biome.setRegistryName("ancient_realms3:the_deltas"));
		}
	}

	/**
	 * Left empty, so the biome is registered but never tagged or weighted here.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
