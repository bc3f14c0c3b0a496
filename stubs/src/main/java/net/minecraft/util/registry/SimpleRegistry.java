// Stand-in for the game's plain registry: entries by name, in registration order.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class SimpleRegistry<T> extends MutableRegistry<T> {
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> names = new IdentityHashMap<>();

	public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
		super(key);
	}

	@Override
	public <V extends T> V register(ResourceLocation name, V value) {
		T old = byName.put(name, value);
		if (old != null) { // the game logs a duplicate key and keeps the newer entry
			names.remove(old);
			LogManager.getLogger().error("Adding duplicate key '{}' to registry {}", name, key.func_240901_a_());
		}
		names.put(value, name);
		return value;
	}

	@Override
	public ResourceLocation func_177774_c(T value) {
		return names.get(value);
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableCollection(byName.values()).iterator();
	}
}
