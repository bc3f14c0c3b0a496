/*
 * Defines a single axe whose tier is an anonymous IItemTier with fixed numbers and kunzite crystal
 * as its ingredient, and exposes the registered item through an object-holder field. The supplier
 * added in initElements defers building the AxeItem until the registration pass invokes it, and
 * each invocation creates a fresh tier object.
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
public class KunziteAxeItem extends AncientRealms3ModElements.ModElement {
    /**
     * Forge injects the registered axe into this field by its resource location, so the field
     * stays null until registry injection has run.
     */
    @ObjectHolder("ancient_realms3:kunzite_axe")
    public static final Item block = null;

    public KunziteAxeItem(AncientRealms3ModElements instance) {
        super(instance, 704);
    }

    @Override
    public void initElements() {
        // The arguments 1 and -3f are AxeItem's attack damage and attack speed values, which it
        // combines with the tier's own numbers.
        elements.items.add(() -> new AxeItem(new IItemTier() {
            public int func_200926_a() {
                return 400;
            }

            public float func_200928_b() {
                return 12f;
            }

            public float func_200929_c() {
                return 14f;
            }

            public int func_200925_d() {
                return 10;
            }

            public int func_200927_e() {
                return 15;
            }

            public Ingredient func_200924_f() {
                // KunziteCrystalItem.block is read each time this method is called, not once when
                // the tier is created.
                return Ingredient.func_193369_a(new ItemStack(KunziteCrystalItem.block, 1));
            }
        }, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab).func_234689_a_()) {
        }.setRegistryName("kunzite_axe"));
    }
}
