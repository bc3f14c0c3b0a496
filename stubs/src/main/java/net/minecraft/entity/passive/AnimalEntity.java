// Stand-in for the game's animal: an ageable creature with a breeding item and love time.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70877_b(ItemStack stack) { // isBreedingItem
		return !stack.func_190926_b() && String.valueOf(stack.func_77973_b().getRegistryName()).equals("minecraft:wheat");
	}

	public void func_146082_f(net.minecraft.entity.player.PlayerEntity player) { // setInLove
		inLove = 600;
	}

	public boolean func_70880_s() { // isInLove
		return inLove > 0;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (inLove > 0)
			--inLove;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}
}
