// Stand-in for the game's network packet: here packets are kept as objects and handed over in-process.
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
}
