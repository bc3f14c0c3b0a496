/*
 * Registers a food item in the food tab that restores 3 hunger and takes less time to eat than
 * standard food. Once the eating finishes, it runs ChocolateBarFoodEatenProcedure on the entity
 * that ate it.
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
import net.rensalor.ancient_realms3.procedures.ChocolateBarFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ChocolateBarItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the item registered in initElements here, so it is null until registration is
	 * done.
	 */
	@ObjectHolder("ancient_realms3:chocolatebar")
	public static final Item block = null;
	public ChocolateBarItem(AncientRealms3ModElements instance) {
		super(instance, 377);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64. Hunger 3 with a saturation modifier of 0.4 adds 3 × 0.4 × 2 = 2.4
			// saturation under the standard food formula.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("chocolatebar");
		}
		@Override
		public int func_77626_a(ItemStack stack) {
			// 15 ticks, about half of the 32 ticks that standard food takes.
			return 15;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super call applies the food and shrinks the stack first, so the procedure runs
			// after the eater is fed; its dependency map holds only the entity.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ChocolateBarFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
