// Stand-in for the game's tag: a name and the values the loaded data puts in it (the host fills
// tags from the mods' data/<namespace>/tags/ files at start).
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Tag<T> implements ITag.INamedTag<T> {
	private final ResourceLocation name;
	private final Set<T> values = new LinkedHashSet<>();

	public Tag(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public boolean func_230235_a_(T value) {
		return values.contains(value);
	}

	public boolean func_199685_a_(T value) { // contains (older generation)
		return func_230235_a_(value);
	}

	@Override
	public List<T> func_230236_b_() {
		return new ArrayList<>(values);
	}

	@Override
	public ResourceLocation func_230234_a_() {
		return name;
	}

	/** Adds values to the tag, as loading a data pack's tag file would. */
	@SafeVarargs
	public final Tag<T> add(T... more) {
		for (T t : more)
			values.add(t);
		return this;
	}

	@Override
	public String toString() {
		return "Tag[" + name + "]";
	}
}
