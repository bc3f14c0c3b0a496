// Stand-in for the game's abilities packet: a copy of the player's abilities for the client.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class SPlayerAbilitiesPacket implements IPacket<ServerPlayNetHandler> {
	public final boolean invulnerable, flying, allowFlying, creativeMode;
	public final float flySpeed, walkSpeed;

	public SPlayerAbilitiesPacket(PlayerAbilities a) {
		invulnerable = a.field_75102_a;
		flying = a.field_75100_b;
		allowFlying = a.field_75101_c;
		creativeMode = a.field_75098_d;
		flySpeed = a.func_75093_a();
		walkSpeed = a.func_75094_b();
	}
}
