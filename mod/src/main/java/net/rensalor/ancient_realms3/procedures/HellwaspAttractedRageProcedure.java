/*
 * Returns true when func_110143_aJ is below func_110138_aP for the entity itself, or for any of
 * the four hell wasp types found in a box reaching 16 each way around it. Otherwise it returns
 * false, as it also does when the entity dependency is null.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.AbadonHellWaspEntity;
import net.rensalor.ancient_realms3.entity.AbadonHellWaspLarvaEntity;
import net.rensalor.ancient_realms3.entity.AbadonHellWaspWorkerEntity;
import net.rensalor.ancient_realms3.entity.AbadonRangedHellWaspEntity;

/**
 * Hell wasps attack anything only in rage: when the wasp itself is hurt, or when another hell wasp
 * within 16 blocks of it is (the swarm answers its own).
 */
@AncientRealms3ModElements.ModElement.Tag
public class HellwaspAttractedRageProcedure extends AncientRealms3ModElements.ModElement {
	public HellwaspAttractedRageProcedure(AncientRealms3ModElements instance) {
		super(instance, 3947);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure HellwaspAttractedRage!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity skips this test and goes straight to the search.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() < ((LivingEntity) entity).func_110138_aP())
			return true;
		// The box centres on the entity's own position, which is why only the entity dependency is
		// needed.
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		// The entity itself is in the results, but when living it was already tested above. The
		// first hurt wasp returns at once, so the list's order makes no difference.
		for (Entity wasp : entity.field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null)) {
			if ((wasp instanceof AbadonHellWaspEntity.CustomEntity || wasp instanceof AbadonHellWaspWorkerEntity.CustomEntity || wasp instanceof AbadonRangedHellWaspEntity.CustomEntity
					|| wasp instanceof AbadonHellWaspLarvaEntity.CustomEntity) && ((LivingEntity) wasp).func_110143_aJ() < ((LivingEntity) wasp).func_110138_aP())
				return true;
		}
		return false;
	}
}
