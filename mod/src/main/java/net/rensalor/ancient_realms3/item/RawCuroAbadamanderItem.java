/*
 * Registers a raw food item that, once eaten, hands the eater to the shared abadamander eaten
 * procedure. initElements queues a supplier that builds ItemCustom, and Forge injects the
 * registered item into the holder field. The finish-use override does the vanilla eating first and
 * then calls the procedure.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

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
import net.rensalor.ancient_realms3.procedures.RawAbadamanderFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class RawCuroAbadamanderItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration; it is null before that point.
	 */
	@ObjectHolder("ancient_realms3:raw_curo_abadamander")
	public static final Item block = null;
	public RawCuroAbadamanderItem(AncientRealms3ModElements instance) {
		super(instance, 3771);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64 with common rarity; the food gives 2 hunger and saturation modifier
			// 0.3, so vanilla grants 2 × 0.3 × 2 = 1.2 saturation.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_curo_abadamander");
		}

		@Override
		public int func_77619_b() {
			// Enchantability 0, so an enchanting table offers this item nothing.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Reports a block breaking speed of 0 for every block state, whatever is passed.
			return 0f;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super feeds the entity and shrinks the stack before the procedure runs, and its
			// result is the value returned.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			// Passed under the "entity" key, which the procedure looks up by name.
			$_dependencies.put("entity", entity);
			RawAbadamanderFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
