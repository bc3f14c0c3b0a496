// Stand-in for the game's player position packet sent to the client.
package net.minecraft.network.play.server;

import java.util.Set;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

/**
 * Only holds the values; unlike the game's packet, nothing here encodes it or handles it.
 */
public class SPlayerPositionLookPacket implements IPacket<ServerPlayNetHandler> {
	public final double x, y, z;
	public final float yaw, pitch;
	public final Set<Flags> flags;
	public final int teleportId;

	public SPlayerPositionLookPacket(double x, double y, double z, float yaw, float pitch, Set<Flags> flags, int teleportId) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.flags = flags;
		this.teleportId = teleportId;
	}

	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
