// Stand-in for the game's flower: a small offset plant with a suspicious-stew effect.
package net.minecraft.block;

import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class FlowerBlock extends BushBlock {
	protected static final VoxelShape field_196398_a = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 10.0D, 11.0D); // SHAPE
	private final Effect stewEffect;
	private final int stewEffectDuration;

	public FlowerBlock(Effect effect, int duration, AbstractBlock.Properties p) {
		super(p);
		this.stewEffect = effect;
		this.stewEffectDuration = duration;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		Vec3d o = state.func_191059_e(world, pos);
		return field_196398_a.func_197751_a(o.field_72450_a, o.field_72448_b, o.field_72449_c);
	}

	@Override
	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.XZ;
	}

	public int func_220095_e() { // getStewEffectDuration
		// A null effect gives the duration times 20 here, while the game's constructor reads the
		// effect's instant flag.
		return stewEffect != null && stewEffect.func_76403_b() ? stewEffectDuration : stewEffectDuration * 20;
	}
}
