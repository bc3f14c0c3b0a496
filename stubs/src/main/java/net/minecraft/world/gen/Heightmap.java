// Stand-in for the game's heightmaps: each type says which block states count as the surface; the
// world's height at a column is one above the highest such state.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;

public class Heightmap {
	private static final Predicate<BlockState> NOT_AIR = s -> !s.func_196958_f();
	private static final Predicate<BlockState> BLOCKS_MOVEMENT = s -> s.func_185904_a().func_76230_c();
	private static final Predicate<BlockState> MOTION = s -> s.func_185904_a().func_76230_c() || s.func_185904_a().func_76224_d();

	public enum Type {
		WORLD_SURFACE_WG(NOT_AIR), WORLD_SURFACE(NOT_AIR), OCEAN_FLOOR_WG(BLOCKS_MOVEMENT), OCEAN_FLOOR(BLOCKS_MOVEMENT), MOTION_BLOCKING(MOTION),
		MOTION_BLOCKING_NO_LEAVES(MOTION.and(s -> !(s.func_177230_c() instanceof LeavesBlock)));

		private final Predicate<BlockState> isSurface;

		Type(Predicate<BlockState> isSurface) {
			this.isSurface = isSurface;
		}

		public Predicate<BlockState> func_222684_d() { // getHeightLimitPredicate
			return isSurface;
		}
	}
}
