package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.world.DoesjigsawworkGameRule;

class GameRuleTest {
	@Test
	void theJigsawRuleIsRegisteredAtStartAndEachWorldReadsItsOwnValue() {
		Host host = Host.boot();
		GameRules.RuleKey<GameRules.BooleanValue> rule = DoesjigsawworkGameRule.gamerule;
		assertTrue(GameRules.getRules().containsKey(rule) && rule.func_223576_a().equals("doesjigsawwork"));
		assertSame(GameRules.Category.SPAWNING, rule.func_234911_b_());
		ServerWorld overworld = host.overworld(), nether = host.server.func_71218_a(net.minecraft.world.World.field_234919_h_);
		assertTrue(overworld.func_82736_K().func_223586_b(rule));
		overworld.func_82736_K().func_223585_a(rule).func_223570_a(false, host.server);
		assertFalse(overworld.func_82736_K().func_223586_b(rule));
		assertTrue(nether.func_82736_K().func_223586_b(rule));
	}
}
