/*
 * Registers a sword on a tier whose first two values and ingredient match the Razium shovel but
 * whose third and fourth values are 15f and 20. The item is created lazily from a supplier in the
 * shared items list and placed in the swords item group.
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
public class RaziumSwordItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:razium_sword")
	public static final Item block = null;

	public RaziumSwordItem(AncientRealms3ModElements instance) {
		super(instance, 822);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3203;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 15f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 35;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt from the RaziumIngotItem holder on every call, so it
				// reflects whatever that holder contains at call time.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("razium_sword"));
	}
}
