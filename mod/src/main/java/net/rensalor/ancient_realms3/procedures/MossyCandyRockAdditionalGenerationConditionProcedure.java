/*
 * Always returns true, whatever the dependency map holds, so this condition never fails.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

public class MossyCandyRockAdditionalGenerationConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return true;
	}
}
