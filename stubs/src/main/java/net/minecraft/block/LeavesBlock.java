// Stand-in for the game's leaves: distance to a log and persistence (no decay in the stand-in).
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class LeavesBlock extends Block {
	public static final IntegerProperty field_208494_a = BlockStateProperties.DISTANCE_1_7; // DISTANCE
	public static final BooleanProperty field_208495_b = BlockStateProperties.PERSISTENT; // PERSISTENT

	public LeavesBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_208494_a, field_208495_b);
	}
}
