/*
 * Responds to the entity being hurt with several independent random reactions keyed to its
 * position. After reading entity, sourceentity, x, y, z and world, and returning if any is
 * missing, it makes three separate rolls. At 5% it may summon a TanculaEntity and move the hurt
 * entity ten blocks onto LiteBricksBlock. At 4% it may drop a CladesmokebombEntity and apply a
 * short effect. At 5% it may give a ThunderStormPotion effect and play an attack sound. Because
 * each roll is separate, one hit can trigger any mix of them. A final step adds a longer effect
 * whenever the attacker is not a player.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteBricksBlock;
import net.rensalor.ancient_realms3.entity.CladesmokebombEntity;
import net.rensalor.ancient_realms3.entity.TanculaEntity;
import net.rensalor.ancient_realms3.potion.ThunderStormPotion;

/**
 * Holds no state; only the static executeProcedure does work.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCladeEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCladeEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 1264);
	}

	/**
	 * A hurt without a source entity (null sourceentity) ends the call at the checks below, so
	 * none of the random reactions run for it. A missing key prints an error line, while a key
	 * present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AncientCladeEntityIsHurt!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure AncientCladeEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AncientCladeEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AncientCladeEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AncientCladeEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AncientCladeEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer coordinate is widened; anything else must be a Double, or the cast throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// With 5% chance per hit, tries to move the hurt entity ten blocks away. The directions
		// are tested in the fixed order +x, -x, +z, -z by looking for LiteBricksBlock one block
		// below each target. The first direction with bricks wins even when its target then fails
		// func_175623_d, and in that case nothing happens instead of trying the next direction.
		if (Math.random() < 0.05) {
			if (world.func_180495_p(new BlockPos((int) (x + 10), (int) (y - 1), (int) (z))).func_177230_c() == LiteBricksBlock.block
					.func_176223_P().func_177230_c()) {
				if (world.func_175623_d(new BlockPos((int) (x + 10), (int) (y + 0), (int) (z + 0)))) {
					{
						// The TanculaEntity is created at the current coordinates before the move,
						// so it stays at the old spot. Creation happens only when func_201670_d is
						// false.
						if (world instanceof World && (!((World) world).func_201670_d())) {
							Entity entityToSpawn = new TanculaEntity.CustomEntity(TanculaEntity.entity, ((World) world).func_201672_e());
							entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
					{
						// Moves the entity with func_70634_a. For a ServerPlayerEntity, the
						// connection also receives the new position with the current yaw and pitch
						// and an empty flag set.
						Entity _ent = entity;
						_ent.func_70634_a(x + 10, y, z);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x + 10, y, z, _ent.field_70177_z, _ent.field_70125_A,
									Collections.emptySet());
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos((int) (x - 10), (int) (y - 1), (int) (z))).func_177230_c() == LiteBricksBlock.block
					.func_176223_P().func_177230_c()) {
				// Reached only when +x has no LiteBricksBlock below it; mirrors that branch toward
				// -x.
				if (world.func_175623_d(new BlockPos((int) (x - 10), (int) (y + 0), (int) (z + 0)))) {
					{
						if (world instanceof World && (!((World) world).func_201670_d())) {
							Entity entityToSpawn = new TanculaEntity.CustomEntity(TanculaEntity.entity, ((World) world).func_201672_e());
							entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
					{
						Entity _ent = entity;
						_ent.func_70634_a(x - 10, y, z);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x - 10, y, z, _ent.field_70177_z, _ent.field_70125_A,
									Collections.emptySet());
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 10))).func_177230_c() == LiteBricksBlock.block
					.func_176223_P().func_177230_c()) {
				// Third choice, +z, reached only when neither +x nor -x has bricks below.
				if (world.func_175623_d(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 10)))) {
					{
						if (world instanceof World && (!((World) world).func_201670_d())) {
							Entity entityToSpawn = new TanculaEntity.CustomEntity(TanculaEntity.entity, ((World) world).func_201672_e());
							entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
					{
						Entity _ent = entity;
						_ent.func_70634_a(x, y, z + 10);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, z + 10, _ent.field_70177_z, _ent.field_70125_A,
									Collections.emptySet());
						}
					}
				}
			} else {
				// Last choice, -z. If none of the four spots has LiteBricksBlock below, the
				// successful roll has no effect.
				if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 10))).func_177230_c() == LiteBricksBlock.block
						.func_176223_P().func_177230_c()) {
					if (world.func_175623_d(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z - 10)))) {
						{
							if (world instanceof World && (!((World) world).func_201670_d())) {
								Entity entityToSpawn = new TanculaEntity.CustomEntity(TanculaEntity.entity, ((World) world).func_201672_e());
								entityToSpawn.func_70012_b((x), (y), (z), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
						{
							Entity _ent = entity;
							_ent.func_70634_a(x, y, z - 10);
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, z - 10, _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
						}
					}
				}
			}
		}
		// With 4% chance per hit, rolled independently of the move, a CladesmokebombEntity is
		// created at (x, y, z) with zero yaw and pitch and func_181013_g(0). The hurt entity then
		// gets Effects.field_76424_c for 60 ticks, which is 3 seconds, at amplifier 1 with the
		// ambient flag and particles both off.
		if (Math.random() < 0.04) {
			{
				if (world instanceof World && (!((World) world).func_201670_d())) {
					Entity entityToSpawn = new CladesmokebombEntity.CustomEntity(CladesmokebombEntity.entity, ((World) world).func_201672_e());
					entityToSpawn.func_70012_b((x), (y), (z), 0F, 0F);
					entityToSpawn.func_181013_g(0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 1, false, false));
		}
		// With 5% chance per hit, the ThunderStormPotion effect is applied only if it is not
		// already active. An existing effect therefore keeps its remaining time instead of being
		// reset to 800 ticks (40 seconds). The attack sound plays on every successful roll, even
		// when the effect was already present.
		if (Math.random() < 0.05) {
			if (!new Object() {
				// Scans the active effects for ThunderStormPotion.potion. A non-living entity
				// always yields false, and the application below skips it anyway.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == ThunderStormPotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ThunderStormPotion.potion, 800, 1, false, false));
			}
			// When field_72995_K is false the sound goes through the world with no excluded
			// player; otherwise it is played locally at the exact coordinates.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:ancient_clade_attack")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:ancient_clade_attack")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
		}
		// Runs on every call that passed the dependency checks, whatever the rolls gave. When the
		// attacker is not a PlayerEntity, the hurt entity gets Effects.field_76428_l for 200 ticks
		// (10 seconds) at amplifier 1, and player hits skip it.
		if (!(sourceentity instanceof PlayerEntity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 1, false, false));
		}
	}
}
