/*
 * Creates the ores creative tab labelled tabancientores; initElements stores it in tab, which is
 * null until that method runs.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.PoloniumOreBlock;

@AncientRealms3ModElements.ModElement.Tag
public class AncientOresItemGroup extends AncientRealms3ModElements.ModElement {
	public static ItemGroup tab;

	public AncientOresItemGroup(AncientRealms3ModElements instance) {
		super(instance, 558);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabancientores") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// PoloniumOreBlock.block is read on each call and turned into a one-item stack
				// through its item form.
				return new ItemStack(PoloniumOreBlock.block, 1);
			}

			// Client-only; returning false means no search bar.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
