// Stand-in for the game's block mirroring.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction d) { // toRotation
		Direction.Axis a = d.func_176740_k();
		return (this == LEFT_RIGHT && a == Direction.Axis.Z) || (this == FRONT_BACK && a == Direction.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}

	public Direction func_185803_b(Direction d) { // mirror
		if (this == FRONT_BACK && d.func_176740_k() == Direction.Axis.X || this == LEFT_RIGHT && d.func_176740_k() == Direction.Axis.Z)
			return d.func_176734_d();
		return d;
	}
}
