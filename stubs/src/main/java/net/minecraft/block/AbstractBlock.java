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

	@FunctionalInterface
	public interface IExtendedPositionPredicate<A> {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos, A arg);
	}

	public static class Properties {
		Material material;
		Function<BlockState, MaterialColor> mapColor;
		boolean blocksMovement = true;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightLevel = s -> 0;
		float resistance, hardness, slipperiness = 0.6F, speedFactor = 1.0F, jumpFactor = 1.0F;
		boolean requiresTool, ticksRandomly, isSolid = true, isAir, variableOpacity, noDrops;
		int harvestLevel = -1;
		ToolType harvestTool;
		IPositionPredicate isOpaque = (s, r, p) -> s.func_185904_a().func_76218_k() && s.func_200132_m();
		IPositionPredicate suffocates = (s, r, p) -> s.func_185904_a().func_76230_c() && s.func_200132_m();
		IPositionPredicate blocksVision = suffocates;
		IPositionPredicate needsPostProcessing = (s, r, p) -> false;
		IPositionPredicate emissiveRendering = (s, r, p) -> false;
		IExtendedPositionPredicate<Object> allowsSpawn = (s, r, p, t) -> s.func_224755_d(r, p, net.minecraft.util.Direction.UP) && s.func_185906_d() < 14;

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

		public static AbstractBlock.Properties func_235836_a_(Material m, Function<BlockState, MaterialColor> c) { // create
			return new AbstractBlock.Properties(m, c);
		}

		public static AbstractBlock.Properties func_200950_a(AbstractBlock b) { // from
			Properties o = b.field_235684_aB_, p = new Properties(o.material, o.mapColor);
			p.blocksMovement = o.blocksMovement;
			p.soundType = o.soundType;
			p.lightLevel = o.lightLevel;
			p.resistance = o.resistance;
			p.hardness = o.hardness;
			p.slipperiness = o.slipperiness;
			p.speedFactor = o.speedFactor;
			p.jumpFactor = o.jumpFactor;
			p.requiresTool = o.requiresTool;
			p.ticksRandomly = o.ticksRandomly;
			p.isSolid = o.isSolid;
			p.isAir = o.isAir;
			p.variableOpacity = o.variableOpacity;
			p.harvestLevel = o.harvestLevel;
			p.harvestTool = o.harvestTool;
			p.isOpaque = o.isOpaque;
			p.suffocates = o.suffocates;
			p.blocksVision = o.blocksVision;
			return p;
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

		public AbstractBlock.Properties func_200941_a(float v) { // slipperiness
			this.slipperiness = v;
			return this;
		}

		public AbstractBlock.Properties func_226897_b_(float v) { // speedFactor
			this.speedFactor = v;
			return this;
		}

		public AbstractBlock.Properties func_226898_c_(float v) { // jumpFactor
			this.jumpFactor = v;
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

		public AbstractBlock.Properties func_208770_d() { // variableOpacity
			this.variableOpacity = true;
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

		@SuppressWarnings("unchecked")
		public AbstractBlock.Properties func_235827_a_(IExtendedPositionPredicate<?> p) { // setAllowsSpawn
			this.allowsSpawn = (IExtendedPositionPredicate<Object>) p;
			return this;
		}

		public AbstractBlock.Properties func_235828_a_(IPositionPredicate p) { // setOpaque
			this.isOpaque = p;
			return this;
		}

		public AbstractBlock.Properties func_235842_b_(IPositionPredicate p) { // setSuffocates
			this.suffocates = p;
			return this;
		}

		public AbstractBlock.Properties func_235847_c_(IPositionPredicate p) { // setBlocksVision
			this.blocksVision = p;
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
