package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.loading.Host;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables.MapVariables;

class WorldEventsTest {
	private static List<Object> state(MapVariables v) {
		return List.of(v.EventType, v.DaysBeforeEvent, v.daycounter, v.IsDay, v.IsEventActive, v.HasCalculatedEvent, v.Hardmode, v.SpecialDayCountDown);
	}

	/** The clock moves on to the given time; the cool-down that follows each morning (79000 world ticks) has run out. */
	private static void passTo(Host host, MapVariables vars, long time) {
		vars.EventNightTimer = 0;
		host.overworld().func_241114_a_(time);
		host.server.tick();
	}

	@Test
	void nightsAndMorningsRunTheEventCycleAndHardModeKeptInTheSaveAndOnClients() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("Watcher");
		world.func_175656_a(new BlockPos(-5000, 99, -5000), Blocks.field_150348_b.func_176223_P()); // stands on stone through the days
		player.func_70107_b(-4999.5, 100, -4999.5);
		MapVariables vars = MapVariables.get(world);

		// a new save: loading the world sets the event cycle up (a day of blood in 7 days) and starts the day
		vars.ModEventCheck = false;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		assertEquals(List.of(5.0, 7.0, 0.0, true, false, true), state(vars).subList(0, 6));
		assertEquals(0, world.func_72820_D());
		// while the morning's cool-down runs the night does not count
		world.func_241114_a_(13000);
		host.server.tick();
		assertTrue(vars.IsDay && vars.EventNightTimer < 79000);
		// this save is one day before its event and two nights before hard mode
		vars.DaysBeforeEvent = 1;
		vars.SpecialDayCountDown = 2;
		vars.Hardmode = false;
		player.messages.clear();

		passTo(host, vars, 13000);
		assertEquals(List.of(5.0, 1.0, 1.0, false, false, true, false, 1.0), state(vars));
		passTo(host, vars, 25000);
		assertEquals(List.of(5.0, 0.0, 2.0, true, false, true, false, 1.0), state(vars));
		assertTrue(vars.EventNightTimer > 78000);
		passTo(host, vars, 37000);
		assertEquals(List.of(5.0, 0.0, 3.0, false, false, true, true, 0.0), state(vars));
		passTo(host, vars, 49000);
		assertEquals(List.of(5.0, 0.0, 4.0, true, true, true, true, 0.0), state(vars));
		assertEquals(state(vars), state(MapVariables.clientSide));
		assertNotSame(vars, MapVariables.clientSide);
		passTo(host, vars, 61000);
		assertEquals(List.of(5.0, 0.0, 5.0, false, true, true, true, 0.0), state(vars));
		// the third morning ends the day of blood, and the next tick rolls a new event 2 to 8 days away
		passTo(host, vars, 73000);
		host.server.tick();
		assertEquals(List.of(6.0, true, false, true, true), state(vars).subList(2, 7));
		assertTrue(vars.DaysBeforeEvent >= 2 && vars.DaysBeforeEvent <= 8);
		assertEquals(List.of("The world has entered Hard Mode", "Today you will bleed...", "The blood is vaporising..."), // each after its colour code
				player.messages.stream().map(ITextComponent::getString).map(m -> m.substring(m.indexOf(' ') + 1)).collect(Collectors.toList()));
		assertEquals(state(vars), state(MapVariables.clientSide));

		// saved with the world and read back from the saved tag
		world.func_217481_x().func_212775_b();
		MapVariables reloaded = new DimensionSavedDataManager(world.func_217481_x().getStored()).func_215752_a(MapVariables::new, MapVariables.DATA_NAME);
		assertEquals(vars.func_189551_b(new CompoundNBT()), reloaded.func_189551_b(new CompoundNBT()));
		assertEquals(state(vars), state(reloaded));
		world.func_72912_H().func_76084_b(false); // the day of blood may have brought rain
	}

	@Test
	void theEventClockMovesOncePerServerTickWhateverWorldsTick() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		MapVariables vars = MapVariables.get(world);
		// midday, with three ticks of the morning's cool-down left
		world.func_241114_a_(6000);
		vars.HasCalculatedEvent = true;
		vars.IsDay = true;
		vars.EventNightTimer = 3;
		double days = vars.daycounter, nightsToHardMode = vars.SpecialDayCountDown;
		host.server.tick();
		assertEquals(2, vars.EventNightTimer);
		host.server.tick();
		host.server.tick();
		host.server.tick();
		assertEquals(List.of(true, days, nightsToHardMode), List.of(vars.IsDay, vars.daycounter, vars.SpecialDayCountDown));
	}
}
