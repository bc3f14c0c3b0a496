/*
 * Declares three zeroed local doubles and returns, reading no dependency and changing no state.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

public class BabyMoctosOnInitialEntitySpawn2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
	}
}
