/*
 * Registers one plain material item under AncientMaterialsItemGroup through a deferred supplier
 * and exposes the registered instance through a static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;

/**
 * Registers kalinium_ingot: the Kalinium ingot, repair material of the Kalinium tools and armour.
 */
@AncientRealms3ModElements.ModElement.Tag
public class KaliniumIngotItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field by the name ancient_realms3:kalinium_ingot after registration, so any
	 * read made before then sees null.
	 */
	@ObjectHolder("ancient_realms3:kalinium_ingot")
	public static final Item block = null;
	public KaliniumIngotItem(AncientRealms3ModElements instance) {
		super(instance, 4004);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("kalinium_ingot");
		}
	}
}
