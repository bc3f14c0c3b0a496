/*
 * Aims a newly spawned projectile at the nearest player. It searches for players within 32 blocks
 * of the spawn point on each axis. It stores that player's position, the projectile's own position
 * and a step count of 15 in the projectile's persistent data. From these values it derives
 * movetoX, movetoY and movetoZ, which are each target offset divided by the step count. Each
 * branch also broadcasts a one-letter system message to every player, and at the end the three
 * step values are broadcast as well.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

/**
 * Has only a static entry point and keeps no fields, so everything this procedure produces is
 * written to the entity's persistent data.
 */
public class HellWaspProjectile1OnInitialEntitySpawnProcedure {

	/**
	 * Needs world, x, y, z and entity in the map. The coordinates may be boxed as Integer or
	 * Double; any other boxed number type makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns. A key that is present but mapped to null
		// returns silently, because containsKey is then true. Each dependency check repeats this
		// pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure HellWaspProjectile1OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure HellWaspProjectile1OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure HellWaspProjectile1OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure HellWaspProjectile1OnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure HellWaspProjectile1OnInitialEntitySpawn!");
			return;
		}
		// The casts assume the map holds an IWorld and an Entity, and any other type throws here.
		IWorld world = (IWorld) dependencies.get("world");
		// The ternary checks the runtime type before unboxing, so an Integer 5 is widened to 5.0
		// and a Double is taken as is.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The box spans 64 blocks per axis, from x - 32 to x + 32. With no player inside, the
		// method returns before any key is written, so the entity gets no target data at all.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), null).isEmpty())
			return;
		// Each of the three target lookups reruns the same query and sorts by distance to (x, y,
		// z), so all three pick the same nearest player. Because the list was just seen to be
		// non-empty, findFirst always has a result. Sorting a list stream is stable, so ties keep
		// query order. This lookup stores the player's Y coordinate.
		entity.getPersistentData().func_74780_a("endlocY", ((world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), null)).stream()
						.sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).findFirst()
						.orElse(null)).func_226278_cu_());
		// Same nearest player as above; its X coordinate becomes endlocX.
		entity.getPersistentData().func_74780_a("endlocX", ((world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), null)).stream()
						.sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).findFirst()
						.orElse(null)).func_226277_ct_());
		// Same nearest player again; its Z coordinate becomes endlocZ.
		entity.getPersistentData().func_74780_a("endlocZ", ((world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), null)).stream()
						.sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).findFirst()
						.orElse(null)).func_226281_cx_());
		// The start point is the entity's own position, not the passed x, y, z, even though the
		// player search was centred on those.
		entity.getPersistentData().func_74780_a("locX", entity.func_226277_ct_());
		entity.getPersistentData().func_74780_a("locZ", entity.func_226281_cx_());
		entity.getPersistentData().func_74780_a("locY", entity.func_226278_cu_());
		// move is the divisor for every step value below. With 15, an offset of 30 blocks gives a
		// step of 2. The int is widened and stored as a double, and read back with the matching
		// getter.
		entity.getPersistentData().func_74780_a("move", 15);
		// The X branches depend on the signs of endlocX and locX. Each branch broadcasts a letter
		// A to F naming itself. Example for A: locX 40, endlocX 10 gives (10 - 40) / 15 = -2.
		// Example for C: endlocX 10, locX -20 gives (20 + 10) / 15 = 2.
		if (entity.getPersistentData().func_74769_h("endlocX") > 0) {
			// Whichever X branch runs, the stored value is algebraically (endlocX - locX) / move;
			// only the broadcast letter differs.
			if (entity.getPersistentData().func_74769_h("locX") > 0) {
				if (entity.getPersistentData().func_74769_h("locX") > entity.getPersistentData().func_74769_h("endlocX")) {
					entity.getPersistentData()
							.func_74780_a("movetoX",
									(entity.getPersistentData().func_74769_h("endlocX")
											- entity.getPersistentData().func_74769_h("locX"))
											/ entity.getPersistentData().func_74769_h("move"));
					// Messages go out only when the world's side check passes and a current server
					// exists. The null check covers a call made with no server running.
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("A"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				} else {
					entity.getPersistentData()
							.func_74780_a("movetoX",
									(entity.getPersistentData().func_74769_h("endlocX")
											- entity.getPersistentData().func_74769_h("locX"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("B"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			} else {
				// locX * -1 + endlocX is the same difference written in another order. A locX of
				// exactly 0 lands here, e.g. endlocX 5 and locX 0 give 5 / 15 = 0.333....
				entity.getPersistentData()
						.func_74780_a("movetoX",
								(entity.getPersistentData().func_74769_h("locX") * -1
										+ entity.getPersistentData().func_74769_h("endlocX"))
										/ entity.getPersistentData().func_74769_h("move"));
				if (!world.func_201670_d()) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("C"), ChatType.SYSTEM, Util.field_240973_b_);
					}
				}
			}
		} else {
			// An endlocX of exactly 0 lands on this side. Example for D: endlocX -30 and locX 15
			// give (-15 - 30) / 15 = -3.
			if (entity.getPersistentData().func_74769_h("locX") > 0) {
				entity.getPersistentData()
						.func_74780_a("movetoX",
								(entity.getPersistentData().func_74769_h("locX") * -1
										+ entity.getPersistentData().func_74769_h("endlocX"))
										/ entity.getPersistentData().func_74769_h("move"));
				if (!world.func_201670_d()) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("D"), ChatType.SYSTEM, Util.field_240973_b_);
					}
				}
			} else {
				// Example for E: locX -10 and endlocX -40 give -30 / 15 = -2. Equal values fall to
				// F and give 0.
				if (entity.getPersistentData().func_74769_h("locX") > entity.getPersistentData().func_74769_h("endlocX")) {
					entity.getPersistentData()
							.func_74780_a("movetoX",
									(entity.getPersistentData().func_74769_h("endlocX")
											- entity.getPersistentData().func_74769_h("locX"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("E"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				} else {
					entity.getPersistentData()
							.func_74780_a("movetoX",
									(entity.getPersistentData().func_74769_h("endlocX")
											- entity.getPersistentData().func_74769_h("locX"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("F"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			}
		}
		// The Z axis repeats the X branching, formulas and letters exactly, so a letter alone
		// doesn't tell which axis sent it; the letters arrive in X, then Z, then Y order.
		if (entity.getPersistentData().func_74769_h("endlocZ") > 0) {
			if (entity.getPersistentData().func_74769_h("locZ") > 0) {
				if (entity.getPersistentData().func_74769_h("locZ") > entity.getPersistentData().func_74769_h("endlocZ")) {
					entity.getPersistentData()
							.func_74780_a("movetoZ",
									(entity.getPersistentData().func_74769_h("endlocZ")
											- entity.getPersistentData().func_74769_h("locZ"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("A"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				} else {
					entity.getPersistentData()
							.func_74780_a("movetoZ",
									(entity.getPersistentData().func_74769_h("endlocZ")
											- entity.getPersistentData().func_74769_h("locZ"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("B"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			} else {
				entity.getPersistentData()
						.func_74780_a("movetoZ",
								(entity.getPersistentData().func_74769_h("locZ") * -1
										+ entity.getPersistentData().func_74769_h("endlocZ"))
										/ entity.getPersistentData().func_74769_h("move"));
				if (!world.func_201670_d()) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("C"), ChatType.SYSTEM, Util.field_240973_b_);
					}
				}
			}
		} else {
			if (entity.getPersistentData().func_74769_h("locZ") > 0) {
				entity.getPersistentData()
						.func_74780_a("movetoZ",
								(entity.getPersistentData().func_74769_h("locZ") * -1
										+ entity.getPersistentData().func_74769_h("endlocZ"))
										/ entity.getPersistentData().func_74769_h("move"));
				if (!world.func_201670_d()) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("D"), ChatType.SYSTEM, Util.field_240973_b_);
					}
				}
			} else {
				if (entity.getPersistentData().func_74769_h("locZ") > entity.getPersistentData().func_74769_h("endlocZ")) {
					entity.getPersistentData()
							.func_74780_a("movetoZ",
									(entity.getPersistentData().func_74769_h("endlocZ")
											- entity.getPersistentData().func_74769_h("locZ"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("E"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				} else {
					entity.getPersistentData()
							.func_74780_a("movetoZ",
									(entity.getPersistentData().func_74769_h("endlocZ")
											- entity.getPersistentData().func_74769_h("locZ"))
											/ entity.getPersistentData().func_74769_h("move"));
					if (!world.func_201670_d()) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("F"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			}
		}
		// Y uses a single comparison: A when the projectile starts above the target, B otherwise.
		// Example: locY 70 and endlocY 64 give -6 / 15 = -0.4 and send A.
		if (entity.getPersistentData().func_74769_h("locY") > entity.getPersistentData().func_74769_h("endlocY")) {
			entity.getPersistentData().func_74780_a("movetoY",
					(entity.getPersistentData().func_74769_h("endlocY") - entity.getPersistentData().func_74769_h("locY"))
							/ entity.getPersistentData().func_74769_h("move"));
			if (!world.func_201670_d()) {
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_232641_a_(new StringTextComponent("A"), ChatType.SYSTEM, Util.field_240973_b_);
				}
			}
		} else {
			// Same formula as the A branch, so equal heights store 0 and send B.
			entity.getPersistentData().func_74780_a("movetoY",
					(entity.getPersistentData().func_74769_h("endlocY") - entity.getPersistentData().func_74769_h("locY"))
							/ entity.getPersistentData().func_74769_h("move"));
			if (!world.func_201670_d()) {
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_232641_a_(new StringTextComponent("B"), ChatType.SYSTEM, Util.field_240973_b_);
				}
			}
		}
		// Each step value is sent as its key joined directly to the number, e.g. movetoX-2.0. They
		// are sent in X, Z, Y order after all the letters.
		if (!world.func_201670_d()) {
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(
							new StringTextComponent("movetoX" + entity.getPersistentData().func_74769_h("movetoX")), ChatType.SYSTEM,
							Util.field_240973_b_);
			}
		}
		if (!world.func_201670_d()) {
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(
							new StringTextComponent("movetoZ" + entity.getPersistentData().func_74769_h("movetoZ")), ChatType.SYSTEM,
							Util.field_240973_b_);
			}
		}
		if (!world.func_201670_d()) {
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(
							new StringTextComponent("movetoY" + entity.getPersistentData().func_74769_h("movetoY")), ChatType.SYSTEM,
							Util.field_240973_b_);
			}
		}
	}
}
