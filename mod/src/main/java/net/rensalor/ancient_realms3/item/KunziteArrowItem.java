/*
 * Supplies one plain item, placed in AncientRealmsSwordsItemGroup rather than a materials tab, and
 * exposes the registered instance through a holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

/**
 * Registers kunzite_arrow: the Kunzite arrow, ammo of the Kunzite crossbows.
 */
@AncientRealms3ModElements.ModElement.Tag
public class KunziteArrowItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this field after kunzite_arrow is registered. It reads null before then, so it
	 * must not be used during element construction.
	 */
	@ObjectHolder("ancient_realms3:kunzite_arrow")
	public static final Item block = null;
	public KunziteArrowItem(AncientRealms3ModElements instance) {
		super(instance, 4051);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("kunzite_arrow");
		}
	}
}
