// Stand-in for the game's thrown projectile: flies with gravity and calls onImpact on the first hit.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Traces hits only on the server, whereas the game traces on both sides; gravity 0.03 and drag 0.8
 * in water, 0.99 otherwise, match the game.
 */
public abstract class ThrowableEntity extends ProjectileEntity {
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
		this(type, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1, thrower.func_226281_cx_(), world);
		func_212361_a(thrower);
	}

	protected float func_70185_h() { // getGravityVelocity
		return 0.03f;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d m = func_213322_ci();
		if (!field_70170_p.field_72995_K) {
			RayTraceResult hit = traceMove(m);
			if (hit != null) {
				func_70227_a(hit);
				if (field_70128_L)
					return;
			}
		}
		func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
		m = m.func_186678_a(func_70090_H() ? 0.8 : 0.99);
		if (!func_189652_ae())
			m = m.func_72441_c(0, -func_70185_h(), 0);
		func_213317_d(m);
	}
}
