// Stand-in for the game's world-generation view with a seed (later generation).
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
