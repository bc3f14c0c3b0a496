// Stand-in for the game's (older generation) state property contract; Property implements it.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a(); // getName

	Collection<T> func_177700_c(); // getAllowedValues

	Class<T> func_177699_b(); // getValueClass

	Optional<T> func_185929_b(String value); // parseValue

	String func_177702_a(T value); // getName(value)
}
