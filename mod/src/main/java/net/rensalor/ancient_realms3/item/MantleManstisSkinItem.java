/*
 * Declares a plain drop item with no behaviour of its own: one ItemCustom that stacks to 64, has
 * common rarity and appears in the ancient mobs creative tab.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * Registers mantle_manstis_skin: the skin mantle mantises drop.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleManstisSkinItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here once registration has run; before that it is null.
	 */
	@ObjectHolder("ancient_realms3:mantle_manstis_skin")
	public static final Item block = null;
	public MantleManstisSkinItem(AncientRealms3ModElements instance) {
		super(instance, 4031);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMobsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("mantle_manstis_skin");
		}
	}
}
