/*
 * Spawns each of seven boss types in turn in the overworld and checks its boss bar: nobody sees it
 * before a world tick, the nearby player sees it after one tick, it follows the boss's health
 * after damage, and it is hidden again once the player is moved far away. The bar helper finds the
 * bar by reflection, and each loop pass removes the boss and entities near its pad before the next
 * boss is spawned.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.entity.AbadonHellWaspQueenEntity;
import net.rensalor.ancient_realms3.entity.AbadonMonstrocityHealthEntity;
import net.rensalor.ancient_realms3.entity.AncientCandyWizardEntity;
import net.rensalor.ancient_realms3.entity.AncientSerpentHealthEntity;
import net.rensalor.ancient_realms3.entity.CookieKingEntity;
import net.rensalor.ancient_realms3.entity.QueenCreeperEntity;
import net.rensalor.ancient_realms3.entity.QueenMoctosEntity;

class BossesTest {
	private static ServerBossInfo bar(MobEntity boss) throws ReflectiveOperationException {
		// Only fields declared on the boss's own runtime class are searched, and the first one
		// whose type is a ServerBossInfo or a subtype of it is returned.
		for (Field f : boss.getClass().getDeclaredFields())
			if (ServerBossInfo.class.isAssignableFrom(f.getType())) {
				// Access is opened first so that a private field can still be read.
				f.setAccessible(true);
				return (ServerBossInfo) f.get(boss);
			}
		throw new AssertionError("no boss bar in " + boss.getClass());
	}

	@Test
	void aBossBarIsShownToThePlayersTrackingTheBossAndFollowsItsHealth() throws Exception {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("BossWatcher");
		player.field_71075_bZ.field_75102_a = true; // the watcher takes no damage from the bosses
		List<EntityType<?>> bosses = List.of(CookieKingEntity.entity, QueenCreeperEntity.entity, QueenMoctosEntity.entity, AncientCandyWizardEntity.entity,
				AbadonHellWaspQueenEntity.entity, AncientSerpentHealthEntity.entity, AbadonMonstrocityHealthEntity.entity);
		for (int i = 0; i < bosses.size(); i++) {
			EntityType<?> type = bosses.get(i);
			// Each boss gets its own pad 5000 blocks from the last, e.g. 45000 for the first and
			// 75000 for the seventh.
			int x = 45000 + 5000 * i;
			for (int dx = -8; dx <= 8; dx++)
				for (int dz = -8; dz <= 8; dz++)
					world.func_175656_a(new BlockPos(x + dx, 63, dz), Blocks.field_150348_b.func_176223_P());
			// The player stands 6 blocks east of where the boss will appear.
			player.func_70634_a(x + 6.5, 64, 0.5);
			// The player's motion is zeroed before each boss.
			player.func_213293_j(0, 0, 0);
			MobEntity boss = (MobEntity) type.func_200721_a(world);
			boss.func_70012_b(x + 0.5, 64, 0.5, 0, 0);
			world.func_217376_c(boss);
			ServerBossInfo bar = bar(boss);
			String name = type.getRegistryName().toString();
			// The comparison uses sets, so order does not matter; before any tick the bar is shown
			// to nobody.
			assertEquals(Set.of(), Set.copyOf(bar.shownTo()), name);

			// the player near the boss starts tracking it and sees its bar
			world.tick();
			assertEquals(Set.of(player), Set.copyOf(bar.shownTo()), name);

			// the bar follows the boss's health as it is hurt
			boss.func_70606_j(boss.func_110138_aP() * 0.5f);
			boss.func_70097_a(DamageSource.field_76380_i, boss.func_110138_aP() * 0.25f);
			world.tick();
			assertTrue(boss.func_110143_aJ() < boss.func_110138_aP() * 0.5f, name);
			// The bar's fraction must equal current over max health within 1e-4, e.g. 25 / 100
			// gives 0.25.
			assertEquals(boss.func_110143_aJ() / boss.func_110138_aP(), bar.func_186738_f(), 1e-4, name);

			// a player that goes out of tracking range no longer sees the bar
			player.func_70634_a(x + 3000.5, 64, 0.5);
			world.tick();
			assertEquals(Set.of(), Set.copyOf(bar.shownTo()), name);
			boss.func_70106_y();
			// Every other entity within 100 blocks of the pad on x is also removed, so whatever
			// the boss left behind does not linger.
			world.getAllEntities().stream().filter(e -> e != player && Math.abs(e.func_226277_ct_() - x) < 100).forEach(e -> e.func_70106_y());
		}
	}
}
