// Stand-in for the game's double vector (older generation name): a Vector3d whose arithmetic
// answers Vec3d, so both generations' callers read the same value.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

/**
 * In the game's older generation Vec3d is a standalone class; here it inherits the maths and
 * fields of Vector3d.
 */
public class Vec3d extends Vector3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0); // ZERO

	public Vec3d(double x, double y, double z) {
		super(x, y, z);
	}

	public Vec3d(Vector3i v) {
		super(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public static Vec3d of(Vector3d v) {
		return v instanceof Vec3d d ? d : new Vec3d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	@Override
	protected Vec3d make(double x, double y, double z) {
		return new Vec3d(x, y, z);
	}

	public static Vec3d func_189986_a(float pitch, float yaw) { // fromPitchYaw
		return of(Vector3d.func_189986_a(pitch, yaw));
	}

	@Override
	public Vec3d func_72441_c(double x, double y, double z) {
		return (Vec3d) super.func_72441_c(x, y, z);
	}

	@Override
	public Vec3d func_178787_e(Vector3d v) {
		return (Vec3d) super.func_178787_e(v);
	}

	@Override
	public Vec3d func_178786_a(double x, double y, double z) {
		return (Vec3d) super.func_178786_a(x, y, z);
	}

	@Override
	public Vec3d func_178788_d(Vector3d v) {
		return (Vec3d) super.func_178788_d(v);
	}

	@Override
	public Vec3d func_72444_a(Vector3d v) {
		// Wraps the result with of instead of casting it, since the argument builds the result and
		// may be a plain Vector3d.
		return of(super.func_72444_a(v));
	}

	@Override
	public Vec3d func_186678_a(double f) {
		return (Vec3d) super.func_186678_a(f);
	}

	@Override
	public Vec3d func_216372_d(double fx, double fy, double fz) {
		return (Vec3d) super.func_216372_d(fx, fy, fz);
	}

	@Override
	public Vec3d func_216371_e() {
		return (Vec3d) super.func_216371_e();
	}

	@Override
	public Vec3d func_72432_b() {
		return (Vec3d) super.func_72432_b();
	}

	@Override
	public Vec3d func_72431_c(Vector3d v) {
		return (Vec3d) super.func_72431_c(v);
	}

	@Override
	public Vec3d func_178789_a(float pitch) {
		return (Vec3d) super.func_178789_a(pitch);
	}

	@Override
	public Vec3d func_178785_b(float yaw) {
		return (Vec3d) super.func_178785_b(yaw);
	}
}
