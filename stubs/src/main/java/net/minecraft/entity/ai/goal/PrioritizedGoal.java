// Stand-in for the game's goal entry of a selector: a goal with its priority and running state.
package net.minecraft.entity.ai.goal;

/**
 * Unlike the game's class, which compares and hashes entries by the wrapped goal, this stub keeps
 * identity equals and hashCode.
 */
public class PrioritizedGoal extends Goal {
	private final Goal inner;
	private final int priority;
	private boolean running;

	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	public boolean func_220773_a(PrioritizedGoal other) { // isPreemptedBy
		return func_220685_C_() && other.priority < priority;
	}

	@Override
	public boolean func_75250_a() {
		return inner.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return inner.func_75253_b();
	}

	@Override
	public boolean func_220685_C_() {
		return inner.func_220685_C_();
	}

	@Override
	public void func_75249_e() {
		if (!running) {
			running = true;
			inner.func_75249_e();
		}
	}

	@Override
	public void func_75251_c() {
		if (running) {
			running = false;
			inner.func_75251_c();
		}
	}

	@Override
	public void func_75246_d() {
		inner.func_75246_d();
	}

	@Override
	public java.util.EnumSet<Flag> func_220685_i() {
		return inner.func_220685_i();
	}

	public boolean func_220773_g() { // isRunning
		return running;
	}

	public int func_220772_j() { // getPriority
		return priority;
	}

}
