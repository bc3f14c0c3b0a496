/*
 * Registers one pickaxe item on an anonymous tier that shares 800, 8f, 9, 12 and the
 * FlameIngotItem ingredient with the other flame tools. A supplier in elements.items defers
 * construction, and Forge injects the registered ancient_realms3:flame_pickaxe into block.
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
public class FlamePickaxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:flame_pickaxe")
	public static final Item block = null;
	public FlamePickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 698);
	}

	@Override
	public void initElements() {
		// PickaxeItem receives 1 and -3f after the tier as its attack damage and attack speed
		// arguments. The empty anonymous body adds no behavior.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 8f;
			}

			// This is 4f here, which sets the pickaxe apart from the axe (13f), hoe (1f) and sword
			// (12f) on an otherwise identical tier.
			public float func_200929_c() {
				return 4f;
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
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("flame_pickaxe"));
	}
}
