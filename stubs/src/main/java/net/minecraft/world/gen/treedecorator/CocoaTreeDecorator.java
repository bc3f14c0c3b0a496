// Stand-in for the game's cocoa decorator: with the given chance per tree, cocoa beside the
// lowest three trunk logs, one side in four.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public class CocoaTreeDecorator extends TreeDecorator {
	public static final TreeDecoratorType<CocoaTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> new CocoaTreeDecorator(0.2F)));
	private final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		if (logs.isEmpty() || rand.nextFloat() >= probability)
			return;
		int base = logs.get(0).func_177956_o();
		for (BlockPos log : logs) {
			if (log.func_177956_o() - base > 2)
				continue;
			for (Direction d : Direction.Plane.HORIZONTAL) {
				if (rand.nextFloat() <= 0.25F) {
					Direction away = d.func_176734_d();
					BlockPos p = log.func_177982_a(away.func_82601_c(), 0, away.func_82599_e());
					// The game places cocoa with a random age and facing the log; this stub places
					// the default cocoa state.
					if (Feature.func_236297_b_(world, p))
						func_227423_a_(world, p, Blocks.field_150375_by.func_176223_P(), changed, box);
				}
			}
		}
	}
}
