/*
 * Registers a food item, lite_scrill_leg, whose class FoodItemCustom sets everything in its
 * constructor: the food item group, the number 64 through func_200917_a, COMMON rarity and a Food
 * built from 2 and 0.2f.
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
public class LiteScrillLegItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:lite_scrill_leg")
	public static final Item block = null;

	public LiteScrillLegItem(AncientRealms3ModElements instance) {
		super(instance, 386);
	}

	@Override
	public void initElements() {
		// Each call of the supplier creates a new FoodItemCustom, which sets its own registry name
		// in its constructor.
		elements.items.add(() -> new LiteScrillLegItem.FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("lite_scrill_leg");
		}

		/**
		 * Returns EAT for every stack, whatever its state.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
