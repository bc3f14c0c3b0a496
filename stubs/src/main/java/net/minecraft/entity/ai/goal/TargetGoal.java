// Stand-in for the game's target goal base: keeps the owner's target while it stays alive, in range
// and attackable.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d; // goalOwner
	protected final boolean field_75297_f; // shouldCheckSight
	private final boolean nearbyOnly;
	protected LivingEntity field_188509_g; // target

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this(mob, checkSight, false);
	}

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
		this.nearbyOnly = nearbyOnly;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	protected double func_111175_f() { // getTargetDistance
		return field_75299_d.func_110148_a(Attributes.field_233819_b_) == null ? 16 : field_75299_d.func_233637_b_(Attributes.field_233819_b_);
	}

	/** Whether the owner may go after this entity (alive, not itself, not a creative or spectating player, seen if needed). */
	protected boolean isSuitable(LivingEntity e) {
		if (e == null || e == field_75299_d || !e.func_70089_S() || e.func_190530_aW())
			return false;
		if (e instanceof PlayerEntity && (((PlayerEntity) e).func_184812_l_() || ((PlayerEntity) e).func_175149_v()))
			return false;
		if (field_75297_f && !field_75299_d.func_70685_l(e))
			return false;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity t = field_75299_d.func_70638_az();
		if (t == null)
			t = field_188509_g;
		if (t == null || !isSuitable(t) || field_75299_d.func_70068_e(t) > func_111175_f() * func_111175_f())
			return false;
		field_75299_d.func_70624_b(t);
		return true;
	}

	@Override
	public void func_75249_e() {
		field_188509_g = null;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
