// Stand-in for the game's marker of hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
