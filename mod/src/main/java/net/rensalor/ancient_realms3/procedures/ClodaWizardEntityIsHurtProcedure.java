/*
 * Reacts to an entity being hurt in two independent random steps, both using the world,
 * coordinates and entity taken from the dependency map. In the first step, 40% of calls pick one
 * horizontal direction through a cascade of rolls and walk up to four blocks that way. At each
 * open step the entity may be moved there with particles at both ends. In the second step, if the
 * entity's persistent data lacks a true "attacking" flag, a 20% roll plays a sound and writes that
 * flag, a cooldown and six random coordinates around x and z into the same persistent data.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class ClodaWizardEntityIsHurtProcedure {

	/**
	 * Each required key is checked before anything is read, so an early return leaves the world
	 * and the entity untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ClodaWizardEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ClodaWizardEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ClodaWizardEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ClodaWizardEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodaWizardEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, and anything else is cast to double, so a Float or
		// Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Counts the steps taken away from x, y, z; only one of the four loops below runs, so it
		// starts at 0 in whichever branch is chosen.
		double blockcount = 0;
		// Each Math.random() call is a fresh roll, so the branches are not equally likely: +x
		// about 0.4*0.33=13.2%, -x 0.4*0.67*0.33≈8.8%, -z ≈5.9%, and the final +z else about
		// 0.4*0.67^3≈12.0%.
		if (Math.random() < 0.4) {
			if (Math.random() < 0.33) {
				// Tries offsets 1 to 4 blocks in +x, stopping at the first offset whose column
				// test fails.
				for (int index0 = 0; index0 < 4; index0++) {
					blockcount = blockcount + 1;
					// The column passes when func_175623_d holds at y, y+1 and y+2.6 and fails at
					// y-1. BlockPos floors doubles, so with y=64.0 the third check lands on 66,
					// and with y=64.5 it lands on 67.
					if (world.func_175623_d(new BlockPos(x + blockcount, y, z)) && world.func_175623_d(new BlockPos(x + blockcount, y + 1, z)) && world.func_175623_d(new BlockPos(x + blockcount, y + 2.6, z))
							&& !world.func_175623_d(new BlockPos(x + blockcount, y - 1, z))) {
						// Each passing step has its own 20% roll, and the loop does not end after
						// a move, so a later step can move the entity again to a larger offset.
						if (Math.random() < 0.2) {
							{
								Entity _ent = entity;
								// The offset is taken from the original dependency coordinates,
								// not from where an earlier step moved the entity.
								_ent.func_70634_a(x + blockcount, y, z);
								// For a ServerPlayerEntity, the same target is also passed through
								// field_71135_a with the entity's current field_70177_z and
								// field_70125_A and an empty set.
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x + blockcount, y, z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
							// Particles are spawned at the target and then at the origin, 50 each,
							// and only when the world is a ServerWorld.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x + blockcount, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
						}
					} else {
						// The first blocked column ends the walk, so offsets beyond an obstruction
						// are never tried.
						break;
					}
				}
			} else if (Math.random() < 0.33) {
				// Same walk in the -x direction, reached only when the first 0.33 roll fails.
				for (int index1 = 0; index1 < 4; index1++) {
					blockcount = blockcount + 1;
					if (world.func_175623_d(new BlockPos(x - blockcount, y, z)) && world.func_175623_d(new BlockPos(x - blockcount, y + 1, z)) && world.func_175623_d(new BlockPos(x - blockcount, y + 2.6, z))
							&& !world.func_175623_d(new BlockPos(x - blockcount, y - 1, z))) {
						if (Math.random() < 0.2) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(x - blockcount, y, z);
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x - blockcount, y, z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x - blockcount, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
						}
					} else {
						break;
					}
				}
			} else if (Math.random() < 0.33) {
				// Same walk toward -z, reached only after two failed 0.33 rolls.
				for (int index2 = 0; index2 < 4; index2++) {
					blockcount = blockcount + 1;
					if (world.func_175623_d(new BlockPos(x, y, z - blockcount)) && world.func_175623_d(new BlockPos(x, y + 1, z - blockcount)) && world.func_175623_d(new BlockPos(x, y + 2.6, z - blockcount))
							&& !world.func_175623_d(new BlockPos(x, y - 1, z - blockcount))) {
						if (Math.random() < 0.2) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(x, y, z - blockcount);
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, z - blockcount, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z - blockcount, 50, 0.2, 1.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
						}
					} else {
						break;
					}
				}
			} else {
				// Fallback +z walk, taken whenever all three 0.33 rolls fail inside the 40%
				// branch.
				for (int index3 = 0; index3 < 4; index3++) {
					blockcount = blockcount + 1;
					if (world.func_175623_d(new BlockPos(x, y, z + blockcount)) && world.func_175623_d(new BlockPos(x, y + 1, z + blockcount)) && world.func_175623_d(new BlockPos(x, y + 2.6, z + blockcount))
							&& !world.func_175623_d(new BlockPos(x, y - 1, z + blockcount))) {
						if (Math.random() < 0.2) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(x, y, z + blockcount);
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, z + blockcount, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z + blockcount, 50, 0.2, 1.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.5, z, 50, 0.2, 1.2, 0.2, 0);
						}
					} else {
						break;
					}
				}
			}
		}
		// Runs only while func_74767_n("attacking") is false, plus a separate 20% roll, so a true
		// flag suppresses the whole block.
		if ((!(entity.getPersistentData().func_74767_n("attacking"))) && Math.random() < 0.2) {
			// func_201670_d decides whether func_184133_a with a null first argument or
			// func_184134_a plays the enchantment-table sound.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.enchantment_table.use"))), SoundCategory.NEUTRAL, 1.0F, 0.3F);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.enchantment_table.use"))), SoundCategory.NEUTRAL,
						1.0F, 0.3F, false);
			}
			// Setting the flag true keeps this block from running again while the flag stays true.
			entity.getPersistentData().func_74757_a("attacking", (true));
			// Stores 150 under "attackcooldown" in the same persistent data as the flag.
			entity.getPersistentData().func_74780_a("attackcooldown", (150));
			// Each of the six values lies in [x-5, x+5) or [z-5, z+5). For example, x=100 with a
			// roll of 0.25 gives 97.5.
			entity.getPersistentData().func_74780_a("x1", (x - 5 + 10 * Math.random()));
			entity.getPersistentData().func_74780_a("x2", (x - 5 + 10 * Math.random()));
			entity.getPersistentData().func_74780_a("x3", (x - 5 + 10 * Math.random()));
			entity.getPersistentData().func_74780_a("z1", (z - 5 + 10 * Math.random()));
			entity.getPersistentData().func_74780_a("z2", (z - 5 + 10 * Math.random()));
			entity.getPersistentData().func_74780_a("z3", (z - 5 + 10 * Math.random()));
		}
	}
}
