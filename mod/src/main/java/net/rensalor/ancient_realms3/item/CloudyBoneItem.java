/*
 * Registers a plain stackable item with no behaviour of its own; a supplier in initElements builds
 * it, and the ObjectHolder field is filled once it is registered.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * Registers cloudy_bone: a bone dropped by clods and cyclods.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CloudyBoneItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered cloudy_bone item.
	 */
	@ObjectHolder("ancient_realms3:cloudy_bone")
	public static final Item block = null;
	public CloudyBoneItem(AncientRealms3ModElements instance) {
		super(instance, 4023);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only the tab, stack size 64 and common rarity are set.
			super(new Item.Properties().func_200916_a(AncientMobsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("cloudy_bone");
		}
	}
}
