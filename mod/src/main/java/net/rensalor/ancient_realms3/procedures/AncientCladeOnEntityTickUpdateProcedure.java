/*
 * Drives the Ancient Clade each tick through state in its persistent NBT: homex, homey and homez,
 * written at spawn, and attackcountdown. First it pulls the boss back home if it has strayed. Then
 * it finds the nearest player around x, y, z. Only while a player is found does the countdown fall
 * by one per call. When it reaches zero on a ServerWorld, the countdown is reset and one attack
 * fires, followed by the attack sound at x, y, z.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.TanculaEntity;

/**
 * Boss tick of the Ancient Clade: it stays within 32 blocks of where it spawned, and every 80 to
 * 160 ticks with a player within 24 blocks it attacks, either calling lightning on that player or
 * summoning a Tancula.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCladeOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCladeOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3913);
	}

	/**
	 * Needs entity, x, y, z and world. A key present with null returns silently, while a missing
	 * key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientCladeOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientCladeOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientCladeOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientCladeOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientCladeOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		CompoundNBT data = entity.getPersistentData();
		// Only homex is checked, and homey and homez are read as if present, since a missing key
		// reads as 0. The squared distance is taken from the entity's own position: 40 blocks away
		// gives 1600 > 1024, so the boss is moved straight back.
		if (data.func_74764_b("homex") && entity.func_70092_e(data.func_74769_h("homex"), data.func_74769_h("homey"), data.func_74769_h("homez")) > 32 * 32)
			entity.func_70634_a(data.func_74769_h("homex"), data.func_74769_h("homey"), data.func_74769_h("homez"));
		// Players are ranked by squared distance to the passed x, y, z, within a cube reaching 24
		// blocks on every axis.
		Entity target = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 24, y - 24, z - 24, x + 24, y + 24, z + 24), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		// With no player near, the countdown is not lowered, so the boss cannot save up an attack
		// while alone.
		if (target == null)
			return;
		data.func_74780_a("attackcountdown", data.func_74769_h("attackcountdown") - 1);
		// On a client world the countdown still falls, but no attack runs. This guard is what
		// makes the ServerWorld and World casts below hold.
		if (data.func_74769_h("attackcountdown") > 0 || !(world instanceof ServerWorld))
			return;
		// The countdown is reset before the attack. A draw of 0.25 gives 80 + 20 = 100 ticks with
		// a player near before the next attack.
		data.func_74780_a("attackcountdown", 80 + Math.random() * 80);
		// A separate draw picks the attack: below 0.6 is lightning, while 0.6 and above summons a
		// Tancula.
		if (Math.random() < 0.6) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// The bolt strikes the bottom centre of the block holding the target.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_())));
			// Passing false makes this real lightning, unlike the death bolt, so it can hurt and
			// set fire at the target.
			_ent.func_233623_a_(false);
			world.func_217376_c(_ent);
		} else {
			Entity entityToSpawn = new TanculaEntity.CustomEntity(TanculaEntity.entity, (World) world);
			// The Tancula appears within 2 blocks of x and z on each axis, at the same y, with a
			// random yaw.
			entityToSpawn.func_70012_b(x - 2 + Math.random() * 4, y, z - 2 + Math.random() * 4, world.func_201674_k().nextFloat() * 360F, 0);
			// Runs the normal mob spawn setup with MOB_SUMMONED as the reason, using the local
			// difficulty at the new position.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ancient_clade_attack")), SoundCategory.HOSTILE, 1.0F, 1.0F);
	}
}
