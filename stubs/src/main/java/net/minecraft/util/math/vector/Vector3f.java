// Stand-in for the game's float vector (used for particle colours and model maths).
package net.minecraft.util.math.vector;

public final class Vector3f {
	public static final Vector3f field_229179_b_ = new Vector3f(1, 0, 0); // XP
	public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0); // YP
	public static final Vector3f field_229183_f_ = new Vector3f(0, 0, 1); // ZP
	private float x, y, z;

	public Vector3f() {
	}

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float func_195899_a() { // getX
		return x;
	}

	public float func_195900_b() { // getY
		return y;
	}

	public float func_195902_c() { // getZ
		return z;
	}

	/** rotationDegrees: the rotation about this axis by the given angle. */
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	/** rotation: the rotation about this axis by the given angle in radians. */
	public Quaternion func_229193_c_(float radians) {
		return new Quaternion(this, radians, false);
	}
}
