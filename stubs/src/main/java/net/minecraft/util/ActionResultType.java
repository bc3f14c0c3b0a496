// Stand-in for the game's interaction result.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean func_226246_a_() { // isSuccessOrConsume
		return this == SUCCESS || this == CONSUME;
	}

	public static ActionResultType func_233537_a_(boolean client) { // sidedSuccess
		return client ? SUCCESS : CONSUME;
	}
}
