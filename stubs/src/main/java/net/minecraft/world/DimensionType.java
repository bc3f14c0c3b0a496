// Stand-in for the game's (later generation) dimension type: the properties a dimension's world
// has - sky light, ceiling, heat, coordinate scale and a fixed time of day.
package net.minecraft.world;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(true, false, false, 1.0);
	public static final DimensionType NETHER = new DimensionType(false, true, true, 8.0).withFixedTime(18000L);
	public static final DimensionType END = new DimensionType(false, false, false, 1.0).withFixedTime(6000L);
	private final boolean hasSkyLight, hasCeiling, ultrawarm;
	private final double coordinateScale;
	private java.util.OptionalLong fixedTime = java.util.OptionalLong.empty();

	public DimensionType(boolean hasSkyLight, boolean hasCeiling, boolean ultrawarm, double coordinateScale) {
		this.hasSkyLight = hasSkyLight;
		this.hasCeiling = hasCeiling;
		this.ultrawarm = ultrawarm;
		this.coordinateScale = coordinateScale;
	}

	/** The time of day the sun stays at in this dimension (none: it follows the clock). */
	public DimensionType withFixedTime(long time) {
		fixedTime = java.util.OptionalLong.of(time);
		return this;
	}

	public boolean hasFixedTime() {
		return fixedTime.isPresent();
	}

	public boolean func_236037_d_() { // hasSkyLight
		return hasSkyLight;
	}

}
