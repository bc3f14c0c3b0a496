// Stand-in for the game's registry base: a named set of entries with name lookups both ways. Also
// holds the registry keys and the rule-test type registry the mod names.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.IRuleTestType;

public abstract class Registry<T> implements Iterable<T> {
	/** Every registry by the name of its key, as the host's dynamic registries look them up. */
	static final Map<ResourceLocation, Registry<?>> ROOT = new LinkedHashMap<>();
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension")); // WORLD_KEY
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome")); // BIOME_KEY
	public static final RegistryKey<Registry<IRuleTestType<?>>> RULE_TEST_KEY = RegistryKey.func_240904_a_(new ResourceLocation("rule_test"));
	public static final Registry<IRuleTestType<?>> field_218363_D = new SimpleRegistry<>(RULE_TEST_KEY); // RULE_TEST

	protected final RegistryKey<? extends Registry<T>> key;

	protected Registry(RegistryKey<? extends Registry<T>> key) {
		this.key = key;
		ROOT.put(key.func_240901_a_(), this);
	}

	/** getKey: the name an entry is registered under, or null. */
	public abstract ResourceLocation func_177774_c(T value);

	/** register: puts value under name in registry and returns it. */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		((MutableRegistry<V>) registry).register(name, value);
		return value;
	}

	@SuppressWarnings("unchecked")
	private static <T> Registry<T> cast(Registry<? super T> r) {
		return (Registry<T>) r;
	}
}
