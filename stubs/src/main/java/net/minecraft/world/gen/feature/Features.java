// Stand-in for the game's shared placements and configs that the mod names.
package net.minecraft.world.gen.feature;


import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static final class Placements {
		/** VEGETATION_PLACEMENT: any height from 0 to 32 above the position. */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.SPREAD_32_ABOVE.func_227446_a_(IPlacementConfig.field_202468_e);
		/** HEIGHTMAP_PLACEMENT: a random column of the chunk, at its surface. */
		public static final ConfiguredPlacement<?> field_244001_l = Placement.HEIGHTMAP.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
		/** PATCH_PLACEMENT: a random column of the chunk, at up to twice its surface height. */
		public static final ConfiguredPlacement<?> field_244002_m = Placement.HEIGHTMAP_SPREAD_DOUBLE.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
	}

	public static final class Configs {
		/** GRASS_PATCH_CONFIG: tall grass, 32 tries. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(32).func_227322_d_();
		/** NORMAL_FLOWER_CONFIG: dandelions or poppies, 64 tries. */
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(
				BlockStateProvider.either(Blocks.field_196606_bd.func_176223_P(), Blocks.field_196605_bc.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64)
						.func_227322_d_();
		/** DEAD_BUSH_CONFIG: dead bushes, 4 tries. */
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_196555_aI.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(4).func_227322_d_();
	}

}
