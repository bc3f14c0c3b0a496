// Stand-in for the game's door goal: opens a door block the mob bumps into, and closes it behind when asked.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;

public class OpenDoorGoal extends Goal {
	private final MobEntity entity;
	private final boolean closeDoor;
	private BlockPos doorPosition;
	private int closeDoorTemporisation;

	public OpenDoorGoal(MobEntity entity, boolean shouldClose) {
		this.entity = entity;
		this.closeDoor = shouldClose;
	}

	@Override
	public boolean func_75250_a() {
		if (!entity.field_70123_F)
			return false;
		float r = entity.field_70177_z * ((float) Math.PI / 180f);
		// Tests the block ahead along the yaw and accepts any door; the game follows the current
		// path and takes only wooden doors.
		BlockPos p = new BlockPos(entity.func_226277_ct_() - Math.sin(r) * 0.8, entity.func_226278_cu_(), entity.func_226281_cx_() + Math.cos(r) * 0.8);
		if (!(entity.field_70170_p.func_180495_p(p).func_177230_c() instanceof DoorBlock))
			return false;
		doorPosition = p;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return closeDoor && closeDoorTemporisation > 0;
	}

	@Override
	public void func_75249_e() {
		closeDoorTemporisation = 20;
		toggle(true);
	}

	@Override
	public void func_75251_c() {
		if (closeDoor)
			toggle(false);
	}

	@Override
	public void func_75246_d() {
		--closeDoorTemporisation;
	}

	private void toggle(boolean open) {
		BlockState s = entity.field_70170_p.func_180495_p(doorPosition);
		if (s.func_177230_c() instanceof DoorBlock)
			((DoorBlock) s.func_177230_c()).func_242663_a(entity.field_70170_p, s, doorPosition, open);
	}
}
