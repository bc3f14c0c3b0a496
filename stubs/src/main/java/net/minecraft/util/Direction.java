// Stand-in for the game's six directions with their axes and offsets.
package net.minecraft.util;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
	DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0), UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1), SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0), EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int index, opposite, horizontalIndex;
	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final Vector3i vec;

	Direction(int index, int opposite, int horizontalIndex, String name, AxisDirection ad, Axis axis, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axisDirection = ad;
		this.axis = axis;
		this.vec = new Vector3i(x, y, z);
	}

	public int func_176745_a() { // getIndex
		return index;
	}

	public int func_176736_b() { // getHorizontalIndex
		return horizontalIndex;
	}

	public AxisDirection func_176743_c() { // getAxisDirection
		return axisDirection;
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

	public Vector3i func_176730_m() { // getDirectionVec
		return vec;
	}

	public String func_176742_j() { // getName2
		return name;
	}

	public Axis func_176740_k() { // getAxis
		return axis;
	}

	public float func_185119_l() { // getHorizontalAngle
		return (horizontalIndex & 3) * 90;
	}

	@Override
	public String func_176610_l() { // getString / getName
		return name;
	}

	public static Direction func_176739_a(String name) { // byName
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	public static Direction func_82600_a(int i) { // byIndex
		return values()[Math.abs(i % 6)];
	}

	public static Direction func_176731_b(int i) { // byHorizontalIndex
		return HORIZONTALS[Math.abs(i % 4)];
	}

	public static Direction func_176733_a(double angle) { // fromAngle
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	/** getFacingDirections: the six directions ordered by how directly the entity looks along them. */
	public static Direction[] func_196054_a(net.minecraft.entity.Entity entity) {
		float pitch = entity.field_70125_A * ((float) Math.PI / 180F), yaw = -entity.field_70177_z * ((float) Math.PI / 180F);
		float sp = (float) Math.sin(pitch), cp = (float) Math.cos(pitch), sy = (float) Math.sin(yaw), cy = (float) Math.cos(yaw);
		boolean east = sy > 0.0F, up = sp < 0.0F, south = cy > 0.0F;
		float fx = east ? sy : -sy, fy = up ? -sp : sp, fz = south ? cy : -cy, hx = fx * cp, hz = fz * cp;
		Direction dx = east ? EAST : WEST, dy = up ? UP : DOWN, dz = south ? SOUTH : NORTH;
		if (fx > fz) {
			if (fy > hx)
				return order(dy, dx, dz);
			return hz > fy ? order(dx, dz, dy) : order(dx, dy, dz);
		} else if (fy > hz) {
			return order(dy, dz, dx);
		}
		return hx > fy ? order(dz, dx, dy) : order(dz, dy, dx);
	}

	private static Direction[] order(Direction a, Direction b, Direction c) {
		return new Direction[] { a, b, c, c.func_176734_d(), b.func_176734_d(), a.func_176734_d() };
	}

	public static Direction func_239631_a_(Random r) { // getRandomDirection
		return values()[r.nextInt(6)];
	}

	public static Direction func_211699_a(Axis axis, AxisDirection ad) { // getFacingFromAxisDirection
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == ad)
				return d;
		throw new IllegalArgumentException("No such direction: " + axis + " " + ad);
	}

	public static Direction func_181076_a(AxisDirection ad, Axis axis) { // getFacingFromAxis
		return func_211699_a(axis, ad);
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

		public boolean func_176720_b() { // isVertical
			return this == Y;
		}

		public boolean func_176722_c() { // isHorizontal
			return this != Y;
		}

		public Plane func_176716_d() { // getPlane
			return this == Y ? Plane.VERTICAL : Plane.HORIZONTAL;
		}

		public String func_176719_a() { // getName2
			return name;
		}

		public static Axis func_176717_a(String name) { // byName
			for (Axis a : values())
				if (a.name.equals(name))
					return a;
			return null;
		}

		public static Axis func_239634_a_(Random r) { // getRandomAxis
			return values()[r.nextInt(3)];
		}

		public int func_196052_a(int x, int y, int z) { // getCoordinate
			return this == X ? x : this == Y ? y : z;
		}

		public double func_196051_a(double x, double y, double z) { // getCoordinate
			return this == X ? x : this == Y ? y : z;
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

		private final int offset;
		private final String description;

		AxisDirection(int offset, String description) {
			this.offset = offset;
			this.description = description;
		}

		public int func_179524_a() { // getOffset
			return offset;
		}

		public AxisDirection func_229697_a_() { // inverted
			return this == POSITIVE ? NEGATIVE : POSITIVE;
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

		public Direction func_179518_a(Random r) { // random
			return facings.get(r.nextInt(facings.size()));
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
