// Stand-in for the game's container (the server side of an open screen): its type, window id and slots.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();
	/** windowId */
	public final int field_75152_c;
	private final ContainerType<?> containerType;

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	/** addSlot */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** onContainerClosed */
	public void func_75134_a(PlayerEntity player) {
	}

	/**
	 * transferStackInSlot: the shift-click move. The host repeats it while it hands back a stack of
	 * the item still in the slot; this default moves nothing and hands back the slot's stack.
	 */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return field_75151_b.get(index).func_75211_c();
	}

	/**
	 * mergeItemStack: moves what it can of the stack into the slots from start to end (exclusive),
	 * onto stacks of the same item first, then into empty slots that take it, from the end when
	 * reverse. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				int room = stack.func_77976_d() - there.func_190916_E();
				if (pass == 0 && ItemStack.func_179545_c(there, stack) && ItemStack.func_77970_a(there, stack) && room > 0) {
					there.func_190917_f(stack.func_77979_a(room).func_190916_E());
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(room));
					moved = true;
				}
			}
		return moved;
	}

	/** detectAndSendChanges */
	public void func_75142_b() {
	}
}
