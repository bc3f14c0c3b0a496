// Stand-in for the game's player abilities: invulnerable, flying, creative, build, and speeds.
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;

public class PlayerAbilities {
	public boolean field_75102_a; // disableDamage
	public boolean field_75100_b; // isFlying
	public boolean field_75101_c; // allowFlying
	public boolean field_75098_d; // isCreativeMode
	public boolean field_75099_e = true; // allowEdit
	private float flySpeed = 0.05f, walkSpeed = 0.1f;

	public float func_75093_a() { // getFlySpeed
		return flySpeed;
	}

	public float func_75094_b() { // getWalkSpeed
		return walkSpeed;
	}

	public void func_75091_a(CompoundNBT nbt) { // write
		CompoundNBT a = new CompoundNBT();
		a.func_74757_a("invulnerable", field_75102_a);
		a.func_74757_a("flying", field_75100_b);
		a.func_74757_a("mayfly", field_75101_c);
		a.func_74757_a("instabuild", field_75098_d);
		a.func_74757_a("mayBuild", field_75099_e);
		nbt.func_218657_a("abilities", a);
	}

	public void func_75095_b(CompoundNBT nbt) { // read
		CompoundNBT a = nbt.func_74775_l("abilities");
		field_75102_a = a.func_74767_n("invulnerable");
		field_75100_b = a.func_74767_n("flying");
		field_75101_c = a.func_74767_n("mayfly");
		field_75098_d = a.func_74767_n("instabuild");
		// A missing mayBuild tag gives false here; the game keeps it true then, and also saves and
		// loads fly and walk speeds.
		field_75099_e = a.func_74767_n("mayBuild");
	}
}
