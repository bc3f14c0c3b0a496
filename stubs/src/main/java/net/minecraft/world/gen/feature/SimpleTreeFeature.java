// Stand-in for the older generation's plain trees (normal, fancy, birch): an oak tree of the given
// base height and extra random height, grown with the later generation's tree feature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;

public class SimpleTreeFeature extends Feature<NoFeatureConfig> {
	private final int baseHeight, extraHeight;

	public SimpleTreeFeature(int baseHeight, int extraHeight) {
		super(NoFeatureConfig.field_236558_a_);
		this.baseHeight = baseHeight;
		this.extraHeight = extraHeight;
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
		BaseTreeFeatureConfig tree = new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()),
				new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
				new StraightTrunkPlacer(baseHeight, extraHeight, 0), new TwoLayerFeature(1, 0, 1)).func_225568_b_();
		return Feature.field_236291_c_.func_212245_a(world, generator, rand, pos, tree);
	}
}
