/*
 * Registers one sword item whose tier values come from an anonymous IItemTier built inside
 * initElements. The registered item is read back through the static field that Forge fills after
 * registration.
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
public class Sugar_GemSwordItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id, so any read made before
	 * registration completes sees null.
	 */
	@ObjectHolder("ancient_realms3:sugar_gem_sword")
	public static final Item block = null;

	public Sugar_GemSwordItem(AncientRealms3ModElements instance) {
		super(instance, 763);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so the tier and the SwordItem exist only once the
		// supplier is invoked. The sword gets 3 and -2.4f, the same values SugaraldSwordItem
		// passes, and the name given to setRegistryName must match the path in the holder id
		// above.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 5.5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 18;
			}

			// Sugar_GemGemItem.block is read each time this is called, not when the tier is built,
			// so it sees the injected item rather than the null it holds before registration.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("sugar_gem_sword"));
	}
}
