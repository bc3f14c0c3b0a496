/*
 * Gives a rare, per-call chance to summon a SpawnerCrystalSugareniaEntity ten blocks away from the
 * given position along one horizontal axis. The procedure reads x, y, z and world from the
 * dependency map and returns early if any of them is missing. It acts only when no such crystal
 * stands within a 30-block cube around the position. It then picks one direction by chained random
 * rolls. Only if that spot has CandyBricksBlock directly below and passes func_175623_d does it
 * emit particles, create the crystal off the client side and play a laugh sound at the original
 * position.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.CandyBricksBlock;
import net.rensalor.ancient_realms3.entity.SpawnerCrystalSugareniaEntity;

/**
 * Holds no state, and all the work happens in the static executeProcedure. The constructor only
 * passes the shared elements instance and a fixed number to the base class.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCandyWizardOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCandyWizardOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 1113);
	}

	/**
	 * Each missing or null dependency ends the call. An error line is printed only when the key is
	 * absent, so a key that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AncientCandyWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AncientCandyWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AncientCandyWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AncientCandyWizardOnEntityTickUpdate!");
			return;
		}
		// A coordinate may arrive as an Integer, which is unboxed and widened, or as a Double. Any
		// other boxed type, such as Float or Long, fails the cast to Double and throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The 0.002 roll comes first in the short-circuit &&, so about 998 calls in 1000 never run
		// the entity search. The box reaches 15 blocks each way, a 30-block cube. The branch
		// continues only when findFirst yields null, that is, when no crystal is inside the box.
		if ((Math.random() < 0.002) && ((Entity) world
				.func_175647_a(SpawnerCrystalSugareniaEntity.CustomEntity.class,
						new AxisAlignedBB(x - 15, y - 15, z - 15, x + 15, y + 15, z + 15), null)
				.stream().sorted(new Object() {
					// Builds a comparator that orders entities by the value func_70092_e returns
					// for the given coordinates.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
			// Each else-if rolls a fresh random number: +x is tried with chance 1/2, -x with 1/4,
			// -z with 1/8 and +z with the remaining 1/8. For example, the chance per call of
			// trying the +z spot is 0.002 × 1/8 = 0.00025. When the chosen direction fails its
			// block tests, the call ends without trying another direction.
			if (Math.random() < 0.5) {
				// The target must have CandyBricksBlock one block below it (y - 1). The comparison
				// uses the block of each state, so any state of that block matches. The target at
				// the original height must then pass func_175623_d before anything happens.
				if (world.func_180495_p(new BlockPos((int) (x + 10), (int) (y - 1), (int) (z + 0))).func_177230_c() == CandyBricksBlock.block
						.func_176223_P().func_177230_c()) {
					if (world.func_175623_d(new BlockPos((int) (x + 10), (int) (y), (int) (z + 0)))) {
						// Particles are sent only when the world is a ServerWorld. They appear at
						// the target spot, not at the original position.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (x + 10), (y), (z), 1, 3, 3, 3, 1);
						}
						{
							// The crystal is created only when the world is a World and
							// func_201670_d is false. A call that fails this test still plays the
							// sound below.
							if (world instanceof World && (!((World) world).func_201670_d())) {
								Entity entityToSpawn = new SpawnerCrystalSugareniaEntity.CustomEntity(SpawnerCrystalSugareniaEntity.entity,
										((World) world).func_201672_e());
								// The crystal faces a random yaw in [0, 360) degrees with zero
								// pitch. It gets the mob initial-spawn setup with MOB_SUMMONED and
								// no extra data before it is added to the world.
								entityToSpawn.func_70012_b((x + 10), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						// The sound plays at the original position, not at the summon spot. When
						// field_72995_K is false it goes through the world with no excluded
						// player; otherwise it is played locally at the exact coordinates.
						if (!world.func_201672_e().field_72995_K)
							world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F);
						else
							world.func_201672_e().func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
					}
				}
			} else if (Math.random() < 0.5) {
				// Mirrors the +x branch ten blocks toward -x. It is reached with chance 1/4 once
				// the crystal check passes.
				if (world.func_180495_p(new BlockPos((int) (x - 10), (int) (y - 1), (int) (z + 0))).func_177230_c() == CandyBricksBlock.block
						.func_176223_P().func_177230_c()) {
					if (world.func_175623_d(new BlockPos((int) (x - 10), (int) (y), (int) (z + 0)))) {
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (x - 10), (y), (z), 1, 3, 3, 3, 1);
						}
						{
							if (world instanceof World && (!((World) world).func_201670_d())) {
								Entity entityToSpawn = new SpawnerCrystalSugareniaEntity.CustomEntity(SpawnerCrystalSugareniaEntity.entity,
										((World) world).func_201672_e());
								entityToSpawn.func_70012_b((x - 10), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (!world.func_201672_e().field_72995_K)
							world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F);
						else
							world.func_201672_e().func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
					}
				}
			} else if (Math.random() < 0.5) {
				// Mirrors the +x branch toward -z. The particles and the crystal both use (x, y, z
				// - 10).
				if (world.func_180495_p(new BlockPos((int) (x + 0), (int) (y - 1), (int) (z - 10))).func_177230_c() == CandyBricksBlock.block
						.func_176223_P().func_177230_c()) {
					if (world.func_175623_d(new BlockPos((int) (x + 0), (int) (y), (int) (z - 10)))) {
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (x), (y), (z - 10), 1, 3, 3, 3, 1);
						}
						{
							if (world instanceof World && (!((World) world).func_201670_d())) {
								Entity entityToSpawn = new SpawnerCrystalSugareniaEntity.CustomEntity(SpawnerCrystalSugareniaEntity.entity,
										((World) world).func_201672_e());
								entityToSpawn.func_70012_b((x), (y), (z - 10), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (!world.func_201672_e().field_72995_K)
							world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F);
						else
							world.func_201672_e().func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
					}
				}
			} else {
				// Taken only when all three earlier direction rolls fail, and uses the +z spot (x,
				// y, z + 10).
				if (world.func_180495_p(new BlockPos((int) (x + 0), (int) (y - 1), (int) (z + 10))).func_177230_c() == CandyBricksBlock.block
						.func_176223_P().func_177230_c()) {
					if (world.func_175623_d(new BlockPos((int) (x + 0), (int) (y), (int) (z + 10)))) {
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (x), (y), (z + 10), 1, 3, 3, 3, 1);
						}
						{
							if (world instanceof World && (!((World) world).func_201670_d())) {
								Entity entityToSpawn = new SpawnerCrystalSugareniaEntity.CustomEntity(SpawnerCrystalSugareniaEntity.entity,
										((World) world).func_201672_e());
								entityToSpawn.func_70012_b((x), (y), (z + 10), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (!world.func_201672_e().field_72995_K)
							world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F);
						else
							world.func_201672_e().func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ancient_laugh")),
									SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
					}
				}
			}
		}
	}
}
