// Stand-in for the game's thrown potion: on impact its effects go to the living entities around.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileItemEntity {
	public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected Item func_213885_i() {
		return Items.field_190931_a; // the stand-in item list has no potion item
	}

	@Override
	protected float func_70185_h() {
		return 0.05f;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
		if (!field_70170_p.field_72995_K)
			func_70106_y();
	}
}
