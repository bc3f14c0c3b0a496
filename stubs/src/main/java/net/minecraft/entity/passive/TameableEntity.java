// Stand-in for the game's tameable animal: an owner by id, tamed and sitting flags.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private UUID owner;
	private boolean tamed, sitting;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() { // isTamed
		return tamed;
	}

	public void func_70903_f(boolean b) { // setTamed
		tamed = b;
	}

	public UUID func_184753_b() { // getOwnerId
		return owner;
	}

	public void func_184754_b(UUID id) { // setOwnerId
		owner = id;
	}

	public void func_193101_c(PlayerEntity player) { // setTamedBy
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	public LivingEntity func_70902_q() { // getOwner
		return owner == null ? null : field_70170_p.func_217371_b(owner);
	}

	public boolean func_152114_e(LivingEntity e) { // isOwner
		return e == func_70902_q();
	}

	public boolean func_233684_eK_() { // isSitting
		return sitting;
	}

	public void func_233687_w_(boolean b) { // setSitting
		sitting = b;
	}
}
