/*
 * Registers a single-stack mold item: ItemCustom places it in the items tab with a stack size of 1
 * and uncommon rarity, registered as zantium_key_mold.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers zantium_key_mold: the mold the Aerium villager needs to cast a Zantium key.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ZantiumKeyMoldItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this to the registered item once registration runs; before that it is null.
	 */
	@ObjectHolder("ancient_realms3:zantium_key_mold")
	public static final Item block = null;
	public ZantiumKeyMoldItem(AncientRealms3ModElements instance) {
		super(instance, 4049);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A stack size of 1 gives each mold its own inventory slot.
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("zantium_key_mold");
		}
	}
}
