// Stand-in for the game's damage source with a direct entity (projectile) and a true source (shooter).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity indirectEntity;

	public IndirectEntityDamageSource(String type, Entity source, @Nullable Entity indirect) {
		super(type, source);
		this.indirectEntity = indirect;
	}

	@Override
	@Nullable
	public Entity func_76364_f() {
		return field_76386_o;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
