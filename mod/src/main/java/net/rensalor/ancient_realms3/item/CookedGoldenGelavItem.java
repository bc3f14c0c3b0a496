/*
 * Registers a food item with 12 hunger and a 1.2 saturation modifier, stacking to 64. After the
 * eating finishes, it runs CookedGoldenGelavFoodEatenProcedure on the entity that ate it.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;
import net.rensalor.ancient_realms3.procedures.CookedGoldenGelavFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CookedGoldenGelavItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here, so it stays null until registration is done.
	 */
	@ObjectHolder("ancient_realms3:cooked_golden_gelav")
	public static final Item block = null;
	public CookedGoldenGelavItem(AncientRealms3ModElements instance) {
		super(instance, 395);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// By the formula, 12 × 1.2 × 2 = 28.8 saturation, but the standard food stats cap
			// saturation at the player's food level, which is at most 20.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(12).func_221454_a(1.2f).func_221453_d()));
			setRegistryName("cooked_golden_gelav");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super call feeds the entity and shrinks the stack before the procedure runs, and
			// only the entity goes into the dependency map.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CookedGoldenGelavFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
