// Stand-in for the game's plain fixed-size inventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return stacks.length;
	}

	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
	}

	public void func_70299_a(int index, ItemStack stack) {
		// No count cap or markDirty here, unlike the game's.
		stacks[index] = stack;
	}
}
