/*
 * Defines a food item that, after the normal eating step, hands the eating entity to
 * GoldenHellPepperFoodEatenProcedure. The item is built lazily by a supplier in elements.items.
 * Its constructor attaches a Food built from 4, 0.6f and two flag calls, and the overrides below
 * return fixed values regardless of the stack.
 */
package net.rensalor.ancient_realms3.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;
import net.rensalor.ancient_realms3.procedures.GoldenHellPepperFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class GoldenHellPepperItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:golden_hell_pepper")
	public static final Item block = null;
	public GoldenHellPepperItem(AncientRealms3ModElements instance) {
		super(instance, 3793);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The item stacks to 64 and has common rarity. The Food builder chain receives 4 and
			// 0.6f, followed by the no-argument func_221455_b and func_221453_d.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.6f).func_221455_b()
							.func_221453_d()));
			setRegistryName("golden_hell_pepper");
		}

		public int func_77619_b() {
			return 0;
		}

		/**
		 * Every stack gets 20 from this method, whatever its contents.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 20;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 0f;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base implementation runs first, and its returned stack is passed back unchanged
			// after the procedure runs.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The stream collects a single-entry HashMap whose only key is "entity", which maps to
			// the eater. The procedure receives that map rather than positional arguments.
			GoldenHellPepperFoodEatenProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
	}
}
