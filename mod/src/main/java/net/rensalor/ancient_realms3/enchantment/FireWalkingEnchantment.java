/*
 * Registers the fire_walking enchantment for the feet slot. It is rare and has one level. It is
 * marked as a treasure enchantment, so the enchanting table won't offer it. The shown code defines
 * only how it is registered, not what it does.
 */
package net.rensalor.ancient_realms3.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers fire_walking, a boots enchantment. Its effect lives in FWEnchantMechanicsProcedure,
 * which checks the level on the player's boots each tick.
 */
@AncientRealms3ModElements.ModElement.Tag
public class FireWalkingEnchantment extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects ancient_realms3:fire_walking.
	 */
	@ObjectHolder("ancient_realms3:fire_walking")
	public static final Enchantment enchantment = null;
	public FireWalkingEnchantment(AncientRealms3ModElements instance) {
		super(instance, 4110);
	}

	@Override
	public void initElements() {
		// Bound to the feet slot, so only what the entity wears on its feet is checked for it.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.FEET).setRegistryName("fire_walking"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// RARE sets how often the game picks it in random enchanting. ARMOR_FEET limits it to
			// boots.
			super(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, slots);
		}

		@Override
		public int func_77319_d() {
			// Minimum and maximum level are both 1, so the only level is I.
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 1;
		}

		@Override
		public boolean func_185261_e() {
			// Returning true makes it a treasure enchantment, which the enchanting table does not
			// offer.
			return true;
		}
	}
}
