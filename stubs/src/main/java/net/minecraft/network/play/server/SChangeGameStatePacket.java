// Stand-in for the game's game state packet (rain, game mode, win screen, ...), by state and value.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;

public class SChangeGameStatePacket implements IPacket<ServerPlayNetHandler> {
	public static final State field_241764_a_ = new State(0); // NO_RESPAWN_BLOCK_AVAILABLE
	public static final State field_241765_b_ = new State(1); // END_RAINING
	public static final State field_241766_c_ = new State(2); // BEGIN_RAINING
	public static final State field_241767_d_ = new State(3); // CHANGE_GAME_MODE
	public static final State field_241768_e_ = new State(4); // WIN_GAME
	public static final State field_241769_f_ = new State(5); // DEMO_EVENT
	public static final State field_241770_g_ = new State(6); // ARROW_HIT_PLAYER
	public static final State field_241771_h_ = new State(7); // RAIN_LEVEL_CHANGE
	public static final State field_241772_i_ = new State(8); // THUNDER_LEVEL_CHANGE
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
