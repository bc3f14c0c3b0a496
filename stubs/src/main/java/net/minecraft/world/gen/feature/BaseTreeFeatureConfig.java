// Stand-in for the game's tree config: trunk and leaf states, foliage and trunk placers, size
// type and decorators.
package net.minecraft.world.gen.feature;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/**
 * Unlike the game's tree config, this stub keeps no maximum water depth or heightmap type, and its
 * builder has no setters for them.
 */
public class BaseTreeFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider field_227368_m_; // trunkProvider
	public final BlockStateProvider field_227369_n_; // leavesProvider
	public final List<TreeDecorator> field_227370_o_; // decorators
	public final FoliagePlacer field_236677_f_; // foliagePlacer
	public final AbstractTrunkPlacer field_236678_g_; // trunkPlacer
	public final AbstractFeatureSizeType field_236679_h_; // minimumSize
	public final boolean field_236680_i_; // ignoreVines

	private BaseTreeFeatureConfig(Builder b) {
		field_227368_m_ = b.trunk;
		field_227369_n_ = b.leaves;
		field_227370_o_ = b.decorators;
		field_236677_f_ = b.foliage;
		field_236678_g_ = b.trunkPlacer;
		field_236679_h_ = b.size;
		field_236680_i_ = b.ignoreVines;
	}

	public static class Builder {
		private final BlockStateProvider trunk, leaves;
		private final FoliagePlacer foliage;
		private final AbstractTrunkPlacer trunkPlacer;
		private final AbstractFeatureSizeType size;
		private List<TreeDecorator> decorators = ImmutableList.of();
		private boolean ignoreVines;

		public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size) {
			this.trunk = trunk;
			this.leaves = leaves;
			this.foliage = foliage;
			this.trunkPlacer = trunkPlacer;
			this.size = size;
		}

		public Builder func_236703_a_(List<TreeDecorator> decorators) { // setDecorators
			this.decorators = decorators;
			return this;
		}

		public Builder func_236700_a_() { // setIgnoreVines
			this.ignoreVines = true;
			return this;
		}

		public BaseTreeFeatureConfig func_225568_b_() { // build
			return new BaseTreeFeatureConfig(this);
		}
	}
}
