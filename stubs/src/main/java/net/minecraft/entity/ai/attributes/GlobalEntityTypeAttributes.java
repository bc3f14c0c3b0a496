// Stand-in for the game's table of attribute maps by entity type; the loader's attribute creation
// event fills it.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAP = new HashMap<>();

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) { // getAttributesForEntity
		return MAP.get(type);
	}

	public static boolean func_233837_b_(EntityType<?> type) { // doesEntityHaveAttributes
		return MAP.containsKey(type);
	}

	/** Forge: sets the map of a type. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		MAP.put(type, map);
	}
}
