// Stand-in for the game's name-for-serialisation contract (state property values).
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l(); // getString / getName
}
