// Stand-in for the game's attribute instance: base value plus modifiers, computed as the game does.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> persistent = new java.util.HashSet<>();
	private final Consumer<ModifiableAttributeInstance> onChange;
	private double base;

	public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChange) {
		this.attribute = attribute;
		this.onChange = onChange;
		this.base = attribute.func_111110_b();
	}

	public Attribute func_111123_a() { // getAttribute
		return attribute;
	}

	@Override
	public double func_111125_b() {
		return base;
	}

	@Override
	public void func_111128_a(double v) {
		if (v != base) {
			base = v;
			changed();
		}
	}

	private void changed() {
		if (onChange != null)
			onChange.accept(this);
	}

	@Override
	public double func_111126_e() {
		// Recomputed on every call here, whereas the game caches this result and recomputes it
		// only after a base or modifier change.
		double d = base;
		for (AttributeModifier m : modifiers.values())
			if (m.func_220375_c() == AttributeModifier.Operation.ADDITION)
				d += m.func_111164_d();
		double v = d;
		for (AttributeModifier m : modifiers.values())
			if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE)
				v += d * m.func_111164_d();
		for (AttributeModifier m : modifiers.values())
			if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				v *= 1 + m.func_111164_d();
		return attribute.func_111109_a(v);
	}

	public void func_233767_b_(AttributeModifier m) { // applyNonPersistentModifier
		if (modifiers.putIfAbsent(m.func_111167_a(), m) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		changed();
	}

	public void func_111124_b(AttributeModifier m) { // removeModifier
		func_188479_b(m.func_111167_a());
	}

	public void func_188479_b(UUID id) { // removeModifier
		if (modifiers.remove(id) != null)
			changed();
		persistent.remove(id);
	}

}
