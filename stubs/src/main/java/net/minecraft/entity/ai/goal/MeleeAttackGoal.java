// Stand-in for the game's melee goal: walks to the attack target and hits it when in reach, once per
// attack interval.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b; // attacker
	private final double speedTowardsTarget;
	private final boolean longMemory;
	private int ticksUntilNextAttack;
	private int delayCounter;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity t = field_75441_b.func_70638_az();
		// The game also waits 20 ticks between these checks and needs a path or reach; this starts
		// for any live target.
		return t != null && t.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity t = field_75441_b.func_70638_az();
		if (t == null || !t.func_70089_S())
			return false;
		// The game also stops for creative or spectator players; this stub does not.
		return longMemory || !field_75441_b.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
		delayCounter = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity t = field_75441_b.func_70638_az();
		if (t == null)
			return;
		field_75441_b.func_70671_ap().func_75651_a(t, 30f, 30f);
		double d = field_75441_b.func_70092_e(t.func_226277_ct_(), t.func_226278_cu_(), t.func_226281_cx_());
		if (--delayCounter <= 0) {
			delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7);
			field_75441_b.func_70661_as().func_75497_a(t, speedTowardsTarget);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		func_190102_a(t, d);
	}

	protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) { // checkAndPerformAttack
		if (distToEnemySqr <= func_179512_a(enemy) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			field_75441_b.func_184609_a(Hand.MAIN_HAND);
			field_75441_b.func_70652_k(enemy);
		}
	}

	protected double func_179512_a(LivingEntity target) { // getAttackReachSqr
		return field_75441_b.func_213311_cf() * 2f * field_75441_b.func_213311_cf() * 2f + target.func_213311_cf();
	}
}
