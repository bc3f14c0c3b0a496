// Stand-in for the game's natural mob spawner: picks an entry of the biome's spawn list by weight and
// places its group on the ground near a position where the type's placement rule allows it.
package net.minecraft.world.spawner;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;

public final class WorldEntitySpawner {
	private WorldEntitySpawner() {
	}

	/** One natural spawn attempt of the group near the position; answers the mobs that were added. */
	public static List<Entity> spawnGroup(IServerWorld world, EntityClassification group, BlockPos near, Random rand) {
		List<Entity> out = new java.util.ArrayList<>();
		Biome biome = world.func_226691_t_(near);
		if (biome == null)
			return out;
		MobSpawnInfo.Spawners entry = pick(biome.func_242433_b().func_242559_a(group), rand);
		if (entry == null)
			return out;
		int count = entry.field_242589_d + rand.nextInt(1 + entry.field_242590_e - entry.field_242589_d);
		for (int i = 0; i < count * 4 && out.size() < count; i++) {
			// The game moves each try on from the last by these offsets; this stub measures every
			// try from near.
			int x = near.func_177958_n() + rand.nextInt(6) - rand.nextInt(6), z = near.func_177952_p() + rand.nextInt(6) - rand.nextInt(6);
			BlockPos pos = world.func_205770_a(EntitySpawnPlacementRegistry.func_209342_b(entry.field_242588_c), new BlockPos(x, 0, z));
			Entity e = spawnAt(world, entry.field_242588_c, pos, SpawnReason.NATURAL, rand);
			if (e != null)
				out.add(e);
		}
		return out;
	}

	private static MobSpawnInfo.Spawners pick(List<MobSpawnInfo.Spawners> list, Random rand) {
		int total = 0;
		for (MobSpawnInfo.Spawners s : list)
			total += s.field_76292_a;
		if (total <= 0)
			return null;
		int r = rand.nextInt(total);
		for (MobSpawnInfo.Spawners s : list)
			if ((r -= s.field_76292_a) < 0)
				return s;
		return null;
	}

	private static Entity spawnAt(IServerWorld world, EntityType<?> type, BlockPos pos, SpawnReason reason, Random rand) {
		if (!EntitySpawnPlacementRegistry.func_223515_a(type, world, reason, pos, rand))
			return null;
		Entity e = type.func_200721_a(world.func_201672_e());
		if (e == null)
			return null;
		e.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, rand.nextFloat() * 360f, 0f);
		if (e instanceof MobEntity) {
			MobEntity mob = (MobEntity) e;
			if (!mob.func_213380_a(world, reason) || !mob.func_205019_a(world))
				return null;
			// The game passes each member's returned spawn data to the next; this stub passes null
			// every time.
			mob.func_213386_a(world, world.func_175649_E(pos), reason, null, null);
		}
		world.func_201672_e().func_217376_c(e);
		return e;
	}
}
