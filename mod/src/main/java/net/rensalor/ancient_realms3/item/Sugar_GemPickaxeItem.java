/*
 * Declares the sugar gem pickaxe element and passes 676 to the element base. Its initElements adds
 * one supplier that builds a PickaxeItem around an anonymous tier and the tools tab, named so the
 * holder field below can pick it up. The only tier value that sets it apart is func_200929_c.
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

/**
 * Sugar gem pickaxe. It reuses the shared sugar gem tier values, with its own func_200929_c.
 */
@AncientRealms3ModElements.ModElement.Tag
public class Sugar_GemPickaxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sugar_gem_pickaxe")
	public static final Item block = null;
	public Sugar_GemPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 676);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 9f;
			}

			// The tier gives 1, and the constructor passes 1 and -3 beside it.
			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 18;
			}

			// The repair ingredient reads Sugar_GemGemItem.block each time this method is called,
			// not when the tier is built, so it sees the field's value at that moment.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("sugar_gem_pickaxe"));
	}
}
