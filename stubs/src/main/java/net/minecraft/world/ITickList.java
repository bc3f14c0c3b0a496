// Stand-in for the game's scheduled tick list.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T target); // isTickScheduled

	void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority); // scheduleTick

	boolean func_205361_b(BlockPos pos, T target); // isTickPending

	default void func_205360_a(BlockPos pos, T target, int delay) { // scheduleTick
		func_205362_a(pos, target, delay, TickPriority.NORMAL);
	}
}
