// Stand-in for the game's block shape: a union of boxes in block coordinates (0..1).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = boxes;
	}

	public boolean func_197766_b() { // isEmpty
		return boxes.isEmpty();
	}

	public VoxelShape func_197751_a(double x, double y, double z) { // withOffset
		List<AxisAlignedBB> l = new ArrayList<>();
		for (AxisAlignedBB b : boxes)
			l.add(b.func_72317_d(x, y, z));
		return new VoxelShape(l);
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
