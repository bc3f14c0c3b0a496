/*
 * Adds a plain item that overrides no behaviour. initElements queues a supplier for ItemCustom,
 * and Forge injects the registered item into block by the ancient_realms3:ashen_bone key.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * Registers ashen_bone: a bone dropped by cursed ashen skeletons.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshenBoneItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:ashen_bone")
	public static final Item block = null;
	public AshenBoneItem(AncientRealms3ModElements instance) {
		super(instance, 4022);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so ItemCustom is built only when the element system
		// calls the supplier.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMobsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ashen_bone");
		}
	}
}
