// Stand-in for the game's Util helpers that the mod names.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	/** DUMMY_UUID: the all-zero sender id of system messages */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
