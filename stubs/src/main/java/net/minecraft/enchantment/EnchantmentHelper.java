// Stand-in for the game's enchantment helper: reads enchantment levels off a stack's tag.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class EnchantmentHelper {
	/** getEnchantmentLevel */
	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		if (stack == null || stack.func_190926_b() || ench == null)
			return 0;
		CompoundNBT e = stack.func_179543_a("Enchantments");
		return e == null ? 0 : e.func_74762_e(String.valueOf(ench.getRegistryName()));
	}
}
