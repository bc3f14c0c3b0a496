package net.rensalor.ancient_realms3.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers protection_shield_effect, the shield the ancient candy wizard casts on itself: while
 * it lasts the bearer keeps resistance two levels above the shield's amplifier.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ProtectionShieldEffectPotionEffect extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:protection_shield_effect")
	public static final Effect potion = null;
	public ProtectionShieldEffectPotionEffect(AncientRealms3ModElements instance) {
		super(instance, 4121);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6697729);
			setRegistryName("protection_shield_effect");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Renewed every tick for 2 ticks, so the resistance ends with the shield.
			entity.func_195064_c(new EffectInstance(Effects.field_76429_m, 2, amplifier + 2, false, false));
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
