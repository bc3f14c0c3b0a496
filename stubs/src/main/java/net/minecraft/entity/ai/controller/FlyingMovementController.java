// Stand-in for the game's flying movement controller: the mob flies straight to the wanted position
// with no gravity, at the flying speed attribute (ground speed when it has none).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class FlyingMovementController extends MovementController {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	public FlyingMovementController(MobEntity mob) {
		this(mob, 20, false);
	}

	@Override
	public void func_75641_c() {
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			field_75648_a.func_189654_d(true);
			double dx = field_75646_b - field_75648_a.func_226277_ct_(), dy = field_75647_c - field_75648_a.func_226278_cu_(),
					dz = field_75644_d - field_75648_a.func_226281_cx_();
			double d = dx * dx + dy * dy + dz * dz;
			if (d < 2.5E-7) {
				field_75648_a.func_70657_f(0f);
				field_75648_a.func_191989_p(0f);
				return;
			}
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90f;
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90f);
			// Without a flying speed attribute this stub falls back to ground speed; the game
			// reads the attribute directly and throws when the mob lacks it.
			double fs = field_75648_a.func_110148_a(Attributes.field_233822_e_) != null ? field_75648_a.func_233637_b_(Attributes.field_233822_e_) : speedAttribute();
			float speed = (float) (field_75645_e * (field_75648_a.field_70122_E ? speedAttribute() : fs));
			field_75648_a.func_70659_e(speed);
			double h = MathHelper.func_76133_a(dx * dx + dz * dz);
			float pitch = (float) -(MathHelper.func_181159_b(dy, h) * (180D / Math.PI));
			field_75648_a.field_70125_A = func_75639_a(field_75648_a.field_70125_A, pitch, maxTurn);
			field_75648_a.func_191989_p(speed);
			field_75648_a.func_70657_f(dy > 0 ? speed : -speed);
		} else {
			if (!hoversInPlace)
				field_75648_a.func_189654_d(false);
			field_75648_a.func_70657_f(0f);
			field_75648_a.func_191989_p(0f);
		}
	}
}
