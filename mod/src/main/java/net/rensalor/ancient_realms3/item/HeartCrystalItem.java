/*
 * Supplies one plain item in AncientItemsItemGroup and exposes it through a holder field that is
 * filled by name after registration.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers heart_crystal: the heart crystal, an Aerium villager quest item.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HeartCrystalItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:heart_crystal")
	public static final Item block = null;
	/**
	 * Only hands the shared elements instance and a number to the base element. The item itself is
	 * added later, in initElements.
	 */
	public HeartCrystalItem(AncientRealms3ModElements instance) {
		super(instance, 4036);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("heart_crystal");
		}
	}
}
