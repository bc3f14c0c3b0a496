// Stand-in for the game's state container: the properties of an owner and all its states.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final ImmutableMap<String, Property<?>> properties;
	private final ImmutableList<S> validStates;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected StateContainer(O owner, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory, Map<String, Property<?>> props) {
		this.owner = owner;
		// The stub keeps the order in which properties were added, while the game sorts them by
		// name.
		this.properties = ImmutableMap.copyOf(props);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : props.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> m : combos)
				for (Comparable<?> v : p.func_177700_c()) {
					Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
		for (Map<Property<?>, Comparable<?>> m : combos)
			byValues.put(m, factory.apply(owner, ImmutableMap.copyOf(m)));
		for (Map.Entry<Map<Property<?>, Comparable<?>>, S> e : byValues.entrySet()) {
			HashBasedTable t = HashBasedTable.create();
			for (Property<?> p : props.values())
				for (Comparable<?> v : p.func_177700_c()) {
					Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(e.getKey());
					n.put(p, v);
					t.put(p, v, byValues.get(n));
				}
			e.getValue().neighbours = t;
		}
		this.validStates = ImmutableList.copyOf(byValues.values());
	}

	public S func_177621_b() { // getBaseState
		return validStates.get(0);
	}

	public Property<?> func_185920_a(String name) { // getProperty
		return properties.get(name);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... props) { // add
			for (IProperty<?> p : props) {
				// Only duplicate names are rejected here, while the game also refuses names
				// outside lower-case letters, digits and underscores, and properties with fewer
				// than two values.
				if (properties.containsKey(p.func_177701_a()))
					throw new IllegalArgumentException(owner + " has duplicate property " + p.func_177701_a());
				properties.put(p.func_177701_a(), (Property<?>) p);
			}
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
