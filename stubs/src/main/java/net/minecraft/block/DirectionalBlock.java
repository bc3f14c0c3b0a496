// Stand-in for the game's six-way facing block base.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public abstract class DirectionalBlock extends Block {
	public static final DirectionProperty field_176387_N = BlockStateProperties.FACING; // FACING

	protected DirectionalBlock(AbstractBlock.Properties p) {
		super(p);
	}
}
