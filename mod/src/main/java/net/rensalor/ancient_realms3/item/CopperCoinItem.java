/*
 * Registers a plain stackable item with no behaviour of its own; the supplier added in
 * initElements builds it, and Forge fills the holder field once it is registered.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers copper_coin, a coin the banker villager pays out.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CopperCoinItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered copper_coin item.
	 */
	@ObjectHolder("ancient_realms3:copper_coin")
	public static final Item block = null;
	public CopperCoinItem(AncientRealms3ModElements instance) {
		super(instance, 4041);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only the tab, a stack size of 64 and common rarity are set.
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("copper_coin");
		}
	}
}
