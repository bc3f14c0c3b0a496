/*
 * Registers a single food item whose properties are fixed in its constructor. The supplier in
 * initElements builds ItemCustom lazily, and @ObjectHolder later fills block with the registered
 * instance.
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
public class MeltedChocolateItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:melted_chocolate")
	public static final Item block = null;
	public MeltedChocolateItem(AncientRealms3ModElements instance) {
		super(instance, 3755);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The builder is chained with AncientFoodItemGroup's tab, 64, Rarity.COMMON, and a
			// Food built from 1 and 0f and finalized by func_221453_d.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0f).func_221453_d()));
			// The name set here matches the path in the holder id on block.
			setRegistryName("melted_chocolate");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Fixed at 40 for every stack; the chunk food below returns 32 from the same override.
			return 40;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 0f;
		}
	}
}
