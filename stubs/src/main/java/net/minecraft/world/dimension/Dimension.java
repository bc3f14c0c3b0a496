// Stand-in for the older generation's dimension of a world: tells its type.
package net.minecraft.world.dimension;

public class Dimension {
	private final DimensionType type;

	public Dimension(DimensionType type) {
		this.type = type;
	}

	public DimensionType func_186058_p() { // getType
		return type;
	}
}
