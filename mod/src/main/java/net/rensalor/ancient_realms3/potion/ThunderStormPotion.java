/*
 * Registers a neutral effect whose hook, on the server, drops one lightning bolt at a random spot
 * around the bearer each time the readiness check allows. The check's interval halves with each
 * amplifier level.
 */
package net.rensalor.ancient_realms3.potion;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers thunder_storm, the storm the ancient clade calls when hurt: every 2 seconds it lasts
 * (faster with a higher amplifier) a lightning bolt strikes a random spot up to 8 blocks from the
 * bearer.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ThunderStormPotion extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:thunder_storm")
	public static final Effect potion = null;
	public ThunderStormPotion(AncientRealms3ModElements instance) {
		super(instance, 4122);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.NEUTRAL, -13421569);
			setRegistryName("thunder_storm");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			if (world.field_72995_K)
				return;
			// Math.random() * 16 - 8 gives an offset in [-8, 8) on x and on z independently, so
			// the reach is a square, not a circle.
			double x = entity.func_226277_ct_() + (Math.random() * 16 - 8);
			double z = entity.func_226281_cx_() + (Math.random() * 16 - 8);
			LightningBoltEntity bolt = EntityType.field_200728_aG.func_200721_a(world);
			// The strike point is the block holding the offset spot at the bearer's own y; no
			// search for the ground is made.
			bolt.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, entity.func_226278_cu_(), z)));
			bolt.func_233623_a_(false);
			world.func_217376_c(bolt);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// 40 >> amplifier: 0 gives 40 ticks, 1 gives 20, 2 gives 10, 5 gives 1 and 6 gives 0,
			// which the k <= 0 test turns into every tick; that test also keeps the modulo from
			// dividing by zero.
			int k = 40 >> amplifier;
			return k <= 0 || duration % k == 0;
		}
	}
}
