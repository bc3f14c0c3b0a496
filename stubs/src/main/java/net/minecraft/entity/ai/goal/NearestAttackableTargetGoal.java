// Stand-in for the game's nearest-target goal: picks the nearest suitable entity of the class within
// the follow range and makes it the owner's attack target.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b; // targetClass
	protected final int field_75308_c; // targetChance
	protected LivingEntity field_75309_a; // nearestTarget
	private final Predicate<LivingEntity> predicate;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		this(mob, targetClass, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this(mob, targetClass, 10, checkSight, nearbyOnly, null);
	}

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int chance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> predicate) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
		this.field_75308_c = chance;
		this.predicate = predicate;
	}

	@Override
	public boolean func_75250_a() {
		if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0)
			return false;
		func_220778_g();
		return field_75309_a != null;
	}

	protected AxisAlignedBB func_188511_a(double d) { // getTargetableArea
		return field_75299_d.func_174813_aQ().func_72314_b(d, 4, d);
	}

	protected void func_220778_g() { // findNearestTarget
		field_75309_a = null;
		double best = Double.MAX_VALUE;
		for (T e : field_75299_d.field_70170_p.func_175647_a(field_75307_b, func_188511_a(func_111175_f()), x -> true)) {
			if (!isSuitable(e) || predicate != null && !predicate.test(e))
				continue;
			// Measured from the owner's feet; the game measures from its eye height.
			double d = field_75299_d.func_70068_e(e);
			if (d < best) {
				best = d;
				field_75309_a = e;
			}
		}
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		super.func_75249_e();
	}

}
