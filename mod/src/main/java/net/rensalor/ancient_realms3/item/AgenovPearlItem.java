/*
 * Registers a plain stackable material item; it has no behaviour beyond its tab, a stack size of
 * 64 and common rarity.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;

/**
 * Registers agenov_pearl: the Agenov pearl, ammo of the Lite wand and the Agenov and Cryck wands.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AgenovPearlItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge's object holder fills it after registration; the Agenov wand compares ammo
	 * stacks against it.
	 */
	@ObjectHolder("ancient_realms3:agenov_pearl")
	public static final Item block = null;
	public AgenovPearlItem(AncientRealms3ModElements instance) {
		super(instance, 4020);
	}

	@Override
	public void initElements() {
		// Passed as a factory so the item is built when the mod registers its items.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("agenov_pearl");
		}
	}
}
