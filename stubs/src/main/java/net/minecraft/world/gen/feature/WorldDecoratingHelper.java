// Stand-in for the game's placement helper: the world and generator a placement reads heights from.
package net.minecraft.world.gen.feature;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class WorldDecoratingHelper {
	private final ISeedReader world;
	private final ChunkGenerator<?> generator;

	public WorldDecoratingHelper(ISeedReader world, ChunkGenerator<?> generator) {
		this.world = world;
		this.generator = generator;
	}

	public int func_242893_a(Heightmap.Type type, int x, int z) { // getHeight
		return world.func_201676_a(type, x, z);
	}

	public ISeedReader getWorld() {
		return world;
	}

}
