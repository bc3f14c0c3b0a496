/*
 * Runs one pass of a directional trap block at the given coordinates. It reads which way the block
 * at (x, y, z) points, then checks three small boxes in the row of cells on that side. Every
 * entity found there is shifted 0.05 blocks further in that direction, as long as each cell and
 * the one above it pass func_175623_d. Inputs come through the dependencies map and are checked
 * once at the top, while the direction is worked out again by a throwaway helper object for each
 * else-if branch tested. Each matched direction ends with a particle burst along its row, and a
 * sound plays on every call, even when no direction matches.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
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

/**
 * Holds only the static entry point and keeps no state between calls, so each call works from the
 * world as it stands at that moment.
 */
public class CladeTrapOnUpdateTickProcedure {
	/**
	 * Expects the keys world, x, y and z. World must be an IWorld and each coordinate an Integer
	 * or a Double, since any other boxed type fails the casts below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent
		// altogether, so a key present with a null value returns silently. The same pattern
		// repeats for x, y and z in that order, so only the first failing key is ever reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CladeTrapOnUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CladeTrapOnUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CladeTrapOnUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CladeTrapOnUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 10 becomes 10.0, and a Double is used as is. The
		// box centres below add 0.5 to these values, so an integer position lands on the middle of
		// a cell.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Entities in the three blocks in front of the trap are nudged along its facing
		if (new Object() {
			// Reads the block state at pos and prefers its facing property, treating a null lookup
			// as no such property. Any exception, including the failed cast when a facing property
			// exists but is not a DirectionProperty, falls back to NORTH, so a trap whose
			// direction can't be read acts as if it faced north.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						return (Direction) _bs.func_177229_b(property);
					// Reached only without a facing property. The axis value is always paired with
					// AxisDirection.POSITIVE, so such a block can only report the positive end of
					// its axis.
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
			{
				// First of three NORTH boxes, each 0.4 wide on every axis around a cell centre at
				// mid-height. With the trap at (10, 64, 20) this box spans x 10.3 to 10.7, y 64.3
				// to 64.7 and z 19.3 to 19.7, the middle of cell (10, 64, 19); the next two sit at
				// z 18.5 and 17.5. The list is built before any entity is shifted.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z - 0.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z - 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							// Sorts by the value func_70092_e gives for the box centre. Every
							// entity in the list gets the same shift, so the order only decides
							// which one is moved first.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z - 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The test uses only the cell at mid-height and the one above it, not the
					// entity, so either every found entity moves or none does. BlockPos floors its
					// coordinates, so (10.5, 64.5, 19.5) and (10.5, 65.5, 19.5) name cells (10,
					// 64, 19) and (10, 65, 19).
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z - 0.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z - 0.5))) {
						{
							Entity _ent = entityiterator;
							// Moves the entity 0.05 toward negative z, the NORTH side, keeping the
							// other two values. Twenty such calls add up to one full block,
							// provided the cell check passes on each.
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() - 0.05));
							// Players also have their new coordinates, together with field_70177_z
							// and field_70125_A, passed through field_71135_a.func_175089_a with
							// an empty set. The coordinates are read after the move, so they carry
							// the shifted position.
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				// Same as the first box, one cell further out at z - 1.5. Each box is queried and
				// moved on its own, so an entity reaching into two boxes, or pushed from one into
				// the next, can be shifted twice in one call.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z - 1.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z - 1.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z - 1.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z - 1.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z - 1.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() - 0.05));
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				// Third NORTH box at z - 2.5, cell z - 3 for an integer z, the far end of the
				// three-cell row.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z - 2.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z - 2.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z - 2.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z - 2.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z - 2.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() - 0.05));
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			// Particles are spawned only on a ServerWorld, centred at z - 1.25 between the trap
			// and its row. The 0.9 value sits in the z slot, the axis of the row, against 0.1 on
			// the other two.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197613_f, x + 0.5, y + 0.5, z - 1.25, 5, 0.1, 0.1, 0.9, 0.0);
		} else if (new Object() {
			// The same helper again. The block state is read anew for each branch tested, so a
			// trap facing EAST has it read four times in one call.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						return (Direction) _bs.func_177229_b(property);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
			{
				// SOUTH mirrors NORTH with positive z offsets 1.5, 2.5 and 3.5, so for a trap at z
				// = 20 the boxes are centred at 21.5, 22.5 and 23.5, over cells 21 to 23. NORTH's
				// offsets of 0.5 to 2.5 give cells 19 to 17 instead, because a cell's centre is
				// 0.5 above its integer coordinate.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z + 1.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z + 1.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z + 1.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z + 1.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z + 1.5))) {
						{
							Entity _ent = entityiterator;
							// Positive z shift, matching the SOUTH offsets.
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() + 0.05));
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z + 2.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z + 2.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z + 2.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z + 2.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z + 2.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() + 0.05));
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 0.5 - 0.2, y + 0.5 - 0.2, z + 3.5 - 0.2, x + 0.5 + 0.2, y + 0.5 + 0.2, z + 3.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 0.5, y + 0.5, z + 3.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 0.5, y + 0.5, z + 3.5)) && world.func_175623_d(new BlockPos(x + 0.5, y + 1.5, z + 3.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
									(entityiterator.func_226281_cx_() + 0.05));
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			// Centred at z + 2.25, with the wide spread again on z.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197613_f, x + 0.5, y + 0.5, z + 2.25, 5, 0.1, 0.1, 0.9, 0.0);
		} else if (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						return (Direction) _bs.func_177229_b(property);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
			{
				// WEST runs along negative x with offsets 0.5, 1.5 and 2.5, so for a trap at x =
				// 10 the boxes sit over cells 9, 8 and 7.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - 0.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x - 0.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x - 0.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// x - 1 here and x - 0.5 in the box name the same cell when x is an integer:
					// 10 - 1 = 9 and floor(9.5) = 9.
					if (world.func_175623_d(new BlockPos(x - 1, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x - 1, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							// Here the first value moves, 0.05 toward negative x, and the third
							// stays as it was.
							_ent.func_70634_a((entityiterator.func_226277_ct_() - 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - 1.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x - 1.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x - 1.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The other WEST boxes use the same half offset in both the box and the cell
					// check, as NORTH does.
					if (world.func_175623_d(new BlockPos(x - 1.5, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x - 1.5, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a((entityiterator.func_226277_ct_() - 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - 2.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x - 2.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x - 2.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x - 2.5, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x - 2.5, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a((entityiterator.func_226277_ct_() - 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			// Centred at x - 1.25, with the 0.9 value moved to the x slot to follow this row.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197613_f, x - 1.25, y + 0.5, z + 0.5, 5, 0.9, 0.1, 0.1, 0.0);
		} else if (new Object() {
			// Last test. Any other result, such as UP or DOWN from a facing property, skips all
			// four branches, so nothing moves and no particles appear, though the sound below
			// still plays.
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						return (Direction) _bs.func_177229_b(property);
					return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
					return Direction.NORTH;
				}
			}
		}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
			{
				// EAST mirrors WEST with offsets 1.5, 2.5 and 3.5, covering cells x + 1 to x + 3.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 1.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x + 1.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 1.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 1.5, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x + 1.5, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							// Positive x shift of 0.05, matching the EAST offsets.
							_ent.func_70634_a((entityiterator.func_226277_ct_() + 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 2.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x + 2.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 2.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 2.5, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x + 2.5, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a((entityiterator.func_226277_ct_() + 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x + 3.5 - 0.2, y + 0.5 - 0.2, z + 0.5 - 0.2, x + 3.5 + 0.2, y + 0.5 + 0.2, z + 0.5 + 0.2),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(x + 3.5, y + 0.5, z + 0.5)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (world.func_175623_d(new BlockPos(x + 3.5, y + 0.5, z + 0.5)) && world.func_175623_d(new BlockPos(x + 3.5, y + 1.5, z + 0.5))) {
						{
							Entity _ent = entityiterator;
							_ent.func_70634_a((entityiterator.func_226277_ct_() + 0.05), entityiterator.func_226278_cu_(),
									entityiterator.func_226281_cx_());
							if (_ent instanceof ServerPlayerEntity)
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
										entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
						}
					}
				}
			}
			// Centred at x + 2.25, mirroring the WEST burst on the other side.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197613_f, x + 2.25, y + 0.5, z + 0.5, 5, 0.9, 0.1, 0.1, 0.0);
		}
		// Runs on every call that gets past the dependency checks, at the trap's own position,
		// using the sound registered as ancient_realms3:whirlwind_hurt with 0.2F and 0.4F. A World
		// where func_201670_d is false takes the first call with a null first argument; otherwise
		// the second call is made with the raw coordinates and false.
		if ((world instanceof World) && (!world.func_201670_d())) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:whirlwind_hurt")), SoundCategory.NEUTRAL, 0.2F,
					0.4F);
		} else {
			((World) world).func_184134_a(x, y, z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:whirlwind_hurt")), SoundCategory.NEUTRAL, 0.2F,
					0.4F, false);
		}
	}
}
