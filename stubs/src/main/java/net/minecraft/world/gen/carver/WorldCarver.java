// Stand-in for the game's carvers (caves, canyons). Each keeps the set of blocks it may cut
// through, which mods widen; the stand-in carves no terrain itself.
package net.minecraft.world.gen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class WorldCarver<C> {
	public static final WorldCarver<Float> field_222709_a = new WorldCarver<>("cave"); // CAVE
	public static final WorldCarver<Float> field_222711_c = new WorldCarver<>("canyon"); // CANYON
	protected Set<Block> field_222718_j; // carvableBlocks
	private final String name;

	public WorldCarver(String name) {
		this.name = name;
		this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b, Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_196656_g, Blocks.field_150346_d,
				Blocks.field_196658_i);
	}

	/** configure: this carver with its chance per chunk. */
	public ConfiguredCarver<C> func_242761_a(C config) {
		return new ConfiguredCarver<>(this, config);
	}

	@Override
	public String toString() {
		return name;
	}
}
