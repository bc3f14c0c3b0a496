/*
 * Declares a plain material item with no behaviour of its own: one ItemCustom that stacks to 64,
 * has common rarity and sits in the ancient materials creative tab.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;

/**
 * Registers mahony_obsidian_bar: the mahony obsidian bar, repair material of the mahony obsidian
 * armour.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MahonyObsidianBarItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the registered item during registration; it is null until then, so
	 * code must read it only after items are registered.
	 */
	@ObjectHolder("ancient_realms3:mahony_obsidian_bar")
	public static final Item block = null;
	public MahonyObsidianBarItem(AncientRealms3ModElements instance) {
		super(instance, 4007);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("mahony_obsidian_bar");
		}
	}
}
