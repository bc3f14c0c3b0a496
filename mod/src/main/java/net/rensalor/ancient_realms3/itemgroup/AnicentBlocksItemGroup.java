/*
 * Builds the blocks creative tab, labelled tabanicent_blocks, and keeps it in the static tab field
 * with a CandyBricksBlock stack as its icon.
 */
package net.rensalor.ancient_realms3.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.CandyBricksBlock;

@AncientRealms3ModElements.ModElement.Tag
public class AnicentBlocksItemGroup extends AncientRealms3ModElements.ModElement {
	public static ItemGroup tab;
	public AnicentBlocksItemGroup(AncientRealms3ModElements instance) {
		super(instance, 1182);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabanicent_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CandyBricksBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Client-only like the icon method; false keeps the search field off this tab.
				return false;
			}
		};
	}
}
