/*
 * Creates the weapons creative tab, labelled tabancient_realms_weapons; initElements stores it in
 * tab, which ZantiumSwordItem reads when its supplier runs.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.Sugar_GemSwordItem;

@AncientRealms3ModElements.ModElement.Tag
public class AncientRealmsSwordsItemGroup extends AncientRealms3ModElements.ModElement {
	public static ItemGroup tab;

	public AncientRealmsSwordsItemGroup(AncientRealms3ModElements instance) {
		super(instance, 1352);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabancient_realms_weapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Returns a fresh one-item stack of Sugar_GemSwordItem.block on each call, reading
				// the holder field at that moment.
				return new ItemStack(Sugar_GemSwordItem.block, (int) (1));
			}

			// Client-only, like the method above.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
