// Stand-in for the game's template placement settings: rotation, mirror, random, processors,
// chunk bound and whether entities are left out.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	private Random random;
	private ChunkPos chunk;
	private boolean ignoreEntities;
	private final List<StructureProcessor> processors = new ArrayList<>();

	public PlacementSettings func_186220_a(Rotation rotation) { // setRotation
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) { // setMirror
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_189950_a(Random random) { // setRandom
		this.random = random;
		return this;
	}

	public PlacementSettings func_215222_a(StructureProcessor processor) { // addProcessor
		processors.add(processor);
		return this;
	}

	/**
	 * setChunk: the chunk placing is bound to, or null for none. Takes a ChunkPos, or a BlockPos
	 * whose chunk is meant (the mod passes a BlockPos-typed null).
	 */
	public PlacementSettings func_186218_a(Object chunk) {
		this.chunk = chunk instanceof BlockPos ? new ChunkPos((BlockPos) chunk) : (ChunkPos) chunk;
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreEntities) { // setIgnoreEntities
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public Rotation func_186215_c() { // getRotation
		return rotation;
	}

	public Mirror func_186212_b() { // getMirror
		return mirror;
	}

}
