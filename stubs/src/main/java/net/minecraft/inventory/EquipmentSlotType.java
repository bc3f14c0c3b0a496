// Stand-in for the game's equipment slots (hands and four armour slots).
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(Group.HAND, 0, 0, "mainhand"), OFFHAND(Group.HAND, 1, 5, "offhand"), FEET(Group.ARMOR, 0, 1, "feet"),
	LEGS(Group.ARMOR, 1, 2, "legs"), CHEST(Group.ARMOR, 2, 3, "chest"), HEAD(Group.ARMOR, 3, 4, "head");

	private final Group slotType;
	private final int index;
	private final int slotIndex;
	private final String name;

	EquipmentSlotType(Group type, int index, int slotIndex, String name) {
		this.slotType = type;
		this.index = index;
		this.slotIndex = slotIndex;
		this.name = name;
	}

	/** getSlotType */
	public Group func_188453_a() {
		return slotType;
	}

	/** getIndex (within its group) */
	public int func_188454_b() {
		return index;
	}

	public enum Group {
		HAND, ARMOR;
	}
}
