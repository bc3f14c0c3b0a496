/*
 * Creates the armors creative tab during initElements and stores it in the static tab field for
 * other elements to read.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.SugaraldArmorItem;

@AncientRealms3ModElements.ModElement.Tag
public class AncientArmorsItemGroup extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements runs; anything reading it earlier gets null.
	 */
	public static ItemGroup tab;
	public AncientArmorsItemGroup(AncientRealms3ModElements instance) {
		super(instance, 1197);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabancient_armors") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Built on each call from SugaraldArmorItem.body, so the icon needs that holder
				// filled before the tab is drawn.
				return new ItemStack(SugaraldArmorItem.body);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
