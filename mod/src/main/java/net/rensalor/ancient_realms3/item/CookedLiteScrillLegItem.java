/*
 * Registers a plain food item with 8 hunger and a 0.5 saturation modifier, stacking to 64 in the
 * food tab; eating it has no extra effect.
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
public class CookedLiteScrillLegItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here, so it stays null until registration is done.
	 */
	@ObjectHolder("ancient_realms3:cooked_lite_scrill_leg")
	public static final Item block = null;
	public CookedLiteScrillLegItem(AncientRealms3ModElements instance) {
		super(instance, 387);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The standard food formula gives 8 × 0.5 × 2 = 8.0 saturation, with the default
			// eating time.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("cooked_lite_scrill_leg");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
