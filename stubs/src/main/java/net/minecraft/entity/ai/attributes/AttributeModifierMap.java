// Stand-in for the game's attribute default map of an entity type (later generation), built by
// MutableAttribute and read when a living entity is made.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
	private final Map<Attribute, ModifiableAttributeInstance> instances;

	public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> instances) {
		this.instances = new LinkedHashMap<>(instances);
	}

	private ModifiableAttributeInstance get(Attribute a) {
		ModifiableAttributeInstance i = instances.get(a);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + a);
		return i;
	}

	public double func_233807_b_(Attribute a) { // getAttributeBaseValue
		return get(a).func_111125_b();
	}

	public java.util.Set<Attribute> attributes() {
		return instances.keySet();
	}

	public static MutableAttribute func_233803_a_() { // createMutableAttribute
		return new MutableAttribute();
	}

	public static class MutableAttribute {
		private final Map<Attribute, ModifiableAttributeInstance> map = new LinkedHashMap<>();

		private ModifiableAttributeInstance make(Attribute a) {
			// This instance throws on any change, even before create; in the game a default
			// instance throws only once create has been called.
			ModifiableAttributeInstance i = new ModifiableAttributeInstance(a, x -> {
				throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + a);
			});
			map.put(a, i);
			return i;
		}

		public MutableAttribute func_233814_a_(Attribute a) { // createMutableAttribute
			make(a);
			return this;
		}

		public MutableAttribute func_233815_a_(Attribute a, double value) { // createMutableAttribute
			// There is no callback here, so unlike the game this instance never throws on change.
			ModifiableAttributeInstance i = new ModifiableAttributeInstance(a, null);
			i.func_111128_a(value);
			map.put(a, i);
			return this;
		}

		public AttributeModifierMap func_233813_a_() { // create
			return new AttributeModifierMap(map);
		}
	}
}
