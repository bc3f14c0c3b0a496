/*
 * Registers one sword item on the shared flame tier numbers and places it in
 * AncientRealmsSwordsItemGroup.tab rather than the tools tab. Construction waits inside a supplier
 * in elements.items, and block is filled by Forge after ancient_realms3:flame_sword is registered.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class FlameSwordItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:flame_sword")
	public static final Item block = null;
	public FlameSwordItem(AncientRealms3ModElements instance) {
		super(instance, 805);
	}

	@Override
	public void initElements() {
		// SwordItem receives 3 and -2.4f after the tier as its attack damage and attack speed
		// arguments. The empty anonymous subclass changes nothing.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 8f;
			}

			// At 12f, this is the only tier value that differs from the axe's, which is 13f.
			public float func_200929_c() {
				return 12f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("flame_sword"));
	}
}
