package net.rensalor.ancient_realms3.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers the eggsac_breaking_particle particle type: a breaking egg sac, shown by the hell wasp
 * queen and brim wax comb sac traps. The type is made when the class loads, so biomes built during
 * registration can name it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class EggsacBreakingParticleParticle extends AncientRealms3ModElements.ModElement {
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("ancient_realms3:eggsac_breaking_particle");
	public EggsacBreakingParticleParticle(AncientRealms3ModElements instance) {
		super(instance, 4135);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle);
	}
}
