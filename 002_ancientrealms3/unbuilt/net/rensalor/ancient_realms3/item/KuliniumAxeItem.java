/*
 * Registers one axe whose tier is an anonymous IItemTier returning fixed values and repaired with
 * a single KuliniumGemItem stack. The item is built lazily inside the supplier added to
 * elements.items, and Forge fills the block field once the name kuliniumaxe is registered.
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
public class KuliniumAxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kuliniumaxe")
	public static final Item block = null;

	public KuliniumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 289);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// Reads the gem holder at call time, so it must have been injected by then.
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block, (int) (1)));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kuliniumaxe"));
	}
}
