// Stand-in for the game's axe: a tool of type axe at its tier's harvest level.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties props) {
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), props.addToolType(ToolType.AXE, tier.func_200925_d()));
	}
}
