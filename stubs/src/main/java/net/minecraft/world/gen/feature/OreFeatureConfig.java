// Stand-in for the game's ore config: which blocks a vein may replace (a rule test, or the older
// generation's filler type), the ore state and the vein size.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Predicate;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
	public static final Codec<OreFeatureConfig> field_236566_a_ = Codec.unit(() -> null); // CODEC
	public final RuleTest field_227329_a_; // target
	public final int field_202443_c; // size
	public final BlockState field_202444_d; // state

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.field_227329_a_ = target;
		this.field_202444_d = state;
		this.field_202443_c = size;
	}

	/** Older generation: the filler type's predicate is the rule. */
	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
		this(new RuleTest() {
			public boolean func_215181_a(BlockState s, Random r) {
				return target.func_214738_b().test(s);
			}

			protected IRuleTestType<?> func_215180_a() {
				return null;
			}
		}, state, size);
	}

	/** Older generation deserialize; the stand-in reads no saved configs. */
	public static <T> OreFeatureConfig func_214641_a(Dynamic<T> input) {
		throw new UnsupportedOperationException("The stand-in reads no saved ore configs");
	}

	/**
	 * Older generation filler types (an extensible enum in the game; a class with the same
	 * constants here, so the loader's create can add values).
	 */
	public static final class FillerBlockType {
		public static final FillerBlockType NATURAL_STONE = new FillerBlockType("NATURAL_STONE", "natural_stone", s -> {
			Block b = s.func_177230_c();
			return b == Blocks.field_150348_b || b == Blocks.field_196650_c || b == Blocks.field_196654_e || b == Blocks.field_196656_g;
		});
		private final String enumName, name;
		private final Predicate<BlockState> predicate;

		private FillerBlockType(String enumName, String name, Predicate<BlockState> predicate) {
			this.enumName = enumName;
			this.name = name;
			this.predicate = predicate;
		}

		public Predicate<BlockState> func_214738_b() { // getTargetBlockPredicate
			return predicate;
		}

		/** Loader-added: a new filler type. */
		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			return new FillerBlockType(enumName, name, predicate);
		}

		@Override
		public String toString() {
			return enumName;
		}
	}
}
