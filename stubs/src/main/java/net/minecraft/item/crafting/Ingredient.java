// Stand-in for the game's recipe ingredient: a set of matching stacks.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/**
 * Holds a fixed array of stacks, while the game's Ingredient can also stand for an item tag.
 */
public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
	private final ItemStack[] stacks;

	private Ingredient(ItemStack[] stacks) {
		this.stacks = stacks;
	}

	/** fromStacks */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<ItemStack> l = new ArrayList<>();
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				l.add(s);
		return l.isEmpty() ? field_193370_a : new Ingredient(l.toArray(new ItemStack[0]));
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (stacks.length == 0)
			return stack.func_190926_b();
		for (ItemStack s : stacks)
			if (s.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}
}
