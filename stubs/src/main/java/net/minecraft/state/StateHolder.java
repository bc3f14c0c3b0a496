// Stand-in for the game's state holder: an owner plus one value for each of its properties.
// States are canonical (one instance per combination), so they compare with ==.
package net.minecraft.state;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Table;

public abstract class StateHolder<O, S> {
	protected final O field_235892_c_; // instance (owner)
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	Table<Property<?>, Comparable<?>, S> neighbours;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.values = values;
	}

	public <T extends Comparable<T>> boolean func_235901_b_(IProperty<T> p) { // hasProperty
		// Keys match by identity because this stub's Property has no equals, while the game also
		// finds an equal-named, equal-valued property.
		return values.containsKey(p);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) { // get
		Comparable<?> v = values.get(p);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + field_235892_c_);
		return (T) v;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S func_206870_a(IProperty<T> p, V value) { // with
		Comparable<?> cur = values.get(p);
		if (cur == null)
			throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + field_235892_c_);
		if (cur == value)
			return (S) this;
		S s = neighbours.get(p, value);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
		return s;
	}

	/** cycleValue: the state with the property's next allowed value. */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> S func_235896_a_(IProperty<T> p) {
		java.util.List<T> all = new java.util.ArrayList<>(p.func_177700_c());
		int i = all.indexOf(func_177229_b(p));
		return func_206870_a(p, all.get((i + 1) % all.size()));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(field_235892_c_));
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
				if (!first)
					sb.append(',');
				first = false;
				sb.append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
			}
			sb.append(']');
		}
		return sb.toString();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String name(Property p, Comparable v) {
		return p.func_177702_a(v);
	}
}
