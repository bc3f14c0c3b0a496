/*
 * Does nothing: the procedure ignores its dependencies and returns at once.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

public class MegaStructuresAbadonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
