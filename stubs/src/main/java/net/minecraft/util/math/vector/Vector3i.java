// Stand-in for the game's integer vector: three coordinates, compared by value.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
	public static final Vector3i field_177959_e = new Vector3i(0, 0, 0); // NULL_VECTOR
	protected int x, y, z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3i(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n() { // getX
		return x;
	}

	public int func_177956_o() { // getY
		return y;
	}

	public int func_177952_p() { // getZ
		return z;
	}

	public double func_177951_i(Vector3i o) { // distanceSq
		return func_177954_c(o.x, o.y, o.z);
	}

	public double func_177954_c(double px, double py, double pz) { // distanceSq
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_177957_d(double px, double py, double pz) { // distanceSq to the centre
		return func_177954_c(px - 0.5, py - 0.5, pz - 0.5);
	}

	public boolean func_218141_a(Vector3i o, double dist) { // withinDistance
		return func_177951_i(o) < dist * dist;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vector3i v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vector3i o) {
		return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
