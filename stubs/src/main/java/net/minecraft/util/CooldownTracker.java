// Stand-in for the game's item cooldowns of a player, counted in the player's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>(); // {start, end}
	private int ticks;

	public boolean func_185141_a(Item item) { // hasCooldown
		return func_185143_a(item, 0f) > 0f;
	}

	public float func_185143_a(Item item, float partialTicks) { // getCooldown
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0f;
		float total = c[1] - c[0], left = c[1] - (ticks + partialTicks);
		return Math.max(0f, Math.min(1f, left / total));
	}

	public void func_185144_a() { // tick
		++ticks;
		cooldowns.values().removeIf(c -> c[1] <= ticks);
	}

	public void func_185145_a(Item item, int ticksIn) { // setCooldown
		cooldowns.put(item, new int[] { ticks, ticks + ticksIn });
	}

}
