// Stand-in for the game's (later generation) block base: the block properties. Block extends it,
// so Block.Properties and AbstractBlock.Properties name the same class.
package net.minecraft.block;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds only part of the game's block settings: the game's Properties also carries speed and jump
 * factors, a loot table id and variable opacity, and none of these exist in this stub.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J; // material
	protected final boolean field_235688_at_; // canCollide
	protected final float field_149781_w; // blastResistance
	protected final boolean field_149789_z; // ticksRandomly
	protected final SoundType field_149762_H; // soundType
	protected final float field_149765_K; // slipperiness
	protected final AbstractBlock.Properties field_235684_aB_; // properties

	public AbstractBlock(AbstractBlock.Properties p) {
		this.field_149764_J = p.material;
		this.field_235688_at_ = p.blocksMovement;
		this.field_149781_w = p.resistance;
		this.field_149789_z = p.ticksRandomly;
		this.field_149762_H = p.soundType;
		this.field_149765_K = p.slipperiness;
		this.field_235684_aB_ = p;
	}

	public enum OffsetType {
		NONE, XZ, XYZ
	}

	@FunctionalInterface
	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public static class Properties {
		Material material;
		Function<BlockState, MaterialColor> mapColor;
		boolean blocksMovement = true;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightLevel = s -> 0;
		float resistance, hardness, slipperiness = 0.6F;
		boolean requiresTool, ticksRandomly, isSolid = true, isAir, noDrops;
		int harvestLevel = -1;
		ToolType harvestTool;
		IPositionPredicate isOpaque = (s, r, p) -> s.func_185904_a().func_76218_k() && s.func_200132_m();
		IPositionPredicate needsPostProcessing = (s, r, p) -> false;
		IPositionPredicate emissiveRendering = (s, r, p) -> false;

		protected Properties(Material material, Function<BlockState, MaterialColor> mapColor) {
			this.material = material;
			this.mapColor = mapColor;
		}

		public static AbstractBlock.Properties func_200945_a(Material m) { // create
			return func_200949_a(m, m.func_151565_r());
		}

		public static AbstractBlock.Properties func_200949_a(Material m, MaterialColor c) { // create
			return new AbstractBlock.Properties(m, s -> c);
		}

		public AbstractBlock.Properties func_200942_a() { // doesNotBlockMovement
			this.blocksMovement = false;
			this.isSolid = false;
			return this;
		}

		public AbstractBlock.Properties func_226896_b_() { // notSolid
			this.isSolid = false;
			return this;
		}

		public AbstractBlock.Properties func_200947_a(SoundType s) { // sound
			this.soundType = s;
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> f) { // setLightLevel
			this.lightLevel = f;
			return this;
		}

		public AbstractBlock.Properties func_200951_a(int v) { // lightValue (older generation)
			this.lightLevel = s -> v;
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) { // hardnessAndResistance
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		public AbstractBlock.Properties func_200946_b() { // zeroHardnessAndResistance
			return func_200943_b(0.0F);
		}

		public AbstractBlock.Properties func_200943_b(float v) { // hardnessAndResistance
			return func_200948_a(v, v);
		}

		public AbstractBlock.Properties func_200944_c() { // tickRandomly
			this.ticksRandomly = true;
			return this;
		}

		public AbstractBlock.Properties func_222380_a() { // noDrops
			this.noDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235859_g_() { // setAir
			this.isAir = true;
			return this;
		}

		public AbstractBlock.Properties func_235828_a_(IPositionPredicate p) { // setOpaque
			this.isOpaque = p;
			return this;
		}

		public AbstractBlock.Properties func_235852_d_(IPositionPredicate p) { // setNeedsPostProcessing
			this.needsPostProcessing = p;
			return this;
		}

		public AbstractBlock.Properties func_235856_e_(IPositionPredicate p) { // setEmmisiveRendering
			this.emissiveRendering = p;
			return this;
		}

		public AbstractBlock.Properties func_235861_h_() { // setRequiresTool
			this.requiresTool = true;
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public AbstractBlock.Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}
	}
}
