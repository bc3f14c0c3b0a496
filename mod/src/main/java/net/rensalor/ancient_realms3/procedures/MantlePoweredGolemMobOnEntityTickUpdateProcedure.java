/*
 * Runs one update step for a golem-like entity from a dependency map, using that entity's
 * persistent data as its only state between calls. On the first call it records the given
 * coordinates under HasSetLocation, LocX, LocY and LocZ. A resetcooldown counter is advanced on
 * each call; when it wraps, the entity is moved back to the stored coordinates and particles are
 * spawned. After that, four independent checks probe three one-block cubes in each of the +x, -x,
 * -z and +z directions at y+1.5. Each check that finds a MonsterEntity calls func_70015_d(12) on
 * every monster in its cubes and emits particles and a blaze-shoot sound.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

/**
 * Holds no fields, so every value carried from one call to the next lives in the entity's
 * persistent data, and calls for different entities never share state.
 */
public class MantlePoweredGolemMobOnEntityTickUpdateProcedure {
	/**
	 * Expects keys world, x, y, z and entity, and returns early without touching anything if any
	 * of them maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in the same way: a null value ends the call, but the warning
		// is logged only when the key is absent; a key that is present with a null value returns
		// silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantlePoweredGolemMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantlePoweredGolemMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantlePoweredGolemMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantlePoweredGolemMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MantlePoweredGolemMobOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double and any other value is cast straight to double, so
		// x, y and z may arrive as either boxed type.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity's persistent data is read and written on nearly every call below, so this
		// cast must succeed before any of that work runs.
		Entity entity = (Entity) dependencies.get("entity");
		// Remember the first known position so the golem can be returned there periodically
		if (!entity.getPersistentData().func_74767_n("HasSetLocation")) {
			{
				// Setting the flag first means the block runs once per entity; later calls keep
				// the original LocX/LocY/LocZ even after the entity moves.
				boolean _setval = true;
				entity.getPersistentData().func_74757_a("HasSetLocation", _setval);
			}
			{
				// The stored values are the x, y, z passed in for this call, not read from the
				// entity itself, so the anchor is whatever position the caller supplied on the
				// first call.
				double _setval = (double) x;
				entity.getPersistentData().func_74780_a("LocX", _setval);
			}
			{
				double _setval = (double) y;
				entity.getPersistentData().func_74780_a("LocY", _setval);
			}
			{
				double _setval = (double) z;
				entity.getPersistentData().func_74780_a("LocZ", _setval);
			}
		}
		// The counter reaches 1200 after 1200 increments; on the next call it is reset instead.
		// Starting from 0, that gives one reset every 1201 calls.
		if ((entity.getPersistentData().func_74769_h("resetcooldown")) < 1200) {
			{
				// One is added per call, so 1200 calls to the procedure make up one full cycle
				// before the reset branch runs.
				double _setval = (double) (entity.getPersistentData().func_74769_h("resetcooldown") + 1);
				entity.getPersistentData().func_74780_a("resetcooldown", _setval);
			}
		} else {
			{
				// Resetting before the move starts the next cycle right away, so the move happens
				// only once per cycle.
				double _setval = 0.0;
				entity.getPersistentData().func_74780_a("resetcooldown", _setval);
			}
			// Sends the entity back to the coordinates saved on the first call. This uses the same
			// persistent keys that the block above wrote.
			entity.func_70634_a(entity.getPersistentData().func_74769_h("LocX"), entity.getPersistentData().func_74769_h("LocY"), entity.getPersistentData().func_74769_h("LocZ"));
			// A server player entity needs its network connection told about the new position as
			// well, using its current rotation fields and an empty set of relative flags; other
			// entities get only the call above.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("LocX"), entity.getPersistentData().func_74769_h("LocY"),
						entity.getPersistentData().func_74769_h("LocZ"), entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
		// These two particle bursts sit inside the reset branch, so they appear only on the tick
		// the entity is sent back. Each has 200 particles at the position passed in for this call,
		// not the stored anchor.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, (z), 200, 0.3, 0.8, 0.3, 0);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, (z), 200, 0.3, 0.8, 0.3, 0);
		}
		// Probes the +x side with three cubes, each one block wide, centred at (x+k, y+1.5, z) for
		// k = 1, 2, 3. With x = 10 and k = 2, the cube spans 11.5 to 12.5 on x. Only whether some
		// MonsterEntity is found matters here: the sort decides which one findFirst returns, not
		// whether it is null.
		if ((world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x + 1 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 1 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
				.sorted(new Object() {
					// Builds a comparator over each entity's func_70092_e value against the cube
					// centre, so the stream is ordered from the smallest value up.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x + 1, y + 1.5, z)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x + 2 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 2 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 2, y + 1.5, z)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x + 3 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 3 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 3, y + 1.5, z)).findFirst().orElse(null)) != null) {
			{
				// Queries all Entity types in the same first cube and filters for monsters in the
				// loop. The sorted list only fixes the order in which monsters are handled.
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x + 1 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 1 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 1, y + 1.5, z)).collect(Collectors.toList());
				// An empty list is fine here; the OR above may have matched a different cube, so
				// some of the three cubes can hold no monsters.
				for (Entity entityiterator : _ent) {
					// The three cubes share faces (x+0.5 to x+1.5, x+1.5 to x+2.5, x+2.5 to
					// x+3.5). An entity whose box crosses a boundary is returned by two queries
					// and gets func_70015_d(12) twice in the same call.
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x + 2 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 2 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 2, y + 1.5, z)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x + 3 - 0.5, y + 1.5 - 0.5, z - 0.5, x + 3 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 3, y + 1.5, z)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			// Twelve particles centred at x+1.5 with the larger spread value on the x axis, along
			// the probed line. They appear only when a monster was found on this side.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 1.5, y + 1.5, (z), 12, 1, 0.2, 0.2, 0);
			// On the server side the sound is played with a null first argument at a BlockPos
			// built by truncating toward zero, so x = -3.7 becomes -3, not -4. Otherwise the
			// world's other sound call is used at the exact x, y, z.
			if (world instanceof World && !((World) world).func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F, 0.7F);
			else
				((World) world).func_184134_a(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F,
						0.7F, false);
		}
		// Mirror of the +x check on the -x side, with cube centres at x-1, x-2 and x-3. It runs
		// whether or not the +x check fired, so monsters on both sides are handled in the same
		// call.
		if ((world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 1 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 1 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x - 1, y + 1.5, z)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 2 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 2 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - 2, y + 1.5, z)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 3 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 3 + 0.5, y + 1.5 + 0.5, z + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - 3, y + 1.5, z)).findFirst().orElse(null)) != null) {
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 1 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 1 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - 1, y + 1.5, z)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 2 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 2 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - 2, y + 1.5, z)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 3 - 0.5, y + 1.5 - 0.5, z - 0.5, x - 3 + 0.5, y + 1.5 + 0.5, z + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - 3, y + 1.5, z)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			// Particles are centred at x-1.5, the same distance as on the +x side, with the larger
			// spread again on x.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x - 1.5, y + 1.5, (z), 12, 1, 0.2, 0.2, 0);
			// The sound is placed at the procedure's own x, y, z, not at the monsters, so all four
			// directions play from the same spot, and several can play in one call.
			if (world instanceof World && !((World) world).func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F, 0.7F);
			else
				((World) world).func_184134_a(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F,
						0.7F, false);
		}
		// Same pattern along -z, with cube centres at (x, y+1.5, z-k). Here the cube is one block
		// wide on x and shifted on z, so it spans z-k-0.5 to z-k+0.5.
		if ((world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 1) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 1) + 0.5), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y + 1.5, z - 1)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 2) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 2) + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z - 2)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 3) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 3) + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z - 3)).findFirst().orElse(null)) != null) {
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 1) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 1) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z - 1)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 2) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 2) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z - 2)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z - 3) - 0.5, x + 0.5, y + 1.5 + 0.5, (z - 3) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z - 3)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			// For the z directions the spread values move to the third argument (0.2, 0.2, 1.0),
			// which stretches the burst along z to follow the probed line.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1.5, (z - 1.5), 12, 0.2, 0.2, 1.0, 0);
			// This is the same server/client split as on the other sides, with volume 0.05 and
			// pitch 0.7 used for every direction.
			if (world instanceof World && !((World) world).func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F, 0.7F);
			else
				((World) world).func_184134_a(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F,
						0.7F, false);
		}
		// The last probe along +z, with centres at z+1, z+2 and z+3. Together with the other three
		// checks it covers a plus-shaped area, three blocks out from the given position, and never
		// the diagonals.
		if ((world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 1) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 1) + 0.5), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y + 1.5, z + 1)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 2) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 2) + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z + 2)).findFirst().orElse(null)) != null
				|| (world.func_175647_a(MonsterEntity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 3) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 3) + 0.5), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z + 3)).findFirst().orElse(null)) != null) {
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 1) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 1) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z + 1)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 2) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 2) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z + 2)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			{
				List<Entity> _ent = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y + 1.5 - 0.5, (z + 3) - 0.5, x + 0.5, y + 1.5 + 0.5, (z + 3) + 0.5), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y + 1.5, z + 3)).collect(Collectors.toList());
				for (Entity entityiterator : _ent) {
					if (entityiterator instanceof MonsterEntity)
						entityiterator.func_70015_d(12);
				}
			}
			// Twelve particles centred at z+1.5 with the larger spread value on z, matching the -z
			// burst on the opposite side.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1.5, (z + 1.5), 12, 0.2, 0.2, 1.0, 0);
			// As on every side, the sound plays only if this direction matched. When no monster
			// lies in any of the twelve cubes, the call ends after the counter and location work
			// above.
			if (world instanceof World && !((World) world).func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F, 0.7F);
			else
				((World) world).func_184134_a(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot"))), SoundCategory.NEUTRAL, 0.05F,
						0.7F, false);
		}
	}
}
