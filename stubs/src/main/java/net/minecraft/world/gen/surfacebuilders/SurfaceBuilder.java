// Stand-in for the game's surface builder: turns the top of a terrain column into the config's
// materials (the default builder: the top block, then three under blocks; under water the
// underwater material).
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>(); // DEFAULT

	/** configure */
	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}

	/** Host: builds the surface of column x, z from height top down, over terrain of any solid block. */
	public void buildColumn(IWorld world, int x, int z, int top, int seaLevel, C config) {
		int depth = -1;
		for (int y = top; y >= 0; --y) {
			BlockPos p = new BlockPos(x, y, z);
			BlockState s = world.func_180495_p(p);
			if (s.func_196958_f() || !s.func_185904_a().func_76230_c()) {
				depth = -1;
				continue;
			}
			if (depth == -1) {
				BlockState topState = y < seaLevel - 1 && config instanceof SurfaceBuilderConfig ? ((SurfaceBuilderConfig) config).func_204110_c() : config.func_204108_a();
				world.func_180501_a(p, topState, 2);
				depth = 3;
			} else if (depth > 0) {
				world.func_180501_a(p, config.func_204109_b(), 2);
				--depth;
			}
		}
	}
}
