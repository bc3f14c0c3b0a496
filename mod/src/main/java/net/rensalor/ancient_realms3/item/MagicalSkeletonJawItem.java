/*
 * Declares a plain item with no behaviour of its own: one ItemCustom that stacks to 64, has common
 * rarity and sits in the ancient items creative tab.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers magical_skeleton_jaw: the magical skeleton jaw the Sugarenia dark mage gives for a
 * skeleton jaw.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MagicalSkeletonJawItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the registered item once registration runs; it is null before then, so
	 * callers must read it only afterwards.
	 */
	@ObjectHolder("ancient_realms3:magical_skeleton_jaw")
	public static final Item block = null;
	public MagicalSkeletonJawItem(AncientRealms3ModElements instance) {
		super(instance, 4030);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("magical_skeleton_jaw");
		}
	}
}
