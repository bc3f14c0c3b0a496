// Stand-in for the game's leap goal: from the ground, jumps at a target 2 to 4 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private LivingEntity leapTarget;
	private final float leapMotionY;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		func_220684_a(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (leaper.func_184207_aI())
			return false;
		leapTarget = leaper.func_70638_az();
		if (leapTarget == null)
			return false;
		double d = leaper.func_70068_e(leapTarget);
		return d >= 4 && d <= 16 && leaper.field_70122_E && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !leaper.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		Vector3d m = leaper.func_213322_ci();
		Vector3d d = new Vector3d(leapTarget.func_226277_ct_() - leaper.func_226277_ct_(), 0, leapTarget.func_226281_cx_() - leaper.func_226281_cx_());
		if (d.func_189985_c() > 1.0E-7)
			d = d.func_72432_b().func_186678_a(0.4).func_178787_e(m.func_186678_a(0.2));
		leaper.func_213293_j(d.field_72450_a, leapMotionY, d.field_72449_c);
	}
}
