/*
 * Runs one step of a boss attack per call, keeping all progress in the tile data of the block at
 * (x, y, z), so repeated calls walk through the sequence. After the dependency checks, a chain of
 * nested if/else tests reads "attack1" and takes the single matching branch. Steps 0 to 3 and 7 to
 * 10 only place a structure frame above the origin, emit particles and store the next step. Steps
 * 4 to 6 also sweep two damaging columns of cubes along -z and play a sound at every entity within
 * 30 blocks. Step 6 may also scatter blocks, and it uses "attackcounter" to decide whether to loop
 * back. Each branch raises a block update at the origin after each of its tile-data writes.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.BPSMantleMonstrocityBlock;
import net.rensalor.ancient_realms3.particle.FallingHotAshParticle;
import net.rensalor.ancient_realms3.particle.HotAshParticle;

/**
 * Drives one boss attack as a step machine stored in the tile data at (x, y, z). Each call reads
 * "attack1", runs that one step, and stores the next value. The order is 0 through 6, then back to
 * 4 while "attackcounter" is under 20, then 7 through 10. Step 10 writes "attack1" back to 0 and
 * sets "Stage" to 3.
 */
public class AbadonMantleMonstrocityAttacksProcedure {
	/**
	 * Returns early, doing nothing, if any of world, x, y or z maps to null. A warning is logged
	 * only when the key is absent. A key that is present but maps to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order world, x, y, z, and the first one that fails ends the call. When
		// several keys are absent, only the first of them is logged: a map missing both world and
		// z logs just the world warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonMantleMonstrocityAttacks!");
			return;
		}
		// Reached only once world has passed, so this warning appears only for a map that has
		// world but lacks x.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonMantleMonstrocityAttacks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonMantleMonstrocityAttacks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonMantleMonstrocityAttacks!");
			return;
		}
		// The cast is unchecked. A value under "world" that is not an IWorld throws
		// ClassCastException here instead of taking the quiet early return above.
		IWorld world = (IWorld) dependencies.get("world");
		// x, y and z must be boxed as Integer or Double. Any other type, such as Float or Long,
		// fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// An Integer is unboxed and widened, so Integer 64 becomes 64.0, while a Double such as
		// 64.7 is kept as it is. Every BlockPos built from these values later floors them, so 64.7
		// names block 64.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// i is the block offset of the sweep along -z and is never reset inside a call. This is
		// safe only because each call runs at most one of the 35-pass loops, so i starts at 0 in
		// each. The last pass puts the box centre at z + 1.5 - 34 = z - 32.5.
		double i = 0;

		// The branches below each re-read "attack1" in turn. Every branch writes only after all
		// the tests before it have been evaluated, so a call never runs two steps. Without a tile
		// entity the read gives -1, which matches no step, so nothing happens at all.
		if (new Object() {
			// Each anonymous helper reads one tag from the tile data at pos as a double. A result
			// of -1 comes only from a missing tile entity, so the step tests below compare against
			// whole numbers stored by earlier calls.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				// The tile entity is looked up again on every call of the helper, so each step
				// test sees the block's data as it is at that moment.
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "attack1") == 0) {
			// Templates are placed only on a ServerWorld, one block above the origin, with no
			// rotation or mirror, so that consecutive frames line up. A template that fails to
			// load is skipped without error, and the step still advances.
			if (world instanceof ServerWorld) {
				// Frame _1 opens the sequence. Steps 0 to 6 place frames _1 to _7 in order, one
				// frame per call.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_1"));
				if (template != null) {
					// The origin (x, y+1, z) and the placement settings are the same in every
					// step, so each frame is placed at the same spot as the one before it.
					template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The paired bursts at x+8.5 and x+13.5 follow the descending frames. Their height
			// starts at y+8.5 here, drops to 7.5 in step 1, then holds at 6.5.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 8.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
			// Both bursts use a count of 10, a spread of 0.5 on each axis and a final argument of
			// 0. Every other field_197631_x burst in this method uses the same settings.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 8.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
			// Tile data is written only when func_201670_d() is false. If it returned true,
			// "attack1" would never change and the same step would repeat on every call.
			if (!world.func_201670_d()) {
				// The position is rebuilt from the same doubles as the read above, so the write
				// lands on the block the step was read from.
				BlockPos _bp = new BlockPos(x, y, z);
				// A fresh lookup is made here because the helper's tile entity is local to the
				// helper and cannot be reused.
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("attack1", (1));
				// Passing the same state as both old and new leaves the block itself unchanged;
				// flag 3 only raises the update for the already-edited tile data.
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
		} else {
			// Each else level adds one more read of "attack1". A stored 10 is therefore read
			// eleven times, once for each test from 0 to 10, before its branch runs.
			if (new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "attack1") == 1) {
				// Step 1 places frame _2 at the same origin and then stores 2.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_2"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 7.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 7.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("attack1", (2));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			} else {
				// Step 2 places frame _3 and stores 3. Its particle height of 6.5 is the one that
				// steps 3 to 8 keep.
				if (new Object() {
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "attack1") == 2) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_3"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("attack1", (3));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				} else {
					// Step 3 is the last step before damage begins. It places frame _4, which step
					// 7 places again on the way back.
					if (new Object() {
						public double getValue(IWorld world, BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "attack1") == 3) {
						// Step 3 adds a second particle type with a count of 3 on top of the usual
						// pair, before the template is placed.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
						// These field_197595_F bursts pass 3 as the count and 1 as the final
						// argument, where the field_197631_x bursts pass 10 and 0.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 8.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5, 1);
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 13.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5, 1);
						// Unlike steps 0 to 2, this step places its frame after the particles are
						// sent.
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_4"));
							if (template != null) {
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
						// Storing 4 here makes the next call enter the damaging part of the
						// attack.
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("attack1", (4));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					} else {
						// With "attackcounter" starting at 0, step 4 runs 21 times over one
						// attack: once after step 3, and twenty more times when step 6 sends it
						// back.
						if (new Object() {
							public double getValue(IWorld world, BlockPos pos, String tag) {
								TileEntity tileEntity = world.func_175625_s(pos);
								if (tileEntity != null)
									return tileEntity.getTileData().func_74769_h(tag);
								return -1;
							}
						}.getValue(world, new BlockPos(x, y, z), "attack1") == 4) {
							// Step 4 is the first damaging step and is also where the loop from
							// step 6 returns to.
							if (world instanceof ServerWorld) {
								// Frame _5 is placed only in this step.
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_5"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
							// Step 4 sends the same four bursts as step 3, including the
							// field_197595_F pair with a final argument of 1.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 8.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5, 1);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 13.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5, 1);
							// Here the next step is stored before the sweep and the sound below.
							// If anything in them throws, the following call still moves on to
							// step 5.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("attack1", (5));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							{
								// With i running from 0 to 34, the cube centres go from z+1.5 to
								// z-32.5. For a whole-number z, the boxes together span z-33 to
								// z+2 along the z axis.
								int _cnt = 35;
								// Sweeps 35 one-block cubes along -z in two parallel columns, at
								// x+1.5 and x+21.5. Steps 5 and 6 move each column one block
								// inward. The column pairs always sum to 23, so they stay mirrored
								// about x+11.5.
								for (int index0 = 0; index0 < _cnt; index0++) {
									{
										// The box is a 1×1×1 cube centred on (x+1.5, y+1.5,
										// z+1.5-i). Neighbouring passes touch at their faces, so
										// an entity spanning several cubes is found and hit on
										// each of those passes.
										List<Entity> _entfound = world
												.func_175647_a(Entity.class,
														new AxisAlignedBB(x + 1.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 1.5 + 0.5,
																y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
														null)
										.stream().sorted(new Object() {
											// Sorting by distance to the cube centre only changes
											// the order hits are applied. Every living entity
											// found is hit regardless.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(x + 1.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
										// The list is collected in full before this loop, so
										// damage dealt inside the loop does not change which
										// entities are visited in this cube. Worked total: a
										// living entity that stays in this column's cube for a
										// whole attack is struck on each of the 21 runs of step 4,
										// so 126 damage is requested in all.
										for (Entity entityiterator : _entfound) {
											// Only LivingEntity instances take the 6 damage. Other
											// entities in the cube are skipped.
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_70097_a(
														(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
										}
									}
									// The three bursts are centred on the cube just tested, so the
									// effect shows exactly where the damage check was made.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 1.5), (y + 1.5), (z + 1.5 - i), 10, 0.5,
												0.5, 0.5, 0);
									// The two ash particles from the mod's particle classes use a
									// count of 5 with the same 0.5 spread and a final argument of
									// 0.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 1.5), (y + 1.5), (z + 1.5 - i), 5, 0.5,
												0.5, 0.5, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 1.5), (y + 1.5), (z + 1.5 - i), 5, 0.5, 0.5,
												0.5, 0);
									{
										// The two boxes are 19 blocks apart at their nearest
										// faces, x+2 and x+21. One entity can be hit by both in
										// the same pass only if it is wider than that gap.
										List<Entity> _entfound = world
												.func_175647_a(Entity.class,
														new AxisAlignedBB(x + 21.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 21.5 + 0.5,
																y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
														null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(x + 21.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_70097_a(
														(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
										}
									}
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 21.5), (y + 1.5), (z + 1.5 - i), 10, 0.5,
												0.5, 0.5, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 21.5), (y + 1.5), (z + 1.5 - i), 5,
												0.5, 0.5, 0.5, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 21.5), (y + 1.5), (z + 1.5 - i), 5, 0.5, 0.5,
												0.5, 0);
									// Advancing i after both columns keeps the two columns at the
									// same z on every pass.
									i = (double) ((i) + 1);
								}
							}
							{
								// The cube reaches 30 blocks each way from (x, y, z), 60 blocks
								// across. The sound plays once at every entity found, living or
								// not, so a crowded area hears it many times over.
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30), null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).collect(Collectors.toList());
								// The sound is placed at each entity's own position, read from its
								// three coordinate getters, not at the attack origin. With 12
								// entities in range, the sound is played 12 times in one call.
								for (Entity entityiterator : _entfound) {
									// The first branch runs only when world is a World and
									// func_201670_d() is false. Every other case takes the
									// func_184134_a branch.
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
						} else {
							// Step 5 places frame _6, repeats step 4's particle bursts and sweeps
							// the next pair of columns, one block further inward.
							if (new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "attack1") == 5) {
								// Frame _6 is placed only in this step, at the same origin as
								// every other frame.
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_6"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5, 0);
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5, 0.5,
											0);
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 8.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5, 1);
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 13.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5,
											1);
								{
									// Same 35-pass sweep as step 4, with the columns at x+2.5 and
									// x+20.5.
									int _cnt = 35;
									for (int index1 = 0; index1 < _cnt; index1++) {
										{
											// The left box spans x+2 to x+3, so it no longer
											// covers the x+1 to x+2 strip that step 4 swept.
											List<Entity> _entfound = world
													.func_175647_a(Entity.class,
															new AxisAlignedBB(x + 2.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 2.5 + 0.5,
																	y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
															null)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(x + 2.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator).func_70097_a(
															(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
											}
										}
										// The bursts follow the cube just tested, which is now
										// centred at x+2.5.
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 2.5), (y + 1.5), (z + 1.5 - i), 10, 0.5,
													0.5, 0.5, 0);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 2.5), (y + 1.5), (z + 1.5 - i), 5,
													0.5, 0.5, 0.5, 0);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 2.5), (y + 1.5), (z + 1.5 - i), 5, 0.5, 0.5,
													0.5, 0);
										{
											// The right box spans x+20 to x+21, one block inward
											// from step 4's x+21 to x+22.
											List<Entity> _entfound = world
													.func_175647_a(Entity.class,
															new AxisAlignedBB(x + 20.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 20.5 + 0.5,
																	y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
															null)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(x + 20.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof LivingEntity)
													((LivingEntity) entityiterator).func_70097_a(
															(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
											}
										}
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 20.5), (y + 1.5), (z + 1.5 - i), 10, 0.5,
													0.5, 0.5, 0);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 20.5), (y + 1.5), (z + 1.5 - i), 5,
													0.5, 0.5, 0.5, 0);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 20.5), (y + 1.5), (z + 1.5 - i), 5, 0.5, 0.5,
													0.5, 0);
										i = (double) ((i) + 1);
									}
								}
								{
									List<Entity> _entfound = world
											.func_175647_a(Entity.class,
													new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30),
													null)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (world instanceof World && !world.func_201670_d()) {
											((World) world).func_184133_a(null,
													new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
															entityiterator.func_226281_cx_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.blaze.shoot")),
													SoundCategory.NEUTRAL, 1.0F, 1.0F);
										} else {
											((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
													entityiterator.func_226281_cx_(),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.blaze.shoot")),
													SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
										}
									}
								}
								// Step 5 stores the next step after its sweep, and step 4 stores
								// it before. Within a single call the order makes no difference,
								// because nothing reads "attack1" again.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos(x, y, z);
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74780_a("attack1", (6));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else {
								// Step 6 is the only step that reads "attackcounter" and the only
								// one that uses Math.random.
								if (new Object() {
									public double getValue(IWorld world, BlockPos pos, String tag) {
										TileEntity tileEntity = world.func_175625_s(pos);
										if (tileEntity != null)
											return tileEntity.getTileData().func_74769_h(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "attack1") == 6) {
									// Unlike steps 3 to 5, the field_197595_F bursts in this step
									// pass 0 as their final argument.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5,
												0.5, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5,
												0.5, 0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 8.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5, 0.5,
												0);
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, (x + 13.5), (y + 6.5), (z + 1.5), 3, 0.5, 0.5,
												0.5, 0);
									// Frame _7 is placed only here. The steps after it count back
									// down through frames _4 to _1.
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_7"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
									{
										// In this step the sound is played before the sweep, while
										// steps 4 and 5 play it after theirs.
										List<Entity> _entfound = world
												.func_175647_a(Entity.class,
														new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30),
														null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).collect(Collectors.toList());
										for (Entity entityiterator : _entfound) {
											if (world instanceof World && !world.func_201670_d()) {
												((World) world).func_184133_a(null,
														new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
																entityiterator.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.blaze.shoot")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F);
											} else {
												((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.blaze.shoot")),
														SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
											}
										}
									}
									// There is a 35% chance per call to drop 8 blocks. Random
									// positions can coincide, so fewer than 8 distinct blocks may
									// appear.
									if (Math.random() < 0.35) {
										{
											int _cnt = 8;
											// Each block draws its own two random numbers, so the
											// 8 positions are chosen independently. The range x+4
											// to x+16 lies between this step's columns, whose
											// boxes span x+3 to x+4 and x+19 to x+20. The range
											// z-29 to z-1 lies inside the swept z span.
											for (int index2 = 0; index2 < _cnt; index2++) {
												// Worked range, assuming integer x and z: x + 4 +
												// [0, 13) floors to x+4 through x+16, and z - 1 -
												// [0, 28) floors to z-29 through z-1. All blocks
												// land on layer y+1, the same layer the templates
												// start at.
												world.func_180501_a(new BlockPos((x + 4 + Math.random() * 13), (y + 1), (z - 1 - Math.random() * 28)),
														BPSMantleMonstrocityBlock.block.func_176223_P(), 3);
											}
										}
									}
									{
										// Same 35-pass sweep, with the columns at x+3.5 and
										// x+19.5.
										int _cnt = 35;
										for (int index3 = 0; index3 < _cnt; index3++) {
											{
												// The left box spans x+3 to x+4, two blocks inward
												// from step 4's column. The right box spans x+19 to
												// x+20.
												List<Entity> _entfound = world
														.func_175647_a(Entity.class,
																new AxisAlignedBB(x + 3.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 3.5 + 0.5,
																		y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
																null)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(x + 3.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
												for (Entity entityiterator : _entfound) {
													if (entityiterator instanceof LivingEntity)
														((LivingEntity) entityiterator).func_70097_a(
																(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
												}
											}
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 3.5), (y + 1.5), (z + 1.5 - i), 10, 0.5,
														0.5, 0.5, 0);
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 3.5), (y + 1.5), (z + 1.5 - i), 5,
														0.5, 0.5, 0.5, 0);
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 3.5), (y + 1.5), (z + 1.5 - i), 5, 0.5, 0.5,
														0.5, 0);
											{
												List<Entity> _entfound = world
														.func_175647_a(Entity.class,
																new AxisAlignedBB(x + 19.5 - 0.5, y + 1.5 - 0.5, (z + 1.5 - i) - 0.5, x + 19.5 + 0.5,
																		y + 1.5 + 0.5, (z + 1.5 - i) + 0.5),
																null)
												.stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(x + 19.5, y + 1.5, (z + 1.5 - i))).collect(Collectors.toList());
												for (Entity entityiterator : _entfound) {
													if (entityiterator instanceof LivingEntity)
														((LivingEntity) entityiterator).func_70097_a(
																(new DamageSource("turned to ashes by the Mantle Monstrocity")).func_76348_h(), 6);
												}
											}
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 19.5), (y + 1.5), (z + 1.5 - i), 10,
														0.5, 0.5, 0.5, 0);
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(FallingHotAshParticle.particle, (x + 19.5), (y + 1.5),
														(z + 1.5 - i), 5, 0.5, 0.5, 0.5, 0);
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(HotAshParticle.particle, (x + 19.5), (y + 1.5), (z + 1.5 - i), 5, 0.5,
														0.5, 0.5, 0);
											i = (double) ((i) + 1);
										}
									}
									// This loops steps 4, 5 and 6. While the counter reads below
									// 20, it goes back to step 4 and the counter rises by 1. With
									// the counter starting at 0, step 6 runs 21 times: the last
									// pass reads 20, resets the counter and moves on to step 7.
									if ((new Object() {
										// The counter is read once here for the test. The
										// increment below reads it again rather than reusing this
										// value.
										public double getValue(IWorld world, BlockPos pos, String tag) {
											TileEntity tileEntity = world.func_175625_s(pos);
											if (tileEntity != null)
												return tileEntity.getTileData().func_74769_h(tag);
											return -1;
										}
									}.getValue(world, new BlockPos(x, y, z), "attackcounter") < 20)) {
										// Each of the two writes in this branch looks up the tile
										// entity again and raises its own block update, so one
										// call sends two updates.
										if (!world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = world.func_175625_s(_bp);
											BlockState _bs = world.func_180495_p(_bp);
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("attack1", (4));
											if (world instanceof World)
												((World) world).func_184138_a(_bp, _bs, _bs, 3);
										}
										if (!world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = world.func_175625_s(_bp);
											BlockState _bs = world.func_180495_p(_bp);
											// The new value is the counter read again plus 1, so a
											// stored 7 becomes 8. When the tile entity is null,
											// the null test skips the whole write, including that
											// second read.
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("attackcounter", (new Object() {
												public double getValue(IWorld world, BlockPos pos, String tag) {
													TileEntity tileEntity = world.func_175625_s(pos);
													if (tileEntity != null)
														return tileEntity.getTileData().func_74769_h(tag);
													return -1;
												}
											}.getValue(world, new BlockPos(x, y, z), "attackcounter") + 1));
											if (world instanceof World)
												((World) world).func_184138_a(_bp, _bs, _bs, 3);
										}
									} else {
										// The counter must go back to 0 here. Otherwise the next
										// run through step 6 would read 20 or more and skip the
										// repeat cycle entirely.
										if (!world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = world.func_175625_s(_bp);
											BlockState _bs = world.func_180495_p(_bp);
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("attackcounter", (0));
											if (world instanceof World)
												((World) world).func_184138_a(_bp, _bs, _bs, 3);
										}
										// "attack1" moves to 7 only after the counter has been
										// reset, and step 7 does not touch the counter.
										if (!world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = world.func_175625_s(_bp);
											BlockState _bs = world.func_180495_p(_bp);
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("attack1", (7));
											if (world instanceof World)
												((World) world).func_184138_a(_bp, _bs, _bs, 3);
										}
									}
								} else {
									// Steps 7 to 10 deal no damage, play no sound and place no
									// random blocks. Each one places a single frame, sends two
									// bursts and stores the next step.
									if (new Object() {
										public double getValue(IWorld world, BlockPos pos, String tag) {
											TileEntity tileEntity = world.func_175625_s(pos);
											if (tileEntity != null)
												return tileEntity.getTileData().func_74769_h(tag);
											return -1;
										}
									}.getValue(world, new BlockPos(x, y, z), "attack1") == 7) {
										// Steps 7 to 10 replay frames _4, _3, _2 and _1 in
										// reverse, with the particle height climbing back from 6.5
										// to 8.5.
										if (world instanceof ServerWorld) {
											// Frames _6 and _5 are not placed again on the way
											// back, so the sequence jumps from _7 straight to _4.
											Template template = ((ServerWorld) world).func_184163_y()
													.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_4"));
											if (template != null) {
												template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
																.func_186218_a(null).func_186222_a(false),
														((World) world).field_73012_v);
											}
										}
										// From this step on, the x+13.5 burst is sent before the
										// x+8.5 one, which reverses the order used in steps 0 to
										// 6.
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5,
													0.5, 0.5, 0);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5, 0.5,
													0.5, 0);
										if (!world.func_201670_d()) {
											BlockPos _bp = new BlockPos(x, y, z);
											TileEntity _tileEntity = world.func_175625_s(_bp);
											BlockState _bs = world.func_180495_p(_bp);
											if (_tileEntity != null)
												_tileEntity.getTileData().func_74780_a("attack1", (8));
											if (world instanceof World)
												((World) world).func_184138_a(_bp, _bs, _bs, 3);
										}
									} else {
										// Step 8 places frame _3 and stores 9.
										if (new Object() {
											public double getValue(IWorld world, BlockPos pos, String tag) {
												TileEntity tileEntity = world.func_175625_s(pos);
												if (tileEntity != null)
													return tileEntity.getTileData().func_74769_h(tag);
												return -1;
											}
										}.getValue(world, new BlockPos(x, y, z), "attack1") == 8) {
											if (world instanceof ServerWorld) {
												Template template = ((ServerWorld) world).func_184163_y()
														.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_3"));
												if (template != null) {
													template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
															new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
																	.func_186218_a(null).func_186222_a(false),
															((World) world).field_73012_v);
												}
											}
											// The height stays at 6.5 in this step, and the climb
											// back up starts in step 9.
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 6.5), (z + 1.5), 10, 0.5,
														0.5, 0.5, 0);
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 6.5), (z + 1.5), 10, 0.5,
														0.5, 0.5, 0);
											if (!world.func_201670_d()) {
												BlockPos _bp = new BlockPos(x, y, z);
												TileEntity _tileEntity = world.func_175625_s(_bp);
												BlockState _bs = world.func_180495_p(_bp);
												if (_tileEntity != null)
													_tileEntity.getTileData().func_74780_a("attack1", (9));
												if (world instanceof World)
													((World) world).func_184138_a(_bp, _bs, _bs, 3);
											}
										} else {
											// Step 9 is reached only from step 8, the one step
											// that stores 9.
											if (new Object() {
												public double getValue(IWorld world, BlockPos pos, String tag) {
													TileEntity tileEntity = world.func_175625_s(pos);
													if (tileEntity != null)
														return tileEntity.getTileData().func_74769_h(tag);
													return -1;
												}
											}.getValue(world, new BlockPos(x, y, z), "attack1") == 9) {
												// Frame _2 is the same frame step 1 placed.
												if (world instanceof ServerWorld) {
													Template template = ((ServerWorld) world).func_184163_y()
															.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_2"));
													if (template != null) {
														template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
																new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
																		.func_186218_a(null).func_186222_a(false),
																((World) world).field_73012_v);
													}
												}
												// Both bursts rise to y+7.5, the height step 1 used.
												if (world instanceof ServerWorld)
													((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 7.5),
															(z + 1.5), 10, 0.5, 0.5, 0.5, 0);
												if (world instanceof ServerWorld)
													((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 7.5), (z + 1.5), 10,
															0.5, 0.5, 0.5, 0);
												if (!world.func_201670_d()) {
													BlockPos _bp = new BlockPos(x, y, z);
													TileEntity _tileEntity = world.func_175625_s(_bp);
													BlockState _bs = world.func_180495_p(_bp);
													if (_tileEntity != null)
														_tileEntity.getTileData().func_74780_a("attack1", (10));
													if (world instanceof World)
														((World) world).func_184138_a(_bp, _bs, _bs, 3);
												}
											} else {
												// Step 10 runs only once per attack, because only
												// step 9 stores 10.
												if (new Object() {
													public double getValue(IWorld world, BlockPos pos, String tag) {
														TileEntity tileEntity = world.func_175625_s(pos);
														if (tileEntity != null)
															return tileEntity.getTileData().func_74769_h(tag);
														return -1;
													}
												}.getValue(world, new BlockPos(x, y, z), "attack1") == 10) {
													// Frame _1 is the same frame step 0 placed, so the
													// last frame of the attack matches its first.
													if (world instanceof ServerWorld) {
														Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
																new ResourceLocation("ancient_realms3", "abadon_mantle_monstrosity_attack1_1"));
														if (template != null) {
															template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 1), z),
																	new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
																			.func_186218_a(null).func_186222_a(false),
																	((World) world).field_73012_v);
														}
													}
													if (world instanceof ServerWorld)
														((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 13.5), (y + 8.5),
																(z + 1.5), 10, 0.5, 0.5, 0.5, 0);
													if (world instanceof ServerWorld)
														((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, (x + 8.5), (y + 8.5), (z + 1.5), 10,
																0.5, 0.5, 0.5, 0);
													// Both writes here look up the tile entity again.
													// "attack1" is reset before "Stage" is set, and each
													// write raises its own block update.
													if (!world.func_201670_d()) {
														BlockPos _bp = new BlockPos(x, y, z);
														TileEntity _tileEntity = world.func_175625_s(_bp);
														BlockState _bs = world.func_180495_p(_bp);
														// Resetting to 0 lets the sequence restart on a
														// later call, unless other code acts on "Stage"
														// first.
														if (_tileEntity != null)
															_tileEntity.getTileData().func_74780_a("attack1", (0));
														if (world instanceof World)
															((World) world).func_184138_a(_bp, _bs, _bs, 3);
													}
													// This procedure never reads "Stage", so a later
													// call with "attack1" at 0 starts step 0 again
													// whatever "Stage" holds.
													if (!world.func_201670_d()) {
														BlockPos _bp = new BlockPos(x, y, z);
														TileEntity _tileEntity = world.func_175625_s(_bp);
														BlockState _bs = world.func_180495_p(_bp);
														// "Stage" is written as 3 only on this final step.
														if (_tileEntity != null)
															_tileEntity.getTileData().func_74780_a("Stage", (3));
														if (world instanceof World)
															((World) world).func_184138_a(_bp, _bs, _bs, 3);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
