/*
 * Declares a boolean game rule named "doesjigsawwork" in the SPAWNING category with default true,
 * building its rule type through a reflective factory call in create.
 */
package net.rensalor.ancient_realms3.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class DoesjigsawworkGameRule extends AncientRealms3ModElements.ModElement {
	/**
	 * Initialized when the class loads, so create(true) runs first and GameRules.func_234903_a_
	 * receives whatever it returns.
	 */
	public final static GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("doesjigsawwork",
			GameRules.Category.SPAWNING, create(true));

	public DoesjigsawworkGameRule(AncientRealms3ModElements instance) {
		super(instance, 3254);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			// the boolean rule factory is not public, so it is invoked reflectively
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class,
					"func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only when the lookup or invoke threw; the exception has been printed and the
		// caller gets null.
		return null;
	}
}
