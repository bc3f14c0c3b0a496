// Stand-in for the game's item-provider interface (blocks and items give their item).
package net.minecraft.util;

public interface IItemProvider {
	/** asItem */
	net.minecraft.item.Item func_199767_j();
}
