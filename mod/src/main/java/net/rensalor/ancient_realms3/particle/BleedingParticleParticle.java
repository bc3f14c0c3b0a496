package net.rensalor.ancient_realms3.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers the bleeding_particle particle type: blood, shown when the queen moctos is hurt. The
 * type is made when the class loads, so biomes built during registration can name it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BleedingParticleParticle extends AncientRealms3ModElements.ModElement {
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("ancient_realms3:bleeding_particle");
	public BleedingParticleParticle(AncientRealms3ModElements instance) {
		super(instance, 4132);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle);
	}
}
