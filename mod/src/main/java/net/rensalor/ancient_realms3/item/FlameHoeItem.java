/*
 * Registers one hoe item whose anonymous tier uses the same numbers as the other flame tools,
 * except for func_200929_c, and uses FlameIngotItem.block as its ingredient. The item is created
 * lazily by a supplier in elements.items, and Forge fills block once ancient_realms3:flame_hoe is
 * registered.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class FlameHoeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:flame_hoe")
	public static final Item block = null;
	public FlameHoeItem(AncientRealms3ModElements instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		// HoeItem receives 0 and -1f after the tier as its attack damage and attack speed
		// arguments. The empty anonymous subclass overrides nothing.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 8f;
			}

			// At 1f, this is the lowest of the flame tools' values; the axe has 13f, the pickaxe
			// 4f and the sword 12f.
			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 9;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FlameIngotItem.block));
			}
		}, 0, -1f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("flame_hoe"));
	}
}
