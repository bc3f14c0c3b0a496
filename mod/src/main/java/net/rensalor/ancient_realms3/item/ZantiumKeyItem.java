/*
 * Registers a single-stack key item: ItemCustom places it in the items tab with a stack size of 1
 * and uncommon rarity, registered as zantium_key.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers zantium_key: the Zantium key the Aerium villager makes from a key mold and Zantium
 * mass.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ZantiumKeyItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this to the registered item once registration runs; before that it is null.
	 */
	@ObjectHolder("ancient_realms3:zantium_key")
	public static final Item block = null;
	public ZantiumKeyItem(AncientRealms3ModElements instance) {
		super(instance, 4048);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A stack size of 1 gives each key its own inventory slot.
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("zantium_key");
		}
	}
}
