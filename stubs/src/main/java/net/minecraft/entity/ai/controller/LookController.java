// Stand-in for the game's look controller: turns the mob's head toward the position it was asked to look at.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class LookController {
	protected final MobEntity field_75659_a; // mob
	protected float field_75657_b, field_75658_c; // deltaLookYaw, deltaLookPitch
	protected boolean field_75655_d; // isLooking
	protected double field_75656_e, field_75653_f, field_75654_g; // posX, posY, posZ

	public LookController(MobEntity mob) {
		this.field_75659_a = mob;
	}

	public void func_220679_a(double x, double y, double z) { // setLookPosition
		// Fixed speeds here; the game uses the mob's own turn speeds, which subclasses can
		// override.
		func_75650_a(x, y, z, 10f, 40f);
	}

	public void func_75651_a(Entity e, float yawSpeed, float pitchSpeed) { // setLookPositionWithEntity
		func_75650_a(e.func_226277_ct_(), e instanceof LivingEntity ? e.func_226280_cw_() : e.func_226278_cu_() + e.func_213302_cg() / 2, e.func_226281_cx_(),
				yawSpeed, pitchSpeed);
	}

	public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed) { // setLookPosition
		field_75656_e = x;
		field_75653_f = y;
		field_75654_g = z;
		field_75657_b = yawSpeed;
		field_75658_c = pitchSpeed;
		field_75655_d = true;
	}

	public void func_75649_a() { // tick
		field_75659_a.field_70125_A = 0f;
		if (field_75655_d) {
			field_75655_d = false;
			double dx = field_75656_e - field_75659_a.func_226277_ct_(), dy = field_75653_f - field_75659_a.func_226280_cw_(),
					dz = field_75654_g - field_75659_a.func_226281_cx_();
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90f;
			float pitch = (float) -(MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI));
			// Snaps to the target at once; the game turns by at most the stored speeds per tick.
			field_75659_a.field_70125_A = pitch;
			field_75659_a.field_70759_as = yaw;
		}
	}

}
