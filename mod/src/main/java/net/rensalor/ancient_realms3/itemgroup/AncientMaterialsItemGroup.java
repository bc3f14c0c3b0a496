/*
 * Creates the materials creative tab labelled tabancientmaterials; initElements stores the new
 * ItemGroup in tab, which stays null until then.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.RaziumIngotItem;

@AncientRealms3ModElements.ModElement.Tag
public class AncientMaterialsItemGroup extends AncientRealms3ModElements.ModElement {
	public static ItemGroup tab;

	public AncientMaterialsItemGroup(AncientRealms3ModElements instance) {
		super(instance, 559);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabancientmaterials") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item stack of RaziumIngotItem.block on each call, so that
				// holder must already be filled when this runs.
				return new ItemStack(RaziumIngotItem.block, 1);
			}

			// Returning false keeps the tab without a search bar.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
