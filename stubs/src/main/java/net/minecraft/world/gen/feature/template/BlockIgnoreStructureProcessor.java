// Stand-in for the game's processor that leaves out template blocks of the listed kinds.
package net.minecraft.world.gen.feature.template;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_185779_df)); // STRUCTURE_BLOCK
	private final ImmutableList<Block> toIgnore;

	public BlockIgnoreStructureProcessor(List<Block> toIgnore) {
		this.toIgnore = ImmutableList.copyOf(toIgnore);
	}

	@Override
	public String toString() {
		return "BlockIgnore" + toIgnore;
	}
}
