/*
 * Registers a plain stackable item with no behaviour of its own: initElements queues a supplier
 * for it and the ObjectHolder field picks up the registered instance.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * Registers caramel_eye: the caramel guardian's eye; the Sugarenia dark mage asks for it, and the
 * Eyezooka fires it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CaramelEyeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered caramel_eye item.
	 */
	@ObjectHolder("ancient_realms3:caramel_eye")
	public static final Item block = null;
	public CaramelEyeItem(AncientRealms3ModElements instance) {
		super(instance, 4024);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only the creative tab, stack size 64 and common rarity are set; there is no food or
			// use logic.
			super(new Item.Properties().func_200916_a(AncientMobsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("caramel_eye");
		}
	}
}
