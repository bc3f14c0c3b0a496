/*
 * Supplies one plain item in AncientItemsItemGroup to the shared element lists and exposes the
 * registered instance through a static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers evil_candy_core: the evil candy core, a cookie villager quest item.
 */
@AncientRealms3ModElements.ModElement.Tag
public class EvilCandyCoreItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this field by registry name after registration. Until then it reads null, so
	 * nothing may use it during element construction.
	 */
	@ObjectHolder("ancient_realms3:evil_candy_core")
	public static final Item block = null;
	public EvilCandyCoreItem(AncientRealms3ModElements instance) {
		super(instance, 4028);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("evil_candy_core");
		}
	}
}
