/*
 * Registers the high_conductivity enchantment for the head slot. It is very rare and goes up to
 * level 2. It is marked as a treasure enchantment, so the enchanting table won't offer it. The
 * code shown covers only registration and the level range, not the effect.
 */
package net.rensalor.ancient_realms3.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers high_conductivity, a helmet enchantment with levels 1 and 2. Its effect lives in
 * HCLightningProcedure, which reads the level on the player's helmet each tick.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HighConductivityEnchantment extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects ancient_realms3:high_conductivity.
	 */
	@ObjectHolder("ancient_realms3:high_conductivity")
	public static final Enchantment enchantment = null;
	public HighConductivityEnchantment(AncientRealms3ModElements instance) {
		super(instance, 4111);
	}

	@Override
	public void initElements() {
		// Bound to the head slot, so only the helmet the entity wears is checked for it.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.HEAD).setRegistryName("high_conductivity"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// VERY_RARE sets its weight in random enchanting. ARMOR_HEAD limits it to helmets.
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.ARMOR_HEAD, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 2;
		}

		@Override
		public boolean func_185261_e() {
			// As a treasure enchantment it is left out of the enchanting table.
			return true;
		}
	}
}
