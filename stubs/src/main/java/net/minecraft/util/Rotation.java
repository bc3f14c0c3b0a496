// Stand-in for the game's block rotation.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction d) { // rotate
		if (d.func_176740_k() == Direction.Axis.Y)
			return d;
		return switch (this) {
		case CLOCKWISE_90 -> d.func_176746_e();
		case CLOCKWISE_180 -> d.func_176734_d();
		case COUNTERCLOCKWISE_90 -> d.func_176735_f();
		default -> d;
		};
	}
}
