// Stand-in for the game's armour piece: its slot and material; worn pieces get onArmorTick from the player tick.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	/** ARMOR_MODIFIERS: modifier ids by slot (feet, legs, chest, head) */
	private static final java.util.UUID[] field_185084_n = {java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
			java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
			java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
	protected final EquipmentSlotType slot;
	protected final IArmorMaterial material;
	private final int damageReduceAmount;
	private final float toughness;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties props) {
		// The game's constructor also registers a dispenser behaviour that puts the piece on; this
		// stub does not.
		super(props.func_200915_b(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		this.damageReduceAmount = material.func_200902_b(slot);
		this.toughness = material.func_200901_e();
	}

	/** getEquipmentSlot */
	public EquipmentSlotType func_185083_B_() {
		return slot;
	}

	/** getDamageReduceAmount */
	public int func_200881_e() {
		return damageReduceAmount;
	}

	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}

	/** getAttributeModifiers: worn in its slot, the piece's armour, toughness and knockback resistance */
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		// Builds a new mutable map on each call; the game's builds one immutable map in its
		// constructor and returns that.
		Multimap<Attribute, AttributeModifier> m = HashMultimap.create();
		if (slot == this.slot) {
			java.util.UUID id = field_185084_n[slot.func_188454_b()];
			m.put(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", damageReduceAmount, AttributeModifier.Operation.ADDITION));
			m.put(Attributes.field_233827_j_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
			if (material.func_230304_f_() > 0)
				m.put(Attributes.field_233820_c_, new AttributeModifier(id, "Armor knockback resistance", material.func_230304_f_(), AttributeModifier.Operation.ADDITION));
		}
		return m;
	}
}
