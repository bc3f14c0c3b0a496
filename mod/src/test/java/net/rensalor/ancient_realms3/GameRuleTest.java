/*
 * Boots the host and checks the jigsaw game rule key: it is in the rule map under the id
 * "doesjigsawwork", sits in the SPAWNING category, and the overworld's rules read it as true
 * straight after start.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.world.DoesjigsawworkGameRule;

class GameRuleTest {
	@Test
	void theJigsawRuleIsRegisteredAtStartAndReadAsItsDefault() {
		Host host = Host.boot();
		GameRules.RuleKey<GameRules.BooleanValue> rule = DoesjigsawworkGameRule.gamerule;
		assertTrue(GameRules.getRules().containsKey(rule) && rule.func_223576_a().equals("doesjigsawwork"));
		assertSame(GameRules.Category.SPAWNING, rule.func_234911_b_());
		assertTrue(host.overworld().func_82736_K().func_223586_b(rule));
	}
}
