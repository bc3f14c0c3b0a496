/*
 * Runs one tick of a projectile as a state machine kept in the entity's persistent data under the
 * keys followtimer, explosiontimer, firetimer, laserfire and wider. Only the first branch whose
 * test passes runs, in the order follow, explosion, cooldown, first blast, ring blasts, removal. A
 * positive followtimer or explosiontimer therefore holds the attack back, and both of those
 * branches also zero firetimer each tick. Each blast makes particle calls and calls func_70097_a
 * with 6 on every LivingEntity in small boxes, then sets firetimer to 10 so the next ten ticks
 * only count down. After the branch chain, every tick makes one more particle call above the
 * projectile, and blast ticks also issue the block.end_gateway.spawn sound.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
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
 * Holds only the static per-tick entry point and keeps no state of its own, since every counter
 * lives on the entity passed in.
 */
public class MantleMonstrocityHomingProjectileOnEntityTickUpdateProcedure {

	/**
	 * Expects world as an IWorld, x, y and z as Integer or Double, and entity in the map; the
	 * position is read once, so every box and particle this tick uses the coordinates passed in,
	 * even after the follow branch has moved the entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only an absent key is logged,
		// and either way the tick does nothing.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantleMonstrocityHomingProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantleMonstrocityHomingProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantleMonstrocityHomingProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantleMonstrocityHomingProjectileOnEntityTickUpdate!");
			return;
		}
		// The checks run in order and stop at the first failure, so at most one warning is logged
		// per call.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MantleMonstrocityHomingProjectileOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened; any other value is cast to Double and unboxed, so the caller
		// must pass one of those two types.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Set by either blast branch and read only after the branch chain, so the sound is issued
		// once per blast tick even though a ring blast hits four spots.
		boolean playsound = (false);
		// Follow phase: it outranks every other branch, and because it counts down by one per
		// tick, followtimer set to n keeps it running for n ticks.
		if (entity.getPersistentData().func_74769_h("followtimer") > 0) {
			entity.getPersistentData().func_74780_a("followtimer", (entity.getPersistentData().func_74769_h("followtimer") - 1));
			// Guard: the PlayerEntity list from the box ±3.5 around the projectile, sorted by the
			// compareDistOf key, must have a first element; otherwise the entity is not moved this
			// tick, but the timer has already counted down.
			if ((world.func_175647_a(PlayerEntity.class,
					new AxisAlignedBB(x - (3.5), y - (3.5), z - (3.5), x + (3.5), y + (3.5), z + (3.5)), null).stream()
							.sorted(new Object() {
								// Builds a Comparator that orders entities ascending by
								// func_70092_e against the given point; the anonymous Object only
								// carries this helper inline, and the same pattern repeats at
								// every query below.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((_entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
				{
					Entity _ent = entity;
					// The target comes from the box ±4, which contains the guard's ±3.5 box. Each
					// of the three coordinates repeats the whole query and sort, taking
					// func_226277_ct_, func_226278_cu_ and func_226281_cx_ from its first element.
					_ent.func_70634_a(
							(world.func_175647_a(PlayerEntity.class,
									new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((_entcnd) -> {
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).func_226277_ct_(),
							(world.func_175647_a(PlayerEntity.class,
									new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((_entcnd) -> {
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).func_226278_cu_(),
							(world.func_175647_a(PlayerEntity.class,
									new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
											.stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((_entcnd) -> {
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(x, y, z))
											.findFirst().orElse(null)).func_226281_cx_());
					// The same position is also sent through field_71135_a only when the moved
					// entity is itself a ServerPlayerEntity; that call keeps its own field_70177_z
					// and field_70125_A and passes an empty set.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								(world.func_175647_a(PlayerEntity.class,
										new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing((_entcnd) -> {
															return _entcnd.func_70092_e(_x, _y, _z);
														});
													}
												}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_226277_ct_(),
								(world.func_175647_a(PlayerEntity.class,
										new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing((_entcnd) -> {
															return _entcnd.func_70092_e(_x, _y, _z);
														});
													}
												}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_226278_cu_(),
								(world.func_175647_a(PlayerEntity.class,
										new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing((_entcnd) -> {
															return _entcnd.func_70092_e(_x, _y, _z);
														});
													}
												}.compareDistOf(x, y, z)).findFirst().orElse(null)).func_226281_cx_(),
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
			// Zeroing firetimer means no cooldown is pending when following ends, so the next tick
			// goes to the explosion phase or, if that is spent, straight to the next laserfire
			// step.
			entity.getPersistentData().func_74780_a("firetimer", 0);
			// Particle calls throughout are guarded by ServerWorld; with any other world the
			// counters still advance, but no particles are sent.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, (y + 3), z, 4, 0.5, 2.5, 0.5, 0);
		} else if (entity.getPersistentData().func_74769_h("explosiontimer") > 0) {
			// Explosion phase: reached only once followtimer is zero. It counts explosiontimer
			// down by one per tick and, like the follow phase, holds firetimer at 0, so the laser
			// waits until both timers are spent.
			entity.getPersistentData().func_74780_a("explosiontimer", (entity.getPersistentData().func_74769_h("explosiontimer") - 1));
			entity.getPersistentData().func_74780_a("firetimer", 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x, (y + 3), z, 3, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, (y + 3), z, 3, 0, 2.5, 0, 0);
		} else if (entity.getPersistentData().func_74769_h("firetimer") > 0) {
			// Cooldown: each blast sets firetimer to 10, so this branch alone runs on the next ten
			// ticks (10 down to 0), and the next step fires on the eleventh, provided followtimer
			// and explosiontimer stay at zero.
			entity.getPersistentData().func_74780_a("firetimer", (entity.getPersistentData().func_74769_h("firetimer") - 1));
		} else if (entity.getPersistentData().func_74769_h("laserfire") == 0) {
			// First blast, centred on the projectile itself, with its damage box reaching ±1.5 on
			// each axis.
			entity.getPersistentData().func_74780_a("firetimer", 10);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x, (y + 3), z, 100, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x, y, z, 80, 1, 0, 1, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218418_af, x, (y + 2.5), z, 40, 0.1, 2.5, 0.1,
						0);
			{
				// Every entity in the box is collected and sorted, but only LivingEntity instances
				// are hit; the sort only decides the order of the hits.
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(x - (1.5), y - (1.5), z - (1.5), x + (1.5), y + (1.5), z + (1.5)), null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Each hit builds a new DamageSource from the message string, applies
					// func_76348_h to it, and passes 6.
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator)
								.func_70097_a(
										new DamageSource("was obliterated by the Mantle Monstocity").func_76348_h(),
										6);
				}
			}
			playsound = (true);
			// Moving laserfire from 0 to 1 hands every later blast to the ring branch; if wider
			// started at 0, it is 1 after this blast.
			entity.getPersistentData().func_74780_a("laserfire", (entity.getPersistentData().func_74769_h("laserfire") + 1));
			entity.getPersistentData().func_74780_a("wider", (entity.getPersistentData().func_74769_h("wider") + 1));
		} else if (entity.getPersistentData().func_74769_h("laserfire") < 6) {
			// Ring blasts, for laserfire 1 to 5 and any negative value. wider grows before it is
			// used, so starting from wider 0 the rings land at distances 2, 3, 4, 5 and 6.
			// laserfire reaches 6 after the fifth ring, so after that ring's cooldown the chain
			// falls through to removal.
			entity.getPersistentData().func_74780_a("firetimer", 10);
			entity.getPersistentData().func_74780_a("wider", (entity.getPersistentData().func_74769_h("wider") + 1));
			entity.getPersistentData().func_74780_a("laserfire", (entity.getPersistentData().func_74769_h("laserfire") + 1));
			playsound = (true);
			// First spot: offset by +wider along z, with the same x and y.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, (x + (0)), (y + 3),
						(z + (entity.getPersistentData().func_74769_h("wider"))), 100, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + (0)), y,
						(z + (entity.getPersistentData().func_74769_h("wider"))), 20, 0.4, 0, 0.4, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218417_ae, (x + (0)), y,
						(z + (entity.getPersistentData().func_74769_h("wider"))), 20, 0, 2.5, 0, 0);
			{
				// Box ±1 around that spot; with wider 2 it spans z+1 to z+3 relative to the
				// projectile.
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(x + (0) - (1), y - (1), z + (entity.getPersistentData().func_74769_h("wider")) - (1),
								x + (0) + (1), y + (1), z + (entity.getPersistentData().func_74769_h("wider")) + (1)), null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + (0), y,
								z + (entity.getPersistentData().func_74769_h("wider"))))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator)
								.func_70097_a(
										new DamageSource("was obliterated by the Mantle Monstocity").func_76348_h(),
										6);
				}
			}
			// Second spot mirrors the first, at -wider along z.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, (x + (0)), (y + 3),
						(z - (entity.getPersistentData().func_74769_h("wider"))), 100, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + (0)), y,
						(z - (entity.getPersistentData().func_74769_h("wider"))), 20, 0.4, 0, 0.4, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218417_ae, (x + (0)), y,
						(z - (entity.getPersistentData().func_74769_h("wider"))), 20, 0, 2.5, 0, 0);
			{
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(x + (0) - (1), y - (1), z - (entity.getPersistentData().func_74769_h("wider")) - (1),
								x + (0) + (1), y + (1), z - (entity.getPersistentData().func_74769_h("wider")) + (1)), null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + (0), y,
								z - (entity.getPersistentData().func_74769_h("wider"))))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator)
								.func_70097_a(
										new DamageSource("was obliterated by the Mantle Monstocity").func_76348_h(),
										6);
				}
			}
			// Third spot, at +wider along x.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_,
						(x + (entity.getPersistentData().func_74769_h("wider"))), (y + 3), (z + (0)), 100, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F,
						(x + (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0)), 20, 0.4, 0, 0.4, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218417_ae,
						(x + (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0)), 20, 0, 2.5, 0, 0);
			{
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(x + (entity.getPersistentData().func_74769_h("wider")) - (1), y - (1), z + (0) - (1),
								x + (entity.getPersistentData().func_74769_h("wider")) + (1), y + (1), z + (0) + (1)), null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf((x + (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0))))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator)
								.func_70097_a(
										new DamageSource("was obliterated by the Mantle Monstocity").func_76348_h(),
										6);
				}
			}
			// Fourth spot, at -wider along x.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_,
						(x - (entity.getPersistentData().func_74769_h("wider"))), (y + 3), (z + (0)), 100, 0.2, 2.5, 0.2, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F,
						(x - (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0)), 20, 0.4, 0, 0.4, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218417_ae,
						(x - (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0)), 20, 0, 2.5, 0, 0);
			{
				// This box is ±1.5, while the other three ring spots use ±1; with wider 2 it spans
				// x-3.5 to x-0.5.
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(x - (entity.getPersistentData().func_74769_h("wider")) - (1.5), y - (1.5), z + (0) - (1.5),
								x - (entity.getPersistentData().func_74769_h("wider")) + (1.5), y + (1.5), z + (0) + (1.5)), null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf((x - (entity.getPersistentData().func_74769_h("wider"))), y, (z + (0))))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator)
								.func_70097_a(
										new DamageSource("was obliterated by the Mantle Monstocity").func_76348_h(),
										6);
				}
			}
		} else {
			// Reached once laserfire is 6 or more and every timer is zero; func_70106_y runs only
			// when the entity's field_70170_p returns false from func_201670_d.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
		// Runs every tick after the chain, including the removal tick, so a single particle call
		// always marks y+3.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, (y + 3), z, 1, 0, 3, 0, 0);
		// The sound is looked up by name in the Forge sound registry and sent at volume 1.0 and
		// pitch 2.0.
		if (playsound) {
			// For a World whose func_201670_d is false, func_184133_a is used with a null player
			// at the BlockPos of x, y, z; otherwise the world is cast to World and func_184134_a
			// is called with false last.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 1.0F, 2.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 2.0F, false);
			}
			playsound = (false);
		}
	}
}
