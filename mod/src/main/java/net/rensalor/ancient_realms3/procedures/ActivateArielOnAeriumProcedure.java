/*
 * Performs a one-time activation tied to the Aerium dimension. When the world's dimension type id
 * matches AeriumDimension.type and ariel_activated is still false, it sets that flag and resets
 * five other stored values. Any other call only logs "fail", so a call after a successful one
 * changes nothing.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;
import net.rensalor.ancient_realms3.world.dimension.AeriumDimension;

@AncientRealms3ModElements.ModElement.Tag
public class ActivateArielOnAeriumProcedure extends AncientRealms3ModElements.ModElement {
	public ActivateArielOnAeriumProcedure(AncientRealms3ModElements instance) {
		super(instance, 949);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ActivateArielOnAerium!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		System.out.println("activating ariel");
		// Dimension types are compared by the int each func_186068_a() returns, not by object
		// identity.
		if ((world.func_201675_m().func_186058_p().func_186068_a() == (AeriumDimension.type.func_186068_a()))
				&& (((AncientRealms3ModVariables.MapVariables.get(world).ariel_activated) == false))) {
			{
				boolean _setval = true;
				AncientRealms3ModVariables.MapVariables.get(world).ariel_activated = _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// ariel_dim_explored and ariel_dim_hunter_population are kept in WorldVariables
				// and the other four values in MapVariables, so each store is synced on its own.
				boolean _setval = true;
				AncientRealms3ModVariables.WorldVariables.get(world).ariel_dim_explored = _setval;
				AncientRealms3ModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				ItemStack _setval  = (new ItemStack(Blocks.field_150350_a, 1));
				AncientRealms3ModVariables.MapVariables.get(world).ariel_lastitem_b = (ItemStack) _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
			{
				ItemStack _setval = (new ItemStack(Blocks.field_150350_a, 1));
				AncientRealms3ModVariables.MapVariables.get(world).ariel_lastitem_a = (ItemStack) _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The anger level restarts at 1.0, while the hunter population below restarts at
				// 0.
				double _setval = 1.0;
				AncientRealms3ModVariables.MapVariables.get(world).ariel_anger_level = _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = 0;
				AncientRealms3ModVariables.WorldVariables.get(world).ariel_dim_hunter_population = _setval;
				AncientRealms3ModVariables.WorldVariables.get(world).syncData(world);
			}
			System.out.println("succes");
		} else {
			System.out.println("fail");
		}
	}
}
