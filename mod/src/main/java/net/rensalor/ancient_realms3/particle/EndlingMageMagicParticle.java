package net.rensalor.ancient_realms3.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers the endling_mage_magic particle type: the Endling mages' magic, shown by Cloda mages
 * and wizards. The type is made when the class loads, so biomes built during registration can name
 * it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class EndlingMageMagicParticle extends AncientRealms3ModElements.ModElement {
	public static final BasicParticleType particle = (BasicParticleType) new BasicParticleType(false).setRegistryName("ancient_realms3:endling_mage_magic");
	public EndlingMageMagicParticle(AncientRealms3ModElements instance) {
		super(instance, 4136);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle);
	}
}
