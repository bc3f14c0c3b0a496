// Stand-in for the game's network handler marker.
package net.minecraft.network;

public interface INetHandler {
}
