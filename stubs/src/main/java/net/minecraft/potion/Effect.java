// Stand-in for the game's status effect: kind and colour, ticked by EffectInstance on its entity.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** performEffect: called each tick isReady allows */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** isReady */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return false;
	}

	// Forge additions (client display only)

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
