// Stand-in for the game's creative tab: keeps its label and icon; nothing is drawn.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	/** GROUPS: every tab made so far, in order */
	public static ItemGroup[] field_78032_a = new ItemGroup[0];
	private final int index;
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;
	private String backgroundImageName = "items.png";

	public ItemGroup(String label) {
		this.label = label;
		List<ItemGroup> all = new ArrayList<>(List.of(field_78032_a));
		this.index = all.size();
		all.add(this);
		field_78032_a = all.toArray(new ItemGroup[0]);
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();

	/** getIcon: made once, on first request */
	public ItemStack func_78040_i() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	/** getPath / label */
	public String func_200300_c() {
		return label;
	}

	public boolean hasSearchBar() {
		return false;
	}
}
