// Stand-in for the game's configured carver: a carver with its config.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver<C> {
	public final WorldCarver<C> field_222732_a; // carver
	public final C field_222733_b; // config

	public ConfiguredCarver(WorldCarver<C> carver, C config) {
		this.field_222732_a = carver;
		this.field_222733_b = config;
	}
}
