/*
 * Makes the hurt entity sometimes blink a short distance along one horizontal axis and leaves a
 * particle burst where it left and where it landed. A 40% roll gates everything. Nested 33% rolls
 * then pick one of four directions, +x, -x, -z or +z, and each direction runs the same loop. The
 * loop steps outward one block at a time, up to four, and stops at the first block that is not a
 * clear, floored landing spot. On each clear step it may teleport the entity. All landing checks
 * are made from the original x, y, z, not from where the entity has already moved.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class EndlingEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before the early return, while a present null returns
		// quietly; the same rule applies to the other four keys.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure EndlingEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure EndlingEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure EndlingEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure EndlingEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure EndlingEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Counts the offset from the starting point and grows by one on each loop pass, so the
		// loop tests offsets 1 to 4.
		double blockcount = 0;
		// Given this 40% roll, the direction odds work out to about 33% for +x, 22% for -x, 15%
		// for -z and the remaining 30% for +z, because each later branch only runs when the
		// earlier 33% rolls fail.
		if (Math.random() < 0.4) {
			if (Math.random() < 0.33) {
				// The fixed count of 4 caps the blink at four blocks from the start.
				for (int index0 = 0; index0 < 4; index0++) {
					blockcount = (double) (blockcount + 1);
					// A landing spot needs air at y, at y+1 and at y+2.6, and a non-air block at
					// y-1. BlockPos floors its doubles, so with y = 64 the top test reads block
					// 66, giving a three-block-high gap over solid ground.
					if ((world.func_175623_d(new BlockPos((x + blockcount), y, z))) && ((world.func_175623_d(new BlockPos((x + blockcount), (y + 1), z))) && ((world.func_175623_d(new BlockPos((x + blockcount), (y + 2.6), z))) && (!(world.func_175623_d(new BlockPos((x + blockcount), (y - 1), z))))))) {
						// Only 20% of clear steps teleport. The loop keeps going after a teleport,
						// so a later successful roll moves the entity again, and it ends on the
						// farthest offset that won.
						if (Math.random() < 0.2) {
							{
								Entity _ent = entity;
								// Moves the entity to the exact offset coordinates. A server
								// player is also sent a position packet with an empty flag set, so
								// the coordinates are absolute and the current yaw and pitch are
								// kept.
								_ent.func_70634_a((x + blockcount), y, z);
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + blockcount), y, z, _ent.field_70177_z, _ent.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
								}
							}
							// Two server-side bursts of 50 particles, one at the landing column
							// and one at the start, each spread tall (1.2) and narrow (0.2) around
							// a height of 1.5.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, (x + blockcount), (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
						}
					} else {
						// The first blocked or floorless step ends the search in this direction,
						// so the entity never passes through an obstacle to a clear spot beyond
						// it.
						break;
					}
				}
			} else {
				if (Math.random() < 0.33) {
					for (int index1 = 0; index1 < 4; index1++) {
						blockcount = (double) (blockcount + 1);
						if ((world.func_175623_d(new BlockPos((x - blockcount), y, z))) && ((world.func_175623_d(new BlockPos((x - blockcount), (y + 1), z))) && ((world.func_175623_d(new BlockPos((x - blockcount), (y + 2.6), z))) && (!(world.func_175623_d(new BlockPos((x - blockcount), (y - 1), z))))))) {
							if (Math.random() < 0.2) {
								{
									Entity _ent = entity;
									_ent.func_70634_a((x - blockcount), y, z);
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x - blockcount), y, z, _ent.field_70177_z, _ent.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
									}
								}
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, (x - blockcount), (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
							}
						} else {
							break;
						}
					}
				} else {
					if (Math.random() < 0.33) {
						for (int index2 = 0; index2 < 4; index2++) {
							blockcount = (double) (blockcount + 1);
							if ((world.func_175623_d(new BlockPos(x, y, (z - blockcount)))) && ((world.func_175623_d(new BlockPos(x, (y + 1), (z - blockcount)))) && ((world.func_175623_d(new BlockPos(x, (y + 2.6), (z - blockcount)))) && (!(world.func_175623_d(new BlockPos(x, (y - 1), (z - blockcount)))))))) {
								if (Math.random() < 0.2) {
									{
										Entity _ent = entity;
										_ent.func_70634_a(x, y, (z - blockcount));
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, (z - blockcount), _ent.field_70177_z, _ent.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
										}
									}
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), (z - blockcount), 50, 0.2, 1.2, 0.2, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
								}
							} else {
								break;
							}
						}
					} else {
						// This final branch runs whenever all three earlier 33% rolls fail, so it
						// has no roll of its own.
						for (int index3 = 0; index3 < 4; index3++) {
							blockcount = (double) (blockcount + 1);
							if ((world.func_175623_d(new BlockPos(x, y, (z + blockcount)))) && ((world.func_175623_d(new BlockPos(x, (y + 1), (z + blockcount)))) && ((world.func_175623_d(new BlockPos(x, (y + 2.6), (z + blockcount)))) && (!(world.func_175623_d(new BlockPos(x, (y - 1), (z + blockcount)))))))) {
								if (Math.random() < 0.2) {
									{
										Entity _ent = entity;
										_ent.func_70634_a(x, y, (z + blockcount));
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, (z + blockcount), _ent.field_70177_z, _ent.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
										}
									}
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), (z + blockcount), 50, 0.2, 1.2, 0.2, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, (y + 1.5), z, 50, 0.2, 1.2, 0.2, 0);
								}
							} else {
								break;
							}
						}
					}
				}
			}
		}
	}
}
