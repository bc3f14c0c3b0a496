// Stand-in for the game's inventory interface: numbered stack slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int index);

	/** setInventorySlotContents */
	void func_70299_a(int index, ItemStack stack);

	/** decrStackSize */
	default ItemStack func_70298_a(int index, int count) {
		ItemStack s = func_70301_a(index);
		return s.func_190926_b() ? ItemStack.field_190927_a : s.func_77979_a(count);
	}

	/** markDirty */
	default void func_70296_d() {
	}

	/** getInventoryStackLimit */
	default int func_70297_j_() {
		return 64;
	}
}
