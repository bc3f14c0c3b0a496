/*
 * Creates the tools creative tab, labelled tabancienttools; initElements stores it in tab, which
 * the zantium hoe and pickaxe pass to their item properties.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.KuliniumPickaxeItem;

@AncientRealms3ModElements.ModElement.Tag
public class AncientToolsItemGroup extends AncientRealms3ModElements.ModElement {
	public static ItemGroup tab;

	public AncientToolsItemGroup(AncientRealms3ModElements instance) {
		super(instance, 542);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabancienttools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new one-item stack of KuliniumPickaxeItem.block on each call, so that
				// holder must be filled before this is called.
				return new ItemStack(KuliniumPickaxeItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
