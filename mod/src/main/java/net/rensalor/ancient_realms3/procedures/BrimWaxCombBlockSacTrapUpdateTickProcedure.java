/*
 * Opens a directional trap block when a player comes near its front. The block's direction is
 * read, and a 2-block cube centred one cell out from that face is searched for players. If one is
 * found, the block is swapped for the open variant with the old direction copied over, a particle
 * burst is sent, six larva mobs are spawned in front of the face and a shredding sound is played.
 * Input arrives through a dependency map holding the world and the block's x, y, z. The six
 * direction cases repeat one sequence of steps and differ only in the offset used for the search
 * cube and spawn point.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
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
import net.rensalor.ancient_realms3.block.BrimWaxCombBlockSacTrapOpenBlock;
import net.rensalor.ancient_realms3.entity.AbadonHellWaspLarvaEntity;
import net.rensalor.ancient_realms3.particle.EggsacBreakingParticleParticle;

/**
 * Holds only the static entry point and keeps no state between calls, so each call works from the
 * world exactly as it stands at that moment.
 */
public class BrimWaxCombBlockSacTrapUpdateTickProcedure {

	/**
	 * Expects the keys world (an IWorld) and x, y, z (each an Integer or a Double). The block at
	 * the floored x, y, z is treated as the closed trap. Nothing is returned; every effect lands
	 * in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, while a missing key also logs
		// a warning; in both cases the world is left untouched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure BrimWaxCombBlockSacTrapUpdateTick!");
			return;
		}
		// The checks run in the order world, x, y, z and each one returns, so only the first
		// missing dependency is reported per call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure BrimWaxCombBlockSacTrapUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure BrimWaxCombBlockSacTrapUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure BrimWaxCombBlockSacTrapUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double so callers may pass whole block coordinates or
		// doubles. For example x = 10 becomes 10.0, and new BlockPos floors it back to block 10,
		// as it would 10.7.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// The direction is captured before the block is replaced, because the open block is
			// first placed in its default state and would lose it. The NORTH start value is
			// overwritten at once.
			Direction BlockDir = Direction.NORTH;
			BlockDir = (new Object() {
				// Resolves a direction from a block state. A facing property wins; without one,
				// the axis property is turned into the positive direction on that axis (X gives
				// EAST, Y gives UP, Z gives SOUTH). Any exception returns NORTH, so a state these
				// lookups cannot read is handled as north-facing.
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						// The property is fetched by name from the block's state container, and
						// the null check below sends blocks without a facing property to the axis
						// path.
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)));
			// The chain tests the six directions in turn and re-reads the state for each test.
			// Nothing is changed before a branch is entered, so every read gives the same answer
			// and at most one branch runs. An axis-only block can only match SOUTH, EAST or UP,
			// and a block whose lookup throws always lands here in NORTH.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH)) {
				{
					// North is -Z, so the search cube is centred at (x+0.5, y+0.5, z-0.5) with
					// half-size 2/2d = 1. For a block at 10, 64, 20 it spans x 9.5..11.5, y
					// 63.5..65.5 and z 18.5..20.5, covering half the block and the cell north of
					// it.
					Entity _ent = (Entity) world.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x + 0.5 - 2 / 2d, y + 0.5 - 2 / 2d, z - 0.5 - 2 / 2d, x + 0.5 + 2 / 2d, y + 0.5 + 2 / 2d, z - 0.5 + 2 / 2d), null)
							.stream().sorted(new Object() {
								// Sorts candidates by squared distance to the cube centre. Only
								// whether a nearest player exists is used afterwards, so the
								// ordering never changes the outcome.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x + 0.5, y + 0.5, z - 0.5)).findFirst().orElse(null);
					// With no player in the cube the call ends here and the block stays closed,
					// ready to test again on a later call.
					if (_ent != null) {
						// The swap first writes the open block in its default state, which is why
						// the saved BlockDir must be applied in a second write just below.
						world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
						{
							// Copies BlockDir onto the new state through its facing property if it
							// has one, else through its axis property using BlockDir's axis (NORTH
							// gives Z). An exception is swallowed and leaves the default-state
							// open block in place.
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
								} else {
									world.func_180501_a(new BlockPos(x, y, z),
											_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()),
											3);
								}
							} catch (Exception e) {
							}
						}
						// Particles are sent only through a server world. The burst is centred on
						// the block itself, not the front cell, with 600 as the count, 2.0 spread
						// on each axis and 1.0 speed.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0,
									1.0);
						}
						// Six larvae per opening. The server-world check sits inside the loop, so
						// on any other world the loop still runs six times but spawns nothing.
						for (int index0 = 0; index0 < 6; index0++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
								// Each larva is placed at the front cell's centre plus up to 0.1
								// of random jitter on X and Z, with a random yaw in 0..360 and
								// zero pitch. For the block at 10, 64, 20 that lands in x
								// 10.5..10.6, y 64.5, z 19.5..19.6.
								entityToSpawn.func_70012_b(x + 0.5 + (Math.random() * 0.1), y + 0.5, z - 0.5 + (Math.random() * 0.1),
										world.func_201674_k().nextFloat() * 360F, 0);
								// Mobs get their spawn setup run with MOB_SUMMONED and the local
								// difficulty at their own position before being added, so they
								// enter the world already initialised.
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						// On the logical server the sound is played at the block position with a
						// null player, reaching nearby clients. The else branch plays it only on
						// this side, at the block's corner coordinates x, y, z. The sound is
						// looked up in the Forge registry by id on every call.
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F, false);
						}
					}
				}
			} else if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH)) {
				{
					// South is +Z, so the cube is centred at (x+0.5, y+0.5, z+1.5). For the block
					// at 10, 64, 20 it spans z 20.5..22.5, the cell south of the block plus half
					// of the block.
					Entity _ent = (Entity) world.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x + 0.5 - 2 / 2d, y + 0.5 - 2 / 2d, z + 1.5 - 2 / 2d, x + 0.5 + 2 / 2d, y + 0.5 + 2 / 2d, z + 1.5 + 2 / 2d), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x + 0.5, y + 0.5, z + 1.5)).findFirst().orElse(null);
					if (_ent != null) {
						// Same swap-then-restore order as the north case. Here BlockDir is SOUTH,
						// so an axis-only open block receives Z.
						world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
						{
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
								} else {
									world.func_180501_a(new BlockPos(x, y, z),
											_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()),
											3);
								}
							} catch (Exception e) {
							}
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0,
									1.0);
						}
						for (int index1 = 0; index1 < 6; index1++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
								// Larvae appear around (x+0.5, y+0.5, z+1.5) plus jitter, the same
								// point the search cube is centred on, so they emerge where the
								// player was found.
								entityToSpawn.func_70012_b(x + 0.5 + (Math.random() * 0.1), y + 0.5, z + 1.5 + (Math.random() * 0.1),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F, false);
						}
					}
				}
			} else if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST)) {
				{
					// West is -X, so the cube is centred at (x-0.5, y+0.5, z+0.5). For x = 10 it
					// spans x 8.5..10.5 while y and z match the north case's ranges shifted to the
					// block's centre.
					Entity _ent = (Entity) world.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x - 0.5 - 2 / 2d, y + 0.5 - 2 / 2d, z + 0.5 - 2 / 2d, x - 0.5 + 2 / 2d, y + 0.5 + 2 / 2d, z + 0.5 + 2 / 2d), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x - 0.5, y + 0.5, z + 0.5)).findFirst().orElse(null);
					if (_ent != null) {
						world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
						{
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
								} else {
									// A west-facing open block that has only an axis property
									// receives X here, because BlockDir is WEST.
									world.func_180501_a(new BlockPos(x, y, z),
											_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()),
											3);
								}
							} catch (Exception e) {
							}
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0,
									1.0);
						}
						for (int index2 = 0; index2 < 6; index2++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
								// Spawn point shifts to x-0.5, e.g. x 9.5..9.6 for block x = 10,
								// matching the west search centre.
								entityToSpawn.func_70012_b(x - 0.5 + (Math.random() * 0.1), y + 0.5, z + 0.5 + (Math.random() * 0.1),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F, false);
						}
					}
				}
			} else if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST)) {
				{
					// East is +X, so the cube is centred at (x+1.5, y+0.5, z+0.5). For x = 10 it
					// spans x 10.5..12.5.
					Entity _ent = (Entity) world.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x + 1.5 - 2 / 2d, y + 0.5 - 2 / 2d, z + 0.5 - 2 / 2d, x + 1.5 + 2 / 2d, y + 0.5 + 2 / 2d, z + 0.5 + 2 / 2d), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x + 1.5, y + 0.5, z + 0.5)).findFirst().orElse(null);
					if (_ent != null) {
						world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
						{
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
								} else {
									world.func_180501_a(new BlockPos(x, y, z),
											_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()),
											3);
								}
							} catch (Exception e) {
							}
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0,
									1.0);
						}
						for (int index3 = 0; index3 < 6; index3++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
								// Larvae spawn around x+1.5, e.g. 11.5..11.6 for block x = 10,
								// inside the cell east of the block.
								entityToSpawn.func_70012_b(x + 1.5 + (Math.random() * 0.1), y + 0.5, z + 0.5 + (Math.random() * 0.1),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F, false);
						}
					}
				}
			} else if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.DOWN)) {
				{
					// For DOWN the cube is centred below the block at (x+0.5, y-0.5, z+0.5). For y
					// = 64 it spans y 62.5..64.5, so a player standing in or under the cell below
					// triggers it.
					Entity _ent = (Entity) world.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x + 0.5 - 2 / 2d, y - 0.5 - 2 / 2d, z + 0.5 - 2 / 2d, x + 0.5 + 2 / 2d, y - 0.5 + 2 / 2d, z + 0.5 + 2 / 2d), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x + 0.5, y - 0.5, z + 0.5)).findFirst().orElse(null);
					if (_ent != null) {
						world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
						{
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
								DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_dp != null) {
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
								} else {
									// A downward open block without a facing property receives
									// axis Y from BlockDir here.
									world.func_180501_a(new BlockPos(x, y, z),
											_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()),
											3);
								}
							} catch (Exception e) {
							}
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0,
									1.0);
						}
						for (int index4 = 0; index4 < 6; index4++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
								// Larvae spawn at y-0.5, inside the cell below the block (63.5 for
								// y = 64).
								entityToSpawn.func_70012_b(x + 0.5 + (Math.random() * 0.1), y - 0.5, z + 0.5 + (Math.random() * 0.1),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if ((world instanceof World) && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL,
									1.0F, 1.0F, false);
						}
					}
				}
			} else if ((new Object() {
				// The six cases together cover every Direction value, so the value returned here
				// always matches exactly one of them.
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							return (Direction) _bs.func_177229_b(_dp);
						} else {
							return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))),
									Direction.AxisDirection.POSITIVE);
						}
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.UP) && (((Entity) world
					.func_175647_a(PlayerEntity.class,
							new AxisAlignedBB(x + 0.5 - 2 / 2d, y + 1.5 - 2 / 2d, z + 0.5 - 2 / 2d, x + 0.5 + 2 / 2d, y + 1.5 + 2 / 2d, z + 0.5 + 2 / 2d), null)
					.stream().sorted(new Object() {
						// In the UP case the player search is folded into the branch condition
						// with &&, so it runs only once the direction is known to be UP. The
						// centre is (x+0.5, y+1.5, z+0.5); for y = 64 the cube spans y 64.5..66.5.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x + 0.5, y + 1.5, z + 0.5)).findFirst().orElse(null)) != null)) {
				// Reached only with a player present, so the same swap, particle, spawn and sound
				// steps follow without the extra nesting the other cases use.
				world.func_180501_a(new BlockPos(x, y, z), BrimWaxCombBlockSacTrapOpenBlock.block.func_176223_P(), 3);
				{
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_dp, BlockDir), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), BlockDir.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				}
				// As in every case, the particle burst stays centred on the block itself whatever
				// the direction.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(EggsacBreakingParticleParticle.particle, x + 0.5, y + 0.5, z + 0.5, 600, 2.0, 2.0, 2.0, 1.0);
				}
				for (int index5 = 0; index5 < 6; index5++) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new AbadonHellWaspLarvaEntity.CustomEntity(AbadonHellWaspLarvaEntity.entity, (World) world);
						// Larvae here spawn at y+1.5, inside the cell above the block (65.5 for y
						// = 64).
						entityToSpawn.func_70012_b(x + 0.5 + (Math.random() * 0.1), y + 1.5, z + 0.5 + (Math.random() * 0.1), world.func_201674_k().nextFloat() * 360F,
								0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
									(ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
				// The sound step mirrors the other cases: the server plays it at the block
				// position, and any other side plays it only for itself.
				if ((world instanceof World) && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:eggsackshred")), SoundCategory.NEUTRAL, 1.0F,
							1.0F, false);
				}
			}
		}
	}
}
