// Stand-in for the game's vanilla enchantments that the stand-in itself reads.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	/** UNBREAKING */
	public static final Enchantment field_185307_s = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE,
			EquipmentSlotType.values()) {
		public int func_77325_b() {
			return 3;
		}
	}.setRegistryName("minecraft", "unbreaking");
}
