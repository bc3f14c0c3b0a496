/*
 * Registers one plain material item under AncientMaterialsItemGroup and exposes the registered
 * instance through a static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;

/**
 * Registers hell_comb: the hell comb taken from half-filled brim wax combs.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HellCombItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects this field once hell_comb is registered. It reads null before that, so it must
	 * not be used while elements are being constructed.
	 */
	@ObjectHolder("ancient_realms3:hell_comb")
	public static final Item block = null;
	public HellCombItem(AncientRealms3ModElements instance) {
		super(instance, 4018);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("hell_comb");
		}
	}
}
