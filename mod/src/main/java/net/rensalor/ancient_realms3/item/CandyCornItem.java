/*
 * Queues one food item through a supplier in initElements; the ObjectHolder field receives the
 * registered instance afterwards.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;

/**
 * Registers candy_corn: candy corn, dropped by single candy corn; restores 2 hunger.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CandyCornItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered candy_corn item.
	 */
	@ObjectHolder("ancient_realms3:candy_corn")
	public static final Item block = null;
	public CandyCornItem(AncientRealms3ModElements instance) {
		super(instance, 4063);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// 2 hunger with a low 0.2 saturation modifier; stacks to 64.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("candy_corn");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 16;
		}
	}
}
