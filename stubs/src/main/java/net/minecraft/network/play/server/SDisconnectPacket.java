// Stand-in for the game's disconnect packet.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.text.ITextComponent;

public class SDisconnectPacket implements IPacket<ServerPlayNetHandler> {
	public final ITextComponent reason;

	public SDisconnectPacket(ITextComponent reason) {
		this.reason = reason;
	}
}
