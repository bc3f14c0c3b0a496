// Stand-in for the game's AI goal: start/continue checks, start, tick and reset, with the flags it holds.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean func_75250_a(); // shouldExecute

	public boolean func_75253_b() { // shouldContinueExecuting
		return func_75250_a();
	}

	public boolean func_220685_C_() { // isPreemptible
		return true;
	}

	public void func_75249_e() { // startExecuting
	}

	public void func_75251_c() { // resetTask
	}

	public void func_75246_d() { // tick
	}

	public void func_220684_a(EnumSet<Flag> set) { // setMutexFlags
		flags.clear();
		flags.addAll(set);
	}

	public EnumSet<Flag> func_220685_i() { // getMutexFlags
		return flags;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
