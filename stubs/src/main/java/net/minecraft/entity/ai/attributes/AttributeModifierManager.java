// Stand-in for the game's attribute manager of a living entity (later generation): instances copied
// from the type's default map, plus any the entity registers itself.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;

public class AttributeModifierManager extends AbstractAttributeMap {
	private final AttributeModifierMap defaults;

	public AttributeModifierManager(AttributeModifierMap defaults) {
		this.defaults = defaults;
		if (defaults != null)
			for (Attribute a : defaults.attributes())
				func_111150_b(a).func_111128_a(defaults.func_233807_b_(a));
	}

	public double func_233795_c_(Attribute a) { // getAttributeValue
		ModifiableAttributeInstance i = instances.get(a);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + a);
		return i.func_111126_e();
	}

	public void func_233793_b_(Multimap<Attribute, AttributeModifier> m) { // reapplyModifiers
		m.forEach((a, mod) -> {
			ModifiableAttributeInstance i = func_111151_a(a);
			if (i != null) {
				i.func_111124_b(mod);
				i.func_233767_b_(mod);
			}
		});
	}

	public void func_233785_a_(Multimap<Attribute, AttributeModifier> m) { // removeModifiers
		m.forEach((a, mod) -> {
			ModifiableAttributeInstance i = func_111151_a(a);
			if (i != null)
				i.func_111124_b(mod);
		});
	}
}
