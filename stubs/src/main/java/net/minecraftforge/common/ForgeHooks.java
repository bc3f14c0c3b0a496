// Stand-in for the mod loader's hooks: what a furnace asks about fuel.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;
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
}
