// Stand-in for the game's double vector (later generation name). The older name Vec3d extends it,
// so a method answering Vec3d serves callers of either generation.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.MathHelper;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0); // ZERO
	public final double field_72450_a; // x
	public final double field_72448_b; // y
	public final double field_72449_c; // z

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vector3d(Vector3f v) {
		this(v.func_195899_a(), v.func_195900_b(), v.func_195902_c());
	}

	/**
	 * The game's arithmetic always builds a plain Vector3d; here it goes through this hook, so a
	 * Vec3d receiver gets a Vec3d back.
	 */
	protected Vector3d make(double x, double y, double z) {
		return new Vector3d(x, y, z);
	}

	public static Vector3d func_237492_c_(Vector3i v) { // copyCenteredHorizontally
		return new Vector3d(v.func_177958_n() + 0.5, v.func_177956_o(), v.func_177952_p() + 0.5);
	}

	public Vector3d func_72441_c(double x, double y, double z) { // add
		return make(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vector3d func_178787_e(Vector3d v) { // add
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vector3d func_178786_a(double x, double y, double z) { // subtract
		return func_72441_c(-x, -y, -z);
	}

	public Vector3d func_178788_d(Vector3d v) { // subtract
		return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vector3d func_72444_a(Vector3d v) { // subtractReverse
		return v.func_178788_d(this);
	}

	public Vector3d func_186678_a(double f) { // scale
		return func_216372_d(f, f, f);
	}

	public Vector3d func_216372_d(double fx, double fy, double fz) { // mul
		return make(field_72450_a * fx, field_72448_b * fy, field_72449_c * fz);
	}

	public Vector3d func_216371_e() { // inverse
		return func_186678_a(-1);
	}

	public Vector3d func_72432_b() { // normalize
		double d = func_72433_c();
		return d < 1.0E-4 ? make(0, 0, 0) : make(field_72450_a / d, field_72448_b / d, field_72449_c / d);
	}

	public double func_72430_b(Vector3d v) { // dotProduct
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public Vector3d func_72431_c(Vector3d v) { // crossProduct
		return make(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b, field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
				field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
	}

	public double func_72433_c() { // length
		// Keeps full double precision; the game takes the root through its float sqrt, so lengths
		// and normalize differ slightly.
		return Math.sqrt(func_189985_c());
	}

	public double func_189985_c() { // lengthSquared
		return func_72430_b(this);
	}

	public double func_72436_e(Vector3d v) { // squareDistanceTo
		return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public double func_186679_c(double x, double y, double z) { // squareDistanceTo
		double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_178789_a(float pitch) { // rotatePitch
		float c = MathHelper.func_76134_b(pitch), s = MathHelper.func_76126_a(pitch);
		return make(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	public Vector3d func_178785_b(float yaw) { // rotateYaw
		float c = MathHelper.func_76134_b(yaw), s = MathHelper.func_76126_a(yaw);
		return make(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	public static Vector3d func_189986_a(float pitch, float yaw) { // fromPitchYaw
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI), f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F), f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vector3d(f1 * f2, f3, f * f2);
	}

	@Override
	public boolean equals(Object o) {
		// Compares with ==, so 0.0 equals -0.0 and NaN never matches; the game uses
		// Double.compare, where the reverse holds.
		return o instanceof Vector3d v && v.field_72450_a == field_72450_a && v.field_72448_b == field_72448_b && v.field_72449_c == field_72449_c;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
