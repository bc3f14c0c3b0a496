// Stand-in for the game's tree feature: on free ground with room for its size, a trunk, foliage
// and then the decorators, as the config says.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature() {
		super(com.mojang.serialization.Codec.unit(() -> (BaseTreeFeatureConfig) null));
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
		int height = config.field_236678_g_.func_236917_a_(rand);
		if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 > 256)
			return false;
		BlockState ground = world.func_180495_p(pos.func_177977_b());
		// The game's tree feature requires dirt, grass or farmland below (soil under Forge); this
		// stub accepts any solid ground.
		if (!ground.func_185904_a().func_76230_c())
			return false;
		for (int y = 0; y <= height + 1; ++y) {
			int r = config.field_236679_h_.func_230369_a_(height, y);
			for (int dx = -r; dx <= r; ++dx)
				for (int dz = -r; dz <= r; ++dz) {
					BlockState s = world.func_180495_p(pos.func_177982_a(dx, y, dz));
					if (!s.func_196958_f() && !s.func_185904_a().func_76222_j() && !(y > 0 && s.func_177230_c() instanceof net.minecraft.block.LeavesBlock))
						return false;
				}
		}
		Set<BlockPos> logs = new HashSet<>(), leaves = new HashSet<>(), decorated = new HashSet<>();
		MutableBoundingBox box = MutableBoundingBox.func_78887_a();
		for (BlockPos top : config.field_236678_g_.placeTrunk(world, rand, height, pos, logs, box, config))
			config.field_236677_f_.placeFoliage(world, rand, config, height, top, leaves, box);
		if (logs.isEmpty())
			return false;
		if (!config.field_227370_o_.isEmpty() && world instanceof ISeedReader) {
			List<BlockPos> logList = new ArrayList<>(logs), leafList = new ArrayList<>(leaves);
			logList.sort(Comparator.comparingInt(BlockPos::func_177956_o));
			leafList.sort(Comparator.comparingInt(BlockPos::func_177956_o));
			for (TreeDecorator d : config.field_227370_o_)
				d.func_225576_a_((ISeedReader) world, rand, logList, leafList, decorated, box);
		}
		return true;
	}
}
