/*
 * On each hurt call there is a 30% chance that the crawler's motion is replaced by a random
 * horizontal push plus a fixed upward push of 0.4.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A hurt pur crawler scurries off: it leaps to a random spot up to 4 blocks away.
 */
@AncientRealms3ModElements.ModElement.Tag
public class PurCrawlerEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public PurCrawlerEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 3965);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure PurCrawlerEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each horizontal part is -0.8 + random*1.6, which lies in [-0.8, 0.8); a draw of 0.25
		// gives -0.4. The motion is set rather than added, so any earlier velocity is lost.
		if (Math.random() < 0.3)
			entity.func_213317_d(new Vector3d(-0.8 + Math.random() * 1.6, 0.4, -0.8 + Math.random() * 1.6));
	}
}
