// Stand-in for the mod loader's play messages: SpawnEntity carries what a client needs to make an
// entity whose type has a custom client factory, and builds that client copy in-process.
package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<INetHandler> {
		private final Entity entity;
		private final EntityType<?> typeId;
		private final int entityId;
		private final UUID uuid;
		private final double posX, posY, posZ;
		private final float pitch, yaw, headYaw;
		private final Vector3d velocity;

		public SpawnEntity(Entity e) {
			this.entity = e;
			this.typeId = e.func_200600_R();
			this.entityId = e.func_145782_y();
			this.uuid = e.func_110124_au();
			this.posX = e.func_226277_ct_();
			this.posY = e.func_226278_cu_();
			this.posZ = e.func_226281_cx_();
			this.pitch = e.field_70125_A;
			this.yaw = e.field_70177_z;
			this.headYaw = e.func_70079_am();
			this.velocity = e.func_213322_ci();
		}

		public Entity getEntity() {
			return entity;
		}

		/** What the client does with the message: builds the entity by the type's client factory and places it. */
		public Entity spawn(World clientWorld) {
			Entity e = typeId.customClientSpawn(this, clientWorld);
			if (e == null)
				return null;
			e.func_145769_d(entityId);
			e.func_184221_a(uuid);
			e.func_70012_b(posX, posY, posZ, yaw, pitch);
			e.func_70034_d(headYaw);
			e.func_181013_g(headYaw);
			e.func_213317_d(velocity);
			clientWorld.func_217376_c(e);
			return e;
		}
	}
}
