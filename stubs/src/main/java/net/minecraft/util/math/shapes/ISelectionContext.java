// Stand-in for the game's shape selection context (who asks for the shape).
package net.minecraft.util.math.shapes;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
	static ISelectionContext func_216377_a() { // dummy
		return () -> null;
	}

	Entity getEntity();
}
