/*
 * Registers a plain raw food item with no custom effect on eating; vanilla food handling does all
 * the work. The element queues a supplier that builds ItemCustom, and Forge injects the registered
 * item into the static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class RawGoldenGelavItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field after registration under this id; it holds null before then.
	 */
	@ObjectHolder("ancient_realms3:raw_golden_gelav")
	public static final Item block = null;
	public RawGoldenGelavItem(AncientRealms3ModElements instance) {
		super(instance, 3758);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64 with common rarity; the food gives 4 hunger and saturation modifier
			// 0.2, so vanilla grants 4 × 0.2 × 2 = 1.6 saturation, the most of these raw gelav
			// foods.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("raw_golden_gelav");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Eating lasts 32 ticks, vanilla's normal food duration.
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Gives a breaking speed of 0 regardless of the block state.
			return 0f;
		}
	}
}
