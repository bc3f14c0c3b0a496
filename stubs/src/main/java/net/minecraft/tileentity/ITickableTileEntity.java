// Stand-in for the game's ticking tile entity contract (the world calls tick each game tick).
package net.minecraft.tileentity;

public interface ITickableTileEntity {
	void func_73660_a(); // tick
}
