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

	public int func_185802_a(int rotation, int positions) { // mirrorRotation
		int half = positions / 2;
		int i = rotation > half ? rotation - positions : rotation;
		return switch (this) {
		case FRONT_BACK -> (positions - i) % positions;
		case LEFT_RIGHT -> (half - i + positions) % positions;
		default -> rotation;
		};
	}
}
