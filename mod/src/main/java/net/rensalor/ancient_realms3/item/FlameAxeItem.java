/*
 * Registers one axe item built on an anonymous IItemTier of fixed numbers that uses
 * FlameIngotItem.block as its ingredient. Construction is deferred inside a supplier added to
 * elements.items. The static block field is filled by Forge once the registry holds
 * ancient_realms3:flame_axe.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class FlameAxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:flame_axe")
	public static final Item block = null;
	public FlameAxeItem(AncientRealms3ModElements instance) {
		super(instance, 700);
	}

	@Override
	public void initElements() {
		// After the tier, AxeItem receives 1f and -3f as its float attack damage and attack speed
		// arguments. The empty braces create an anonymous subclass with no overrides.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 8f;
			}

			// Among the four flame tools, this is the only tier value that differs: it is 13f
			// here, 1f for the hoe, 4f for the pickaxe and 12f for the sword.
			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 9;
			}

			public int func_200927_e() {
				return 12;
			}

			// FlameIngotItem.block is read when the tier method is called, not when this element
			// is constructed.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FlameIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("flame_axe"));
	}
}
