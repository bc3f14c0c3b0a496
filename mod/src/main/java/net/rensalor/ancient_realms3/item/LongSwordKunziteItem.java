/*
 * Registers a long sword with the mod-element system. initElements queues a supplier that builds a
 * SwordItem backed by an inline IItemTier, and Forge later fills the @ObjectHolder field with the
 * instance registered under the matching name.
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
public class LongSwordKunziteItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as ancient_realms3:long_sword_kunzite, and
	 * it reads null until then.
	 */
	@ObjectHolder("ancient_realms3:long_sword_kunzite")
	public static final Item block = null;
	public LongSwordKunziteItem(AncientRealms3ModElements instance) {
		super(instance, 814);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new tier and a new sword. The netherite long sword
		// also chains func_234689_a_ onto its properties, while the polonium, razium, sugarald and
		// zantium ones do not.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 400;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 14.2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt on each call, so KunziteCrystalItem.block is read at
				// call time, not when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(KunziteCrystalItem.block, 1));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("long_sword_kunzite"));
	}
}
