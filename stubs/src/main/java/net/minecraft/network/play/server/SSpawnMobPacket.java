// Stand-in for the game's spawn packet of a living entity.
package net.minecraft.network.play.server;

import net.minecraft.entity.LivingEntity;

public class SSpawnMobPacket extends SSpawnObjectPacket {
	public final float headYaw;

	public SSpawnMobPacket(LivingEntity e) {
		super(e);
		headYaw = e.field_70759_as;
	}
}
