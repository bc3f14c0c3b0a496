/*
 * Registers one plain item through a supplier in initElements; SoulScyteItem reads the static
 * field below when it builds its tier ingredient.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers soul_crystal: the soul crystal, an Aerium villager quest item.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SoulCrystalItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge after registration and null before that, so readers must not touch it
	 * earlier.
	 */
	@ObjectHolder("ancient_realms3:soul_crystal")
	public static final Item block = null;
	public SoulCrystalItem(AncientRealms3ModElements instance) {
		super(instance, 4035);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("soul_crystal");
		}
	}
}
