// Stand-in for the game's two-block-high block item (doors, tall plants): places the block, whose
// own placement code sets the upper half.
package net.minecraft.item;

import net.minecraft.block.Block;

public class TallBlockItem extends BlockItem {
	public TallBlockItem(Block block, Item.Properties props) {
		super(block, props);
	}
}
