// Stand-in for the game's revenge goal: targets whoever last hurt the creature and, when set to call
// for help, gives that target to nearby mobs of the same kind.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReinforcementTypes;
	private Class<?>[] helpExcluded;
	private boolean entityCallsForHelp;
	private int revengeTimerOld = -1;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		super(creature, true);
		this.excludedReinforcementTypes = excluded;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		// The game also ignores player attackers under the universal anger rule; this stub does
		// not.
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld)
			return false;
		for (Class<?> c : excludedReinforcementTypes)
			if (c.isAssignableFrom(attacker.getClass()))
				return false;
		return isSuitable(attacker) || !field_75297_f && attacker.func_70089_S();
	}

	public HurtByTargetGoal func_220794_a(Class<?>... excluded) { // setCallsForHelp
		entityCallsForHelp = true;
		helpExcluded = excluded;
		return this;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		field_188509_g = field_75299_d.func_70638_az();
		revengeTimerOld = field_75299_d.func_142015_aE();
		if (entityCallsForHelp)
			func_220793_f();
	}

	protected void func_220793_f() { // alertOthers
		double d = func_111175_f();
		for (MobEntity m : field_75299_d.field_70170_p.func_175647_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(d, 10, d), x -> true)) {
			// Unlike the game, this skips the check that tamed helpers share the owner.
			if (m == field_75299_d || m.func_70638_az() != null || m.func_184223_x(field_75299_d.func_70643_av()))
				continue;
			boolean skip = false;
			for (Class<?> c : helpExcluded)
				skip |= m.getClass() == c;
			if (!skip)
				m.func_70624_b(field_75299_d.func_70643_av());
		}
	}
}
