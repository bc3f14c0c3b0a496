// Stand-in for the mod loader's hooks: what a furnace asks about fuel, and whether a player's tool harvests a block.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
	/** The item's own burn time, then the fuel event on the game bus; 0 for an empty stack or a non-fuel. */
	public static int getBurnTime(ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		int own = stack.func_77973_b().getBurnTime(stack);
		FurnaceFuelBurnTimeEvent e = new FurnaceFuelBurnTimeEvent(stack, own);
		MinecraftForge.EVENT_BUS.post(e);
		return Math.max(0, e.getBurnTime());
	}

	/** A block that needs a tool drops only to a held tool of its type and level (one with no tool type set takes any). */
	public static boolean canHarvestBlock(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
		ItemStack stack = player.func_184614_ca();
		ToolType tool = state.getHarvestTool();
		return !state.func_235783_q_() || tool == null || stack.func_77973_b().getHarvestLevel(stack, tool, player, state) >= state.getHarvestLevel();
	}
}
