// Stand-in for the game's world event packet (sound or effect by id at a position).
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<ServerPlayNetHandler> {
	public final int soundType, soundData;
	public final BlockPos soundPos;
	public final boolean serverWide;

	public SPlaySoundEventPacket(int type, BlockPos pos, int data, boolean serverWide) {
		this.soundType = type;
		this.soundPos = pos;
		this.soundData = data;
		this.serverWide = serverWide;
	}
}
