/*
 * Defines the edible raw_golden_gelav item for the food tab, stacking to 64. Unlike the other raw
 * gelav items, it overrides only func_77661_b, so eating it runs no procedure.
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
public class RawGoldenGelavItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:raw_golden_gelav")
	public static final Item block = null;

	public RawGoldenGelavItem(AncientRealms3ModElements instance) {
		super(instance, 393);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// 4 and 0.2f are the largest first value and the lower second value among the gelav
			// foods.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("raw_golden_gelav");
		}

		/**
		 * Returns EAT whatever the stack is.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
