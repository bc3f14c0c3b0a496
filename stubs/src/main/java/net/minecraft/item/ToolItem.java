// Stand-in for the game's digging tool: fast on its blocks or tool type, loses durability on use.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.common.ToolType;

/**
 * Breaking a block costs no durability here, while the game's tool loses 1 for each block it
 * breaks that isn't instant to break.
 */
public class ToolItem extends TieredItem {
	private final Set<Block> effectiveBlocks;
	protected final float efficiency;
	private final float attackDamage;
	private final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effective, Item.Properties props) {
		super(tier, props);
		this.effectiveBlocks = effective;
		this.efficiency = tier.func_200928_b();
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	/** getAttackDamage */
	public float func_200894_d() {
		return attackDamage;
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		for (ToolType t : getToolTypes(stack))
			if (state.isToolEffective(t))
				return efficiency;
		return effectiveBlocks.contains(state.func_177230_c()) ? efficiency : 1.0F;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	/** getAttributeModifiers: in the main hand, the weapon's attack damage and speed */
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		Multimap<Attribute, AttributeModifier> m = HashMultimap.create();
		if (slot == EquipmentSlotType.MAINHAND) {
			m.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
			m.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
		}
		return m;
	}
}
