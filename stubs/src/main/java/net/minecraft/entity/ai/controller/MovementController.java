// Stand-in for the game's movement controller: turns the mob toward the wanted position and sets its
// forward speed from the movement speed attribute; jumps onto a block in the way.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity field_75648_a; // mob
	protected double field_75646_b, field_75647_c, field_75644_d; // posX, posY, posZ
	protected double field_75645_e; // speed
	protected float field_188489_f, field_188490_g; // moveForward, moveStrafe
	protected Action field_188491_h = Action.WAIT; // action

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() { // isUpdating
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) { // setMoveTo
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		if (field_188491_h != Action.JUMPING)
			field_188491_h = Action.MOVE_TO;
	}

	protected double speedAttribute() {
		// Falls back to 0.7 when the attribute is missing; the game throws instead.
		return field_75648_a.func_110148_a(Attributes.field_233821_d_) == null ? 0.7 : field_75648_a.func_233637_b_(Attributes.field_233821_d_);
	}

	public void func_75641_c() { // tick
		if (field_188491_h == Action.STRAFE) {
			// Applied unchecked; the game drops a strafe toward ground that is not walkable.
			field_75648_a.func_70659_e((float) (field_75645_e * speedAttribute()));
			field_75648_a.func_191989_p(field_188489_f);
			field_75648_a.func_184646_p(field_188490_g);
			field_188491_h = Action.WAIT;
		} else if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			double dx = field_75646_b - field_75648_a.func_226277_ct_(), dy = field_75647_c - field_75648_a.func_226278_cu_(),
					dz = field_75644_d - field_75648_a.func_226281_cx_();
			if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
				field_75648_a.func_191989_p(0f);
				return;
			}
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90f;
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90f);
			field_75648_a.func_70659_e((float) (field_75645_e * speedAttribute()));
			field_75648_a.func_191989_p(field_75648_a.func_70689_ay());
			// Only the height gap triggers a jump here; the game also jumps onto a solid block at
			// the mob's feet.
			if (dy > field_75648_a.field_70138_W && dx * dx + dz * dz < Math.max(1f, field_75648_a.func_213311_cf())) {
				field_75648_a.func_70683_ar().func_75660_a();
				field_188491_h = Action.JUMPING;
			}
		} else if (field_188491_h == Action.JUMPING) {
			field_75648_a.func_70659_e((float) (field_75645_e * speedAttribute()));
			if (field_75648_a.field_70122_E)
				field_188491_h = Action.WAIT;
		} else
			field_75648_a.func_191989_p(0f);
	}

	protected float func_75639_a(float from, float to, float maxTurn) { // limitAngle
		float d = MathHelper.func_76142_g(to - from);
		d = Math.max(-maxTurn, Math.min(maxTurn, d));
		float r = from + d;
		if (r < 0)
			r += 360f;
		else if (r > 360f)
			r -= 360f;
		return r;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
