// Stand-in for the game's goal selector: each tick stops goals that no longer continue, starts the
// goals whose flags are free (or held by a lower-priority goal) and that want to run, then ticks the
// running goals.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public GoalSelector() {
	}

	public GoalSelector(Object profiler) {
	}

	public void func_75776_a(int priority, Goal goal) { // addGoal
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort((a, b) -> Integer.compare(a.func_220772_j(), b.func_220772_j()));
	}

	public void func_75774_a() { // tick
		for (PrioritizedGoal g : goals)
			if (g.func_220773_g() && (!g.func_75253_b() || g.func_220685_i().stream().anyMatch(disabledFlags::contains)))
				g.func_75251_c();
		flagGoals.entrySet().removeIf(e -> !e.getValue().func_220773_g());
		for (PrioritizedGoal g : new ArrayList<>(goals)) {
			if (g.func_220773_g() || g.func_220685_i().stream().anyMatch(disabledFlags::contains))
				continue;
			boolean free = g.func_220685_i().stream().allMatch(f -> {
				PrioritizedGoal holder = flagGoals.get(f);
				return holder == null || holder.func_220773_g() == false || holder.func_220773_a(g);
			});
			if (free && g.func_75250_a()) {
				for (Goal.Flag f : g.func_220685_i()) {
					PrioritizedGoal holder = flagGoals.get(f);
					if (holder != null)
						holder.func_75251_c();
					flagGoals.put(f, g);
				}
				g.func_75249_e();
			}
		}
		for (PrioritizedGoal g : goals)
			if (g.func_220773_g())
				g.func_75246_d();
	}

	public List<PrioritizedGoal> goals() {
		return goals;
	}

}
