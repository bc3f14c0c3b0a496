// Stand-in for the game's true/false state property.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

/**
 * Properties are compared by identity here, while the game treats equal-named boolean properties
 * as equal.
 */
public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public static BooleanProperty func_177716_a(String name) { // create
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return List.of(true, false);
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}
}
