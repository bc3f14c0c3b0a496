// Stand-in for the game's hand enum.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
