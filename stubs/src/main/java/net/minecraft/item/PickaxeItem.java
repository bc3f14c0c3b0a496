// Stand-in for the game's pickaxe: a tool of type pickaxe at its tier's harvest level.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties props) {
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), props.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
	}
}
