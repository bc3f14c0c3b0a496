// Stand-in for the game's ranged attacker interface, called by the ranged attack goal.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor); // attackEntityWithRangedAttack
}
