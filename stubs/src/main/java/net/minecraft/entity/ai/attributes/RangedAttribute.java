// Stand-in for the game's attribute that clamps its value to a range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min, max;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		super(name, defaultValue);
		this.min = min;
		this.max = max;
	}

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
		this(name, defaultValue, min, max);
	}

	@Override
	public double func_111109_a(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}

}
