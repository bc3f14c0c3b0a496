// Stand-in for the game's game state packet (rain, game mode, win screen, ...), by state and value.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class SChangeGameStatePacket implements IPacket<ServerPlayNetHandler> {
	public static final State field_241768_e_ = new State(4); // WIN_GAME
	public final State state;
	public final float value;

	public SChangeGameStatePacket(State state, float value) {
		this.state = state;
		this.value = value;
	}

	/** Older generation: the state by number. */
	public SChangeGameStatePacket(int state, float value) {
		this(new State(state), value);
	}

	public static class State {
		public final int id;

		public State(int id) {
			this.id = id;
		}
	}
}
