// Stand-in for the game's ranged attack goal: approaches the target until in range and seen, and fires
// (attackEntityWithRangedAttack) at the attack interval.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;
	private final double entityMoveSpeed;
	private int seeTime;
	private final int attackIntervalMin, maxRangedAttackTime;
	private final float attackRadius, maxAttackDistance;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		this(attacker, moveSpeed, maxAttackTime, maxAttackTime, maxAttackDistance);
	}

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int minInterval, int maxInterval, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.entityMoveSpeed = moveSpeed;
		this.attackIntervalMin = minInterval;
		this.maxRangedAttackTime = maxInterval;
		this.attackRadius = maxAttackDistance;
		this.maxAttackDistance = maxAttackDistance * maxAttackDistance;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity t = entityHost.func_70638_az();
		if (t == null || !t.func_70089_S())
			return false;
		attackTarget = t;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return func_75250_a() || !entityHost.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
		seeTime = 0;
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		if (attackTarget == null)
			return;
		double d = entityHost.func_70092_e(attackTarget.func_226277_ct_(), attackTarget.func_226278_cu_(), attackTarget.func_226281_cx_());
		boolean seen = entityHost.func_70685_l(attackTarget);
		seeTime = seen ? seeTime + 1 : 0;
		if (d <= maxAttackDistance && seeTime >= 5)
			entityHost.func_70661_as().func_75499_g();
		else
			entityHost.func_70661_as().func_75497_a(attackTarget, entityMoveSpeed);
		entityHost.func_70671_ap().func_75651_a(attackTarget, 30f, 30f);
		// The first delay, set when the count is below zero, comes here from func_151238_b; the
		// game uses the same floor of f times (max minus min) plus min as after a shot.
		if (--rangedAttackTime == 0) {
			if (!seen)
				return;
			float f = MathHelper.func_76133_a(d) / attackRadius;
			rangedAttackEntityHost.func_82196_d(attackTarget, MathHelper.func_76131_a(f, 0.1f, 1f));
			rangedAttackTime = MathHelper.func_76141_d(f * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin);
		} else if (rangedAttackTime < 0)
			rangedAttackTime = MathHelper.func_76128_c(MathHelper.func_151238_b(MathHelper.func_76133_a(d) / attackRadius, attackIntervalMin, maxRangedAttackTime));
	}
}
