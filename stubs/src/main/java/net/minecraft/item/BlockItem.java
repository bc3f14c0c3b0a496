// Stand-in for the game's block item: places its block where used and keeps the block-to-item map.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties props) {
		super(props);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	/** tryPlace: asks the block for its placement state, sets it, calls onBlockPlacedBy, uses one item */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b())
			return ActionResultType.FAIL;
		BlockState state = func_195945_b(context);
		if (state == null)
			return ActionResultType.FAIL;
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		if (!func_195941_b(context, state))
			return ActionResultType.FAIL;
		ItemStack stack = context.func_195996_i();
		state.func_177230_c().func_180633_a(world, pos, world.func_180495_p(pos), context.func_195999_j(), stack);
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	/** getStateForPlacement, kept only where the state may stand */
	protected BlockState func_195945_b(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		return state != null && state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
	}

	/** placeBlock */
	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
