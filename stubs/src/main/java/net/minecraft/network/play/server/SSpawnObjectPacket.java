// Stand-in for the game's spawn packet of a non-living entity: what the client needs to make it.
package net.minecraft.network.play.server;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class SSpawnObjectPacket implements IPacket<ServerPlayNetHandler> {
	public final int entityId;
	public final UUID uniqueId;
	public final EntityType<?> type;
	public final double x, y, z;
	public final float yaw, pitch;

	public SSpawnObjectPacket(Entity e) {
		entityId = e.func_145782_y();
		uniqueId = e.func_110124_au();
		type = e.func_200600_R();
		x = e.func_226277_ct_();
		y = e.func_226278_cu_();
		z = e.func_226281_cx_();
		yaw = e.field_70177_z;
		pitch = e.field_70125_A;
	}
}
