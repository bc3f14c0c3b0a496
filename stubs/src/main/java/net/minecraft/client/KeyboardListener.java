// Stand-in for the game's keyboard handler: keeps whether held keys repeat.
package net.minecraft.client;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) { // enableRepeatEvents
		this.repeatEvents = repeatEvents;
	}
}
