// Stand-in for the game's older attribute map of an entity: attributes registered by the entity.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	protected final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

	/** registerAttribute: adds the attribute with its default value, or answers the one already there. */
	public ModifiableAttributeInstance func_111150_b(Attribute a) {
		return instances.computeIfAbsent(a, x -> new ModifiableAttributeInstance(x, this::onChanged));
	}

	protected void onChanged(ModifiableAttributeInstance i) {
	}

	public ModifiableAttributeInstance func_111151_a(Attribute a) { // getAttributeInstance
		return instances.get(a);
	}

}
