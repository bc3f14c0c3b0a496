// Stand-in for the game's particle data (a particle type plus its parameters).
package net.minecraft.particles;

public interface IParticleData {
	/** getType */
	ParticleType<?> func_197554_b();

}
