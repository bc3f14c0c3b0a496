/*
 * Registers one plain item through the mod-element list; ItemCustom is created only when the
 * supplier added in initElements is called, and Forge fills the static holder afterwards.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

/**
 * Registers scaro_blowdart: the Scaro blowdart, ammo of the Scaro blowdart pipe.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ScaroBlowdartItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null before registration; the holder path and the name passed to setRegistryName below have
	 * to agree.
	 */
	@ObjectHolder("ancient_realms3:scaro_blowdart")
	public static final Item block = null;
	public ScaroBlowdartItem(AncientRealms3ModElements instance) {
		super(instance, 4052);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("scaro_blowdart");
		}
	}
}
