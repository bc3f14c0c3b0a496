/*
 * Registers a single SwordItem with an inline tier and an anonymous subclass whose only added
 * behaviour is two fixed tooltip lines. The item is built lazily by the supplier in
 * elements.items, and @ObjectHolder fills block after registration.
 */
package net.rensalor.ancient_realms3.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class PareidoliaItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:pareidolia")
	public static final Item block = null;
	public PareidoliaItem(AncientRealms3ModElements instance) {
		super(instance, 980);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				// All six tier methods return constants, so every sword made from this tier
				// behaves the same whatever stack it is on.
				return 78f;
			}

			public int func_200925_d() {
				return 40;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(null)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The two lyric lines are appended after whatever super adds and do not depend on
				// the stack or world.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("It all ends so violently I know"));
				list.add(new StringTextComponent("My sweet pareidolia"));
			}
		}.setRegistryName("pareidolia"));
	}
}
