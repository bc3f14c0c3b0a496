// Stand-in for the game's direction-valued state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Collection<Direction> values) {
		super(name, Direction.class, values);
	}

	/**
	 * Direction properties are compared by identity here, while the game compares them by name and
	 * values.
	 */
	public static DirectionProperty func_196962_a(String name, Predicate<Direction> filter) { // create
		return new DirectionProperty(name, Arrays.stream(Direction.values()).filter(filter).collect(Collectors.toList()));
	}
}
