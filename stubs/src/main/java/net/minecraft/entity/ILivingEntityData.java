// Stand-in for the game's marker for data passed between initial spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
