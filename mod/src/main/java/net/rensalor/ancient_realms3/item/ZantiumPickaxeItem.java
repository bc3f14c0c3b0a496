/*
 * Registers a zantium pickaxe by queueing a supplier that builds a PickaxeItem from an inline
 * tier; the zantium axe, hoe and sword use the same tier values except the one from func_200929_c.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ZantiumPickaxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:zantium_pickaxe")
	public static final Item block = null;
	public ZantiumPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 689);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called, and the tab and gem holder are read
		// only then.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 11f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ZantiumGemItem.block));
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("zantium_pickaxe"));
	}
}
