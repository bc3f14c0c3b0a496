// Stand-in for the mod loader's network directions.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT;

	public boolean isServer() {
		return this == PLAY_TO_SERVER;
	}
}
