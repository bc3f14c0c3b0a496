// Stand-in for the game's block cluster (patch and flower) config: what to place, how, how many
// tries and how far they spread.
package net.minecraft.world.gen.feature;

import java.util.HashSet;
import java.util.Set;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	/**
	 * Decodes any input to null, unlike the game's codec, which reads every field of the config.
	 */
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = Codec.unit(() -> null); // CODEC
	public final BlockStateProvider field_227289_a_; // stateProvider
	public final BlockPlacer field_227290_b_; // blockPlacer
	public final Set<Block> field_227291_c_; // whitelist
	public final Set<BlockState> field_227292_d_; // blacklist
	public final int field_227293_f_; // tryCount
	public final int field_227294_g_, field_227295_h_, field_227296_i_; // xSpread, ySpread, zSpread
	public final boolean field_227297_j_; // isReplaceable
	public final boolean field_227298_k_; // project
	public final boolean field_227299_l_; // requiresWater

	private BlockClusterFeatureConfig(Builder b) {
		field_227289_a_ = b.stateProvider;
		field_227290_b_ = b.blockPlacer;
		field_227291_c_ = ImmutableSet.copyOf(b.whitelist);
		field_227292_d_ = ImmutableSet.copyOf(b.blacklist);
		field_227293_f_ = b.tries;
		field_227294_g_ = b.xSpread;
		field_227295_h_ = b.ySpread;
		field_227296_i_ = b.zSpread;
		field_227297_j_ = b.replaceable;
		field_227298_k_ = b.project;
		field_227299_l_ = b.requiresWater;
	}

	/**
	 * Unlike the game's builder, this one cannot set the spreads, block lists, projection or water
	 * need, so those keep the defaults below.
	 */
	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private Set<Block> whitelist = new HashSet<>();
		private Set<BlockState> blacklist = new HashSet<>();
		private int tries = 64, xSpread = 7, ySpread = 3, zSpread = 7;
		private boolean replaceable, project = true, requiresWater;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) { // tries
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() { // replaceable
			this.replaceable = true;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() { // build
			return new BlockClusterFeatureConfig(this);
		}
	}
}
