// Stand-in for the game's lightning bolt: on its first tick it sets fire where it lands (unless effect
// only) and strikes the entities around it (onStruckByLightning); it is gone a few ticks later.
package net.minecraft.entity.effect;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LightningBoltEntity extends Entity {
	private int lightningState = 2;
	private int boltLivingTime;
	private boolean effectOnly;
	private ServerPlayerEntity caster;
	private final Set<Entity> hit = new HashSet<>();

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
		boltLivingTime = field_70146_Z.nextInt(3) + 1;
	}

	/** Older generation: a bolt at the position. */
	public LightningBoltEntity(World world, double x, double y, double z, boolean effectOnly) {
		this(EntityType.field_200728_aG, world);
		func_70012_b(x, y, z, 0, 0);
		this.effectOnly = effectOnly;
	}

	public void func_233623_a_(boolean b) { // setEffectOnly
		effectOnly = b;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The game lights fire only on normal or hard difficulty with the fire tick rule on; this
		// stub does so at any difficulty.
		if (lightningState == 2 && !field_70170_p.field_72995_K && !effectOnly) {
			BlockPos p = func_233580_cy_();
			if (field_70170_p.func_175623_d(p) && !field_70170_p.func_175623_d(p.func_177977_b()))
				field_70170_p.func_175656_a(p, Blocks.field_150480_ab.func_176223_P());
		}
		--lightningState;
		if (lightningState < 0) {
			if (boltLivingTime == 0) {
				func_70106_y();
				return;
			}
			if (lightningState < -field_70146_Z.nextInt(10)) {
				--boltLivingTime;
				lightningState = 1;
			}
		}
		if (lightningState >= 0 && !effectOnly && field_70170_p instanceof ServerWorld) {
			double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
			for (Entity e : field_70170_p.func_175674_a(this, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 6 + 3, z + 3), Entity::func_70089_S))
				if (hit.add(e))
					e.func_241841_a((ServerWorld) field_70170_p, this);
		}
	}
}
