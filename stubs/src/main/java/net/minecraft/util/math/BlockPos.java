// Stand-in for the game's block position: an immutable integer vector with neighbour helpers.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0); // ZERO

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vector3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos(Vector3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos(net.minecraft.entity.Entity e) {
		this(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
	}

	public BlockPos func_177963_a(double dx, double dy, double dz) { // add
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) { // add
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177971_a(Vector3i v) { // add
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177973_b(Vector3i v) { // subtract
		return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
	}

	public BlockPos func_177984_a() { // up
		return func_177972_a(Direction.UP);
	}

	public BlockPos func_177981_b(int n) { // up(n)
		return func_177967_a(Direction.UP, n);
	}

	public BlockPos func_177977_b() { // down
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177979_c(int n) { // down(n)
		return func_177967_a(Direction.DOWN, n);
	}

	public BlockPos func_177978_c() { // north
		return func_177972_a(Direction.NORTH);
	}

	public BlockPos func_177964_d(int n) { // north(n)
		return func_177967_a(Direction.NORTH, n);
	}

	public BlockPos func_177968_d() { // south
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177970_e(int n) { // south(n)
		return func_177967_a(Direction.SOUTH, n);
	}

	public BlockPos func_177976_e() { // west
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177985_f(int n) { // west(n)
		return func_177967_a(Direction.WEST, n);
	}

	public BlockPos func_177974_f() { // east
		return func_177972_a(Direction.EAST);
	}

	public BlockPos func_177965_g(int n) { // east(n)
		return func_177967_a(Direction.EAST, n);
	}

	public BlockPos func_177972_a(Direction d) { // offset
		return func_177967_a(d, 1);
	}

	public BlockPos func_177967_a(Direction d, int n) { // offset(dir, n)
		return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
	}

	public BlockPos func_185334_h() { // toImmutable
		return this;
	}

	public long func_218275_a() { // toLong
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
	}

	public static BlockPos func_218283_e(long v) { // fromLong
		return new BlockPos((int) (v >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38));
	}

	/** getAllInBoxMutable: every position of the box spanned by the two corners. */
	public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
		List<BlockPos> out = new ArrayList<>();
		for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
			for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
				for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++)
					out.add(new BlockPos(i, j, k));
		return out;
	}

	public static class Mutable extends BlockPos {
		public Mutable() {
			super(0, 0, 0);
		}

		public Mutable(int x, int y, int z) {
			super(x, y, z);
		}

		public Mutable(double x, double y, double z) {
			super(x, y, z);
		}

		public BlockPos.Mutable func_181079_c(int x, int y, int z) { // setPos
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public BlockPos.Mutable func_189532_c(double x, double y, double z) { // setPos
			return func_181079_c((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		public BlockPos.Mutable func_189533_g(Vector3i v) { // setPos
			return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
		}

		public BlockPos.Mutable func_189536_c(Direction d) { // move
			return func_181079_c(x + d.func_82601_c(), y + d.func_96559_d(), z + d.func_82599_e());
		}

		public BlockPos.Mutable func_196234_d(int dx, int dy, int dz) { // move
			return func_181079_c(x + dx, y + dy, z + dz);
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(x, y, z);
		}
	}
}
