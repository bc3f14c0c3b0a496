// Stand-in for the game's server-side play connection of a player: packets sent to the client are
// kept in order, and position corrections move the player.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler implements INetHandler {
	public ServerPlayerEntity field_147369_b; // player
	/** Every packet sent to this player's client, in order. */
	public final List<IPacket<?>> sent = new ArrayList<>();

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	public void func_147359_a(IPacket<?> packet) { // sendPacket
		sent.add(packet);
	}

	/** setPlayerLocation: moves the player (relative flags add to the current value) and tells the client. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		ServerPlayerEntity p = field_147369_b;
		double nx = relative.contains(SPlayerPositionLookPacket.Flags.X) ? p.func_226277_ct_() + x : x;
		double ny = relative.contains(SPlayerPositionLookPacket.Flags.Y) ? p.func_226278_cu_() + y : y;
		double nz = relative.contains(SPlayerPositionLookPacket.Flags.Z) ? p.func_226281_cx_() + z : z;
		float nyaw = relative.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? p.field_70177_z + yaw : yaw;
		float npitch = relative.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? p.field_70125_A + pitch : pitch;
		p.func_70080_a(nx, ny, nz, nyaw, npitch);
		func_147359_a(new SPlayerPositionLookPacket(x, y, z, yaw, pitch, relative, 0));
	}

}
