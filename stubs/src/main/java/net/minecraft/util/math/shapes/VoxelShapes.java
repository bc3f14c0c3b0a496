// Stand-in for the game's shape helpers.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape FULL = new VoxelShape(List.of(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

	public static VoxelShape func_197880_a() { // empty
		return EMPTY;
	}

	public static VoxelShape func_197868_b() { // fullCube
		return FULL;
	}

	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) { // create
		return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box) { // create
		// A box under 1.0E-7 thick on any axis stays a box here; the game makes it an empty shape.
		return new VoxelShape(List.of(box));
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) { // or
		// Joins the two lists as they stand; the game merges the shapes into one.
		List<AxisAlignedBB> l = new ArrayList<>(a.boxes);
		l.addAll(b.boxes);
		return new VoxelShape(l);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) { // or
		VoxelShape s = first;
		for (VoxelShape o : others)
			s = func_197872_a(s, o);
		return s;
	}
}
