// Stand-in for the game's water-loggable contract (a block that can hold a water source).
package net.minecraft.block;

public interface IWaterLoggable {
}
