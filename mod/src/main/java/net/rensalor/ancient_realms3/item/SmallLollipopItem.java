/*
 * Registers a food item with stack size 64 and common rarity, whose Food is built from 3, 0.3f and
 * the builder call func_221453_d. The item is created lazily through the shared items supplier
 * list.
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
public class SmallLollipopItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:small_lollipop")
	public static final Item block = null;

	public SmallLollipopItem(AncientRealms3ModElements instance) {
		super(instance, 3750);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(
					new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
							.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("small_lollipop");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 50 from func_77626_a for every stack; the blowdart pipe overrides the same
			// method to return 72000.
			return 50;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Reports 0F for any stack and block state, ignoring both arguments.
			return 0F;
		}

	}
}
