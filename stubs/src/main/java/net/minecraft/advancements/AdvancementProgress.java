// Stand-in for the game's advancement progress: which criteria a player has obtained.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	/** update: takes the advancement's criteria, keeping what was obtained already. */
	public void func_192099_a(Iterable<String> names) {
		for (String name : names)
			criteria.putIfAbsent(name, false);
	}

	/** isDone: false with no criteria, as in the game. */
	public boolean func_192105_a() {
		return !criteria.isEmpty() && !criteria.containsValue(false);
	}

	/** grantCriterion: true when the criterion was newly obtained. */
	public boolean func_192109_a(String name) {
		if (!Boolean.FALSE.equals(criteria.get(name)))
			return false;
		criteria.put(name, true);
		return true;
	}

	/** getRemainingCriteria */
	public Iterable<String> func_192107_d() {
		List<String> out = new ArrayList<>();
		criteria.forEach((k, v) -> {
			if (!v)
				out.add(k);
		});
		return out;
	}

}
