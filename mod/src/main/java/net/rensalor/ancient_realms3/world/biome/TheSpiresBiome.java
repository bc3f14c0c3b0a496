/*
 * Builds ancient_realms3:the_spires, a biome with an ash stone top over dark stone, falling ash
 * particles and the shared background sound. The constructor registers the handler; the first
 * biome registry event builds the Biome into the static field and a guard skips any later one.
 * init is empty.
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
import net.rensalor.ancient_realms3.particle.FallingAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class TheSpiresBiome extends AncientRealms3ModElements.ModElement {
	public static Biome biome;
	public TheSpiresBiome(AncientRealms3ModElements instance) {
		super(instance, 1989);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome != null)
				return;
			// The third integer and the last two differ from the deltas and hive. The particle
			// value of 0.024 is the highest of the three biomes that use particles.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092544).func_235246_b_(-6750208).func_235248_c_(-16777216).func_242539_d(-10092544)
					.func_242540_e(-14483456).func_242541_f(-13953792)
					.func_235241_a_((SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_background_ambience")))
					.func_235244_a_(new ParticleEffectAmbience(FallingAshParticle.particle, 0.024f)).func_235238_a_();
			// AshStoneBlock supplies only the top material, and AbadonDarkStoneBlock fills the
			// under and underwater slots.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G
							.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P())));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(2.0f)
					.func_205417_d(0.0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
					.func_242455_a();
			event.getRegistry().register(biome.setRegistryName("ancient_realms3:the_spires"));
		}
	}

	/**
	 * Left empty, so this class gives the biome no dictionary types or spawn weight.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
