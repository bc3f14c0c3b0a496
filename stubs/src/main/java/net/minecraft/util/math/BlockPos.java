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

	public BlockPos func_177982_a(int dx, int dy, int dz) { // add
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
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

	public BlockPos func_177968_d() { // south
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177976_e() { // west
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177974_f() { // east
		return func_177972_a(Direction.EAST);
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

	/** getAllInBoxMutable: every position of the box spanned by the two corners. */
	public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
		// Builds a new position for every cell up front, with z changing fastest; the game lazily
		// reuses one mutable position and steps x fastest, then y, then z.
		List<BlockPos> out = new ArrayList<>();
		for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
			for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
				for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++)
					out.add(new BlockPos(i, j, k));
		return out;
	}
}
