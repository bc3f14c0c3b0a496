// Stand-in for the game's attribute: a named value with a default, clamped by its subclass.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> implements IAttribute {
	private final String name;
	private final double defaultValue;

	protected Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() { // getDefaultValue
		return defaultValue;
	}

	public double func_111109_a(double value) { // clampValue
		return value;
	}

	@Override
	public String func_111108_a() { // getName (older)
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
