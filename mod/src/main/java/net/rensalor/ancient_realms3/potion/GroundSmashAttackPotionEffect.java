/*
 * Registers a harmful effect whose tick hook in EffectCustom, when the readiness check passes,
 * damages every other living entity in a box around the bearer and throws it upward, on the server
 * only. The static potion field is filled by the Forge object holder after the registry event, so
 * it reads null before then.
 */
package net.rensalor.ancient_realms3.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers ground_smash_attack, the effect the Azarian guardian gives itself when hurt: every
 * second it lasts, the bearer smashes the ground, hurting and throwing up the living entities
 * around it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class GroundSmashAttackPotionEffect extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:ground_smash_attack")
	public static final Effect potion = null;
	public GroundSmashAttackPotionEffect(AncientRealms3ModElements instance) {
		super(instance, 4120);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -10079488);
			setRegistryName("ground_smash_attack");
		}

		/**
		 * Radius 3 plus the amplifier; damage 4 plus 2 per amplifier level.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Returns on the client copy of the world, so damage and knockback are applied once,
			// by the server.
			if (entity.field_70170_p.field_72995_K)
				return;
			double r = 3 + amplifier;
			double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
			// The box reaches r blocks out horizontally and runs from one block below to two above
			// the bearer's feet; with amplifier 1 that is 8 by 3 by 8 blocks and 6 damage. The
			// query also returns the bearer, hence the skip.
			for (LivingEntity e : entity.field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - r, y - 1, z - r, x + r, y + 2, z + r), null)) {
				if (e == entity)
					continue;
				e.func_70097_a(DamageSource.func_76358_a(entity), 4 + 2 * amplifier);
				// Keeps each victim's horizontal velocity and sets its vertical speed to 0.6,
				// throwing it upward.
				e.func_213293_j(e.func_213322_ci().field_72450_a, 0.6, e.func_213322_ci().field_72449_c);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Fires on remaining durations that are multiples of 20, so once a second at 20 ticks
			// a second.
			return duration % 20 == 0;
		}
	}
}
