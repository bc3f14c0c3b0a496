// Stand-in for the game's chunk generator, handed to features as they are placed. It keeps the
// sea level and the generation settings (older generation); terrain itself is whatever the world
// holds.
package net.minecraft.world.gen;

public class ChunkGenerator<C extends GenerationSettings> {
	private final C settings;
	private final int seaLevel;

	public ChunkGenerator(C settings, int seaLevel) {
		this.settings = settings;
		this.seaLevel = seaLevel;
	}

	@SuppressWarnings("unchecked")
	public ChunkGenerator() {
		this((C) new GenerationSettings(), 63);
	}

}
