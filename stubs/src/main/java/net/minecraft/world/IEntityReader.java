// Stand-in for the game's entity lookup contract.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IEntityReader {
	/** Every entity in the world (the stand-in's plain list). */
	List<Entity> getAllEntities();

	List<? extends PlayerEntity> func_217369_A(); // getPlayers

	default List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) { // getEntitiesInAABBexcluding
		List<Entity> out = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(e)))
				out.add(e);
		return out;
	}

	default List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { // getEntitiesWithinAABBExcludingEntity
		// A null filter keeps spectating entities, whereas the game passes a not-spectating filter
		// here.
		return func_175674_a(except, box, null);
	}

	@SuppressWarnings("unchecked")
	default <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) { // getEntitiesWithinAABB
		List<T> out = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (clazz.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				out.add((T) e);
		return out;
	}

	default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { // getEntitiesWithinAABB
		// Spectators are kept, whereas the game filters them out here.
		return func_175647_a(clazz, box, null);
	}

	default PlayerEntity func_217371_b(UUID id) { // getPlayerByUuid
		for (PlayerEntity p : func_217369_A())
			if (p.func_110124_au().equals(id))
				return p;
		return null;
	}

	default PlayerEntity func_190525_a(double x, double y, double z, double distance, Predicate<Entity> filter) { // getClosestPlayer
		PlayerEntity best = null;
		double bestD = -1;
		for (PlayerEntity p : func_217369_A()) {
			if (filter != null && !filter.test(p))
				continue;
			double d = p.func_70092_e(x, y, z);
			if ((distance < 0 || d < distance * distance) && (bestD == -1 || d < bestD)) {
				bestD = d;
				best = p;
			}
		}
		return best;
	}

}
