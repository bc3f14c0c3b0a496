// Stand-in for the game's jump controller: a jump asked for is made on the next tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class JumpController {
	private final MobEntity mob;
	protected boolean field_75662_b; // isJumping

	public JumpController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75660_a() { // setJumping
		field_75662_b = true;
	}

	public void func_75661_b() { // tick
		mob.func_70637_d(field_75662_b);
		field_75662_b = false;
	}
}
