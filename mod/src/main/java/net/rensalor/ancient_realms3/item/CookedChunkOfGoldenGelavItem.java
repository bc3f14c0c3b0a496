/*
 * Registers a food item with 8 hunger and a 0.8 saturation modifier, stacking to 64. After the
 * eating finishes, it runs CookedChunkOfGoldenGelavFoodEatenProcedure on the entity that ate it.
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
import net.rensalor.ancient_realms3.procedures.CookedChunkOfGoldenGelavFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CookedChunkOfGoldenGelavItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here, so it stays null until registration is done.
	 */
	@ObjectHolder("ancient_realms3:cooked_chunk_of_golden_gelav")
	public static final Item block = null;
	public CookedChunkOfGoldenGelavItem(AncientRealms3ModElements instance) {
		super(instance, 391);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The standard food formula gives 8 × 0.8 × 2 = 12.8 saturation; the eating time is
			// the default, since the use duration is not overridden.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("cooked_chunk_of_golden_gelav");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super call feeds the entity and shrinks the stack before the procedure runs; the
			// dependency map holds only the entity, so the procedure can rely on nothing else.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CookedChunkOfGoldenGelavFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
