// Stand-in for the game's (later generation) flower feature: tries, spread, state and blacklist
// come from the block cluster config; a flower goes where the spot is free and it may stand.
// Old is the older generation's default flowers (dandelion or poppy).
// The mod builds it raw (new DefaultFlowersFeature(...)) and overrides func_241855_a either with
// the cluster config or with IFeatureConfig (the game's bridge method, as compiled code shows it);
// the type parameter keeps that bridge signature, which hands over to the cluster-config one.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class DefaultFlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public DefaultFlowersFeature(Codec<BlockClusterFeatureConfig> codec) {
		super((Codec) codec);
	}

	/** generate with any config: the cluster-config generate. */
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, U config) {
		return func_241855_a(world, generator, rand, pos, (BlockClusterFeatureConfig) config);
	}

	/** generate: flowers around pos. */
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockState state = func_225562_b_(rand, pos, config);
		int placed = 0;
		for (int j = 0; j < func_225560_a_(config); ++j) {
			BlockPos p = func_225561_a_(rand, pos, config);
			if (world.func_180495_p(p).func_196958_f() && p.func_177956_o() < 255 && state.func_196955_c(world, p) && func_225559_a_(world, p, config)) {
				world.func_180501_a(p, state, 2);
				++placed;
			}
		}
		return placed > 0;
	}

	public boolean func_225559_a_(IWorld world, BlockPos pos, BlockClusterFeatureConfig config) { // isValidPosition
		return !config.field_227292_d_.contains(world.func_180495_p(pos));
	}

	public int func_225560_a_(BlockClusterFeatureConfig config) { // getFlowerCount
		return config.field_227293_f_;
	}

	public BlockPos func_225561_a_(Random rand, BlockPos pos, BlockClusterFeatureConfig c) { // getNearbyPos
		return pos.func_177982_a(rand.nextInt(c.field_227294_g_) - rand.nextInt(c.field_227294_g_), rand.nextInt(c.field_227295_h_) - rand.nextInt(c.field_227295_h_),
				rand.nextInt(c.field_227296_i_) - rand.nextInt(c.field_227296_i_));
	}

	public BlockState func_225562_b_(Random rand, BlockPos pos, BlockClusterFeatureConfig config) { // getFlowerToPlace
		return config.field_227289_a_.func_225574_a_(rand, pos);
	}

	static class Old extends FlowersFeature {
		Old() {
			super(NoFeatureConfig::func_214639_a);
		}

		@Override
		public BlockState func_202355_a(Random rand, BlockPos pos) {
			return (rand.nextFloat() > 0.6666667F ? Blocks.field_196605_bc : Blocks.field_196606_bd).func_176223_P();
		}
	}
}
