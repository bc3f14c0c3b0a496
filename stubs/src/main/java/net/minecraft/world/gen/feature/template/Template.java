// Stand-in for the game's structure template. The stand-in reads no structure files, so a
// template holds no blocks: placing it records where and how it was placed.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;

public class Template {
	/** One placing of the template. */
	public static final class Placed {
		public final IWorld world;
		public final BlockPos pos;
		public final PlacementSettings settings;

		Placed(IWorld world, BlockPos pos, PlacementSettings settings) {
			this.world = world;
			this.pos = pos;
			this.settings = settings;
		}

		@Override
		public String toString() {
			return pos + " " + settings.func_186215_c() + " " + settings.func_186212_b();
		}
	}

	private final ResourceLocation name;
	private final List<Placed> placements = new ArrayList<>();

	public Template(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	/** place (later generation). */
	public void func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		placements.add(new Placed(world, pos.func_185334_h(), settings));
	}

	/** addBlocksToWorldChunk (older generation). */
	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		placements.add(new Placed(world, pos.func_185334_h(), settings));
	}

	/** Every placing so far, oldest first. */
	public List<Placed> getPlacements() {
		return Collections.unmodifiableList(placements);
	}
}
