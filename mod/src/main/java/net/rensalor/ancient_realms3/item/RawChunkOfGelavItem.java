/*
 * Defines the edible raw_chunk_of_gelav item for the food tab, stacking to 64. Its func_77654_b
 * override passes the consuming entity to RawChunkOfGelavFoodEatenProcedure after the base
 * behaviour. initElements adds a supplier for FoodItemCustom, and Forge injects the registered
 * item into the static field. Raw gelav and the golden chunk call the same procedure, so its
 * effect is shared.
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
import net.rensalor.ancient_realms3.procedures.RawChunkOfGelavFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class RawChunkOfGelavItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:raw_chunk_of_gelav")
	public static final Item block = null;

	public RawChunkOfGelavItem(AncientRealms3ModElements instance) {
		super(instance, 388);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// 2 and 0.2f are the lowest food values among the gelav items.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("raw_chunk_of_gelav");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super result is kept and returned after the procedure. The procedure runs on the
			// entity as the base call left it and cannot replace the returned stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.field_70165_t;
			double y = entity.field_70163_u;
			double z = entity.field_70161_v;
			// The map holds just "entity", so the procedure has no world or coordinates from this
			// path.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			RawChunkOfGelavFoodEatenProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
