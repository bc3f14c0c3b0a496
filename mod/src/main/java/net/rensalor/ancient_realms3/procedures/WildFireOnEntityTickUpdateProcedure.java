/*
 * Drives the attack cycle of the two wild-fire mob kinds, keeping all cycle state in the entity's
 * persistent data under countdown, attackcountdown, firecounter and played. While countdown is
 * non-zero, each call only steps it down by one. At zero, and only while a player is inside the
 * 16-block cube around the mob, calls alternate between charging and striking a random spot near
 * it. After 24 strikes the cooldown is set to 320. Every call also emits one trail particle, and a
 * blaze shot sound plays once per cycle.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.GhostWildFireEntity;
import net.rensalor.ancient_realms3.entity.WildFireEntity;

public class WildFireOnEntityTickUpdateProcedure {

	/**
	 * Needs world, x, y, z and entity. A missing key logs a warning and returns; a null value
	 * returns silently. Entities that are neither of the two wild-fire classes pass through with
	 * no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure WildFireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure WildFireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure WildFireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure WildFireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure WildFireOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// atx and atz hold the random strike offset and are assigned only on striking calls.
		double atx = 0;
		double atz = 0;
		if (entity instanceof WildFireEntity.CustomEntity) {
			// countdown is the cooldown. The else branch lowers it by one per call, so from 320 it
			// reaches exactly 0 on the 320th call, and this == test then opens the attack phase.
			if (((entity.getPersistentData().func_74769_h("countdown")) == 0)) {
				// Searches a 16-block cube, ±8 on each axis, around the mob for players. Sorting
				// by distance only picks which one findFirst returns; all that matters is that it
				// is non-null. With no player nearby, nothing below runs and countdown stays 0, so
				// the mob waits in the ready state.
				if ((!((world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - (16 / 2d), y - (16 / 2d), z - (16 / 2d), x + (16 / 2d), y + (16 / 2d), z + (16 / 2d)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == (null)))) {
					// Runs with 2 on every ready call while a player is present, whether the call
					// charges or strikes.
					entity.func_70015_d(2);
					// attackcountdown paces the strikes. Values 0, 1 and 2 are charging calls that
					// only raise it. At 3 a strike fires and resets it to 0, so while a player
					// stays near there is one strike every four calls.
					if (((entity.getPersistentData().func_74769_h("attackcountdown")) < 3)) {
						{
							Entity _ent = entity;
							_ent.getPersistentData().func_74780_a("attackcountdown", ((entity.getPersistentData().func_74769_h("attackcountdown")) + 1));
						}
						// Every charging call passes the air state and a fixed (0.25, 0.05, 0.25)
						// vector, and adds 30 particles one block above the mob.
						entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, (y + 1), z, 30, 0.3, 0.3, 0.3, 0);
						}
					} else {
						// firecounter counts strikes in the current volley. At four calls per
						// strike, 24 strikes span roughly 96 calls before the reset branch is
						// reached.
						if (((entity.getPersistentData().func_74769_h("firecounter")) < 24)) {
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("attackcountdown", 0);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("firecounter", ((entity.getPersistentData().func_74769_h("firecounter")) + 1));
							}
							// Offsets in [0, 6) become x + atx - 3, so the strike point lies in
							// [-3, 3) blocks from the mob on X and Z, at the mob's own y. For
							// example, atx = 4.5 targets x + 1.5.
							atx = ((Math.random()) * 6);
							atz = ((Math.random()) * 6);
							{
								// Gathers entities whose boxes meet the 1-block cube centred on
								// the strike point. The distance sort only orders the loop. Each
								// player in the list takes 7.0 damage from
								// DamageSource.field_76370_b, and other entities are ignored.
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB((x + atx - 3) - (1d / 2), y - (1d / 2), (z + atz - 3) - (1d / 2), (x + atx - 3) + (1d / 2), y + (1d / 2),
														(z + atz - 3) + (1d / 2)),
												null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf((x + atx - 3), y, (z + atz - 3))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof PlayerEntity) {
										entityiterator.func_70097_a(DamageSource.field_76370_b, 7.0F);
									}
								}
							}
							// Marks the strike point with a burst of 40 particles and a column of
							// 180 particles, spread 1 block vertically but only 0.05 horizontally.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197617_j, (x + atx - 3), y, (z + atz - 3), 40, 0.5, 0.5, 0.5, 0);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + atx - 3), y, (z + atz - 3), 180, 0.05, 1, 0.05, 0);
							}
						} else {
							{
								// Ends the volley by resetting firecounter, setting the cooldown
								// to 320 and clearing played so the shot sound can play again.
								// attackcountdown is left at 3 here, so after the cooldown the
								// next volley strikes on its first call without charging.
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("firecounter", 0);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("countdown", 320);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74757_a("played", false);
							}
						}
					}
				}
			} else {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("countdown", ((entity.getPersistentData().func_74769_h("countdown")) - 1));
				}
			}
			// One trail particle on every call, whatever the phase.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 1, 0.2, 0.4, 0.2, 0);
			}
			// played limits the blaze shot sound (volume 1.0, pitch 0.1) to once per cycle: it is
			// set true right after playing and cleared only when a volley ends. Because this check
			// runs after that reset, the sound plays on the same call that ends the volley.
			if (!((entity.getPersistentData().func_74767_n("played")) == (true))) {
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
							SoundCategory.NEUTRAL, 1.0F, 0.1F);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 1.0F,
							0.1F, false);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74757_a("played", true);
				}
			}
		} else if (entity instanceof GhostWildFireEntity.CustomEntity) {
			// Ghost variant: the same countdown, charging and strike logic as the branch above,
			// differing only in particle types and the small particle speeds.
			if (((entity.getPersistentData().func_74769_h("countdown")) == 0)) {
				if ((!((world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - (16 / 2d), y - (16 / 2d), z - (16 / 2d), x + (16 / 2d), y + (16 / 2d), z + (16 / 2d)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == (null)))) {
					entity.func_70015_d(2);
					if (((entity.getPersistentData().func_74769_h("attackcountdown")) < 3)) {
						{
							Entity _ent = entity;
							_ent.getPersistentData().func_74780_a("attackcountdown", ((entity.getPersistentData().func_74769_h("attackcountdown")) + 1));
						}
						entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, (y + 1), z, 30, 0.3, 0.3, 0.3, 0.02);
						}
					} else {
						// Same 24-strike limit and 320 cooldown. Both kinds use the same key
						// names, but each entity keeps its own values in its persistent data.
						if (((entity.getPersistentData().func_74769_h("firecounter")) < 24)) {
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("attackcountdown", 0);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("firecounter", ((entity.getPersistentData().func_74769_h("firecounter")) + 1));
							}
							atx = ((Math.random()) * 6);
							atz = ((Math.random()) * 6);
							{
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB((x + atx - 3) - (1d / 2), y - (1d / 2), (z + atz - 3) - (1d / 2), (x + atx - 3) + (1d / 2), y + (1d / 2),
														(z + atz - 3) + (1d / 2)),
												null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf((x + atx - 3), y, (z + atz - 3))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof PlayerEntity) {
										entityiterator.func_70097_a(DamageSource.field_76370_b, 7.0F);
									}
								}
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197618_k, (x + atx - 3), y, (z + atz - 3), 40, 0.5, 0.5, 0.5, 0);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, (x + atx - 3), y, (z + atz - 3), 180, 0.05, 1, 0.05, 0);
							}
						} else {
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("firecounter", 0);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74780_a("countdown", 320);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().func_74757_a("played", false);
							}
						}
					}
				}
			} else {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("countdown", ((entity.getPersistentData().func_74769_h("countdown")) - 1));
				}
			}
			// Ghost trail particle, passed a speed of 0.01 rather than 0.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 1, 0.2, 0.4, 0.2, 0.01);
			}
			if (!((entity.getPersistentData().func_74767_n("played")) == (true))) {
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
							SoundCategory.NEUTRAL, 1.0F, 0.1F);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 1.0F,
							0.1F, false);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74757_a("played", true);
				}
			}
		}
	}
}
