// Stand-in for the game's player inventory: 36 main slots (0-8 the hotbar), 4 armour slots and the
// off hand; adds, removes and clears stacks as the game does, and ticks held items and worn armour.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Keeps the game's three lists (36 main, 4 armour, 1 off hand) and their flat slot numbering, but
 * its tick marks a slot as selected only in the main list, while the game passes that flag to a
 * slot in any list whose index equals the selected slot.
 */
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a); // mainInventory
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a); // armorInventory
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a); // offHandInventory
	private final List<NonNullList<ItemStack>> all = List.of(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c; // currentItem
	public final PlayerEntity field_70458_d; // player
	private ItemStack itemStack = ItemStack.field_190927_a; // carried by the cursor

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() { // getCurrentItem
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** addItemStackToInventory: merges into matching stacks first, then empty slots; shrinks the stack by what went in. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				// Merging and the empty-slot search both start at the selected hotbar slot and
				// wrap through 0-8 before slots 9-35, and the off hand never takes items; the game
				// tries the selected slot, then the off hand, then main slots from 0, and fills
				// the first empty main slot counting from 0.
				int slot = i < 9 ? (field_70461_c + i) % 9 : i;
				ItemStack s = field_70462_a.get(slot);
				if (pass == 0 && !s.func_190926_b() && s.func_77985_e() && ItemStack.func_179545_c(s, stack) && ItemStack.func_77970_a(s, stack)) {
					int n = Math.min(stack.func_190916_E(), Math.min(s.func_77976_d(), func_70297_j_()) - s.func_190916_E());
					if (n > 0) {
						s.func_190917_f(n);
						stack.func_190918_g(n);
					}
				} else if (pass == 1 && s.func_190926_b()) {
					int n = Math.min(stack.func_190916_E(), stack.func_77976_d());
					field_70462_a.set(slot, stack.func_77979_a(n));
				}
			}
		return stack.func_190916_E() < before;
	}

	/** deleteStack: removes this very stack from whichever slot holds it. */
	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : all)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/** clearMatchingItems: removes up to count matching items (all when count is -1), also from the crafting grid; answers how many. */
	public int func_234564_a_(Predicate<ItemStack> p, int count, IInventory craft) {
		int removed = 0;
		boolean all0 = count == 0;
		removed += removeMatching(p, count - removed, this, all0);
		if (craft != null)
			removed += removeMatching(p, count < 0 ? -1 : count - removed, craft, all0);
		if (itemStack != null && !itemStack.func_190926_b() && p.test(itemStack)) {
			int n = count <= 0 ? itemStack.func_190916_E() : Math.min(count - removed, itemStack.func_190916_E());
			removed += n;
			if (!all0)
				itemStack.func_190918_g(n);
		}
		return removed;
	}

	private static int removeMatching(Predicate<ItemStack> p, int count, IInventory inv, boolean countOnly) {
		int removed = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s.func_190926_b() || !p.test(s))
				continue;
			int n = count < 0 || countOnly ? s.func_190916_E() : Math.min(count - removed, s.func_190916_E());
			removed += n;
			if (!countOnly && n > 0) {
				s.func_190918_g(n);
				if (s.func_190926_b())
					inv.func_70299_a(i, ItemStack.field_190927_a);
			}
			if (count >= 0 && !countOnly && removed >= count)
				break;
		}
		return removed;
	}

	public int func_195408_a(Predicate<ItemStack> p, int count) { // clearMatchingItems (older)
		return func_234564_a_(p, count, null);
	}

	public boolean func_70431_c(ItemStack stack) { // hasItemStack
		for (NonNullList<ItemStack> list : all)
			for (ItemStack s : list)
				if (!s.func_190926_b() && ItemStack.func_179545_c(s, stack))
					return true;
		return false;
	}

	/** tick: held items get their inventory tick, worn armour its armour tick. */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : all)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && field_70461_c == i);
		for (ItemStack s : field_70460_b)
			if (!s.func_190926_b())
				s.func_77973_b().onArmorTick(s, field_70458_d.field_70170_p, field_70458_d);
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	private NonNullList<ItemStack> listFor(int[] index) {
		for (NonNullList<ItemStack> list : all) {
			if (index[0] < list.size())
				return list;
			index[0] -= list.size();
		}
		return null;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		int[] i = { index };
		NonNullList<ItemStack> l = listFor(i);
		return l == null ? ItemStack.field_190927_a : l.get(i[0]);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		int[] i = { index };
		NonNullList<ItemStack> l = listFor(i);
		if (l != null)
			l.set(i[0], stack);
	}

	public void func_70436_m() { // dropAllItems
		for (NonNullList<ItemStack> list : all)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b()) {
					field_70458_d.func_146097_a(list.get(i), true, false);
					list.set(i, ItemStack.field_190927_a);
				}
	}
}
