/*
 * Defines the edible rainbowcandy item for the food tab, stacking to 64. It overrides func_77626_a
 * to return a fixed 10, and it runs no procedure when eaten.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class RainbowCandyItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:rainbowcandy")
	public static final Item block = null;

	public RainbowCandyItem(AncientRealms3ModElements instance) {
		super(instance, 382);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values 2 and 0.3f pair the chunk's first value with the golden chunk's
			// second.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("rainbowcandy");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 10;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
