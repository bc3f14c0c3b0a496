// Stand-in for the game's six directions with their axes and offsets.
package net.minecraft.util;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
	DOWN(1, "down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0), UP(0, "up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
	NORTH(3, "north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1), SOUTH(2, "south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
	WEST(5, "west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0), EAST(4, "east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int opposite;
	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final Vector3i vec;

	Direction(int opposite, String name, AxisDirection ad, Axis axis, int x, int y, int z) {
		this.opposite = opposite;
		this.name = name;
		this.axisDirection = ad;
		this.axis = axis;
		this.vec = new Vector3i(x, y, z);
	}

	public Direction func_176734_d() { // getOpposite
		return values()[opposite];
	}

	public Direction func_176746_e() { // rotateY (clockwise seen from above)
		return switch (this) {
		case NORTH -> EAST;
		case EAST -> SOUTH;
		case SOUTH -> WEST;
		case WEST -> NORTH;
		default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction func_176735_f() { // rotateYCCW
		return switch (this) {
		case NORTH -> WEST;
		case EAST -> NORTH;
		case SOUTH -> EAST;
		case WEST -> SOUTH;
		default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	public int func_82601_c() { // getXOffset
		return vec.func_177958_n();
	}

	public int func_96559_d() { // getYOffset
		return vec.func_177956_o();
	}

	public int func_82599_e() { // getZOffset
		return vec.func_177952_p();
	}

	public Axis func_176740_k() { // getAxis
		return axis;
	}

	@Override
	public String func_176610_l() { // getString / getName
		return name;
	}

	public static Direction func_176731_b(int i) { // byHorizontalIndex
		return HORIZONTALS[Math.abs(i % 4)];
	}

	public static Direction func_211699_a(Axis axis, AxisDirection ad) { // getFacingFromAxisDirection
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == ad)
				return d;
		throw new IllegalArgumentException("No such direction: " + axis + " " + ad);
	}

	public static Direction func_176737_a(float x, float y, float z) { // getFacingFromVector
		Direction best = NORTH;
		float max = Float.MIN_VALUE;
		for (Direction d : values()) {
			float f = x * d.func_82601_c() + y * d.func_96559_d() + z * d.func_82599_e();
			if (f > max) {
				max = f;
				best = d;
			}
		}
		return best;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		public boolean func_176722_c() { // isHorizontal
			return this != Y;
		}

		@Override
		public boolean test(Direction d) {
			return d != null && d.func_176740_k() == this;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public enum AxisDirection {
		POSITIVE(1, "Towards positive"), NEGATIVE(-1, "Towards negative");

		/**
		 * This stub stores the offset but never reads it; the game's AxisDirection returns it
		 * through getOffset.
		 */
		private final int offset;
		private final String description;

		AxisDirection(int offset, String description) {
			this.offset = offset;
			this.description = description;
		}

		@Override
		public String toString() {
			return description;
		}
	}

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final List<Direction> facings;

		Plane(Direction... facings) {
			this.facings = List.of(facings);
		}

		@Override
		public boolean test(Direction d) {
			return d != null && facings.contains(d);
		}

		@Override
		public Iterator<Direction> iterator() {
			return facings.iterator();
		}
	}
}
