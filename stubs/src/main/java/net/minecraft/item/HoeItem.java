// Stand-in for the game's hoe (both generations' constructors): a tool of type hoe.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, float attackSpeed, Item.Properties props) {
		this(tier, 0, attackSpeed, props);
	}

	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties props) {
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), props.addToolType(ToolType.HOE, tier.func_200925_d()));
	}
}
