// Stand-in for the game's block-placing context: where a block item puts its block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos pos;
	protected boolean replaceClicked = true;

	public BlockItemUseContext(ItemUseContext c) {
		this(c.world, c.player, c.hand, c.item, c.rayTraceResult);
	}

	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		super(world, player, hand, stack, hit);
		BlockPos clicked = hit.func_216350_a();
		// As the game's: while the clicked block is asked whether it can be replaced, getPos answers it.
		this.pos = clicked.func_177972_a(hit.func_216354_b());
		this.replaceClicked = world.func_180495_p(clicked).func_196953_a(this);
	}

	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : pos;
	}

	/** canPlace */
	public boolean func_196011_b() {
		return replaceClicked || func_195991_k().func_180495_p(pos).func_196953_a(this);
	}

	/** replacingClickedOnBlock */
	public boolean func_196012_c() {
		return replaceClicked;
	}
}
