/*
 * Converts the block at the given coordinates to LiteForestGrassBlock when the cell above is open
 * and that grass already lies beside, above or below it. The caller's map must hold x, y, z and
 * world, and a missing or null entry ends the call with no change. The whole test is a single
 * condition guarding a single func_180501_a call with flag 3. The target's own current block is
 * never read, so whatever sits there is replaced.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteForestGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class LiteForestDirtToGrassProcedure extends AncientRealms3ModElements.ModElement {
	public LiteForestDirtToGrassProcedure(AncientRealms3ModElements instance) {
		super(instance, 906);
	}

	/**
	 * The dependency checks come before any read. An absent key prints an error naming the key,
	 * while a key mapped to null returns without output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LiteForestDirtToGrass!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LiteForestDirtToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LiteForestDirtToGrass!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LiteForestDirtToGrass!");
			return;
		}
		// Integer coordinates are widened to double, and any other type is cast to Double. The int
		// casts truncate toward zero, so z = 5.9 reads column 5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world entry is cast without a type check, so a value that is not an IWorld throws
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// The cell above counts as open if func_175623_d accepts it, or else if its block's item
		// is in the item tag forge:ar/tx_blocks; the literal is lowercased with Locale.ENGLISH.
		// The second half needs LiteForestGrassBlock in one of twelve cells: x±1 or z±1 at the
		// target's own level, one level up or one level down, with no diagonal columns. For a
		// target at (10, 64, 10), grass at (11, 63, 10) qualifies, but grass at (11, 64, 11) does
		// not. Blocks are compared, not states, so any grass state matches, and the || chain stops
		// at the first hit.
		if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z)) || ItemTags.func_199903_a()
				.func_199915_b(
						new ResourceLocation(("forge:ar/tx_blocks").toLowerCase(Locale.ENGLISH))).func_199685_a_(
						new ItemStack(
								world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())
								.func_77973_b()))
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
						.func_177230_c() == LiteForestGrassBlock.block.func_176223_P()
								.func_177230_c()
						|| (world.func_180495_p(
								new BlockPos((int) (x - 1), (int) y, (int) z)))
										.func_177230_c() == LiteForestGrassBlock.block.func_176223_P()
												.func_177230_c()
								|| (world
										.func_180495_p(new BlockPos((int) x, (int) y,
												(int) (z - 1)))).func_177230_c() == LiteForestGrassBlock.block
														.func_176223_P().func_177230_c()
										|| (world.func_180495_p(
												new BlockPos((int) x, (int) y, (int) (z + 1))))
														.func_177230_c() == LiteForestGrassBlock.block
																.func_176223_P().func_177230_c()
												|| (world
														.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1),
																(int) z)))
																.func_177230_c() == LiteForestGrassBlock.block
																		.func_176223_P().func_177230_c()
														|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1),
																(int) z))).func_177230_c() == LiteForestGrassBlock.block
																		.func_176223_P()
																		.func_177230_c()
																|| (world
																		.func_180495_p(new BlockPos((int) (x + 1),
																				(int) (y - 1), (int) z)))
																		.func_177230_c() == LiteForestGrassBlock.block
																				.func_176223_P().func_177230_c()
																		|| (world.func_180495_p(new BlockPos((int) (x - 1),
																				(int) (y - 1), (int) z))).func_177230_c() == LiteForestGrassBlock.block
																						.func_176223_P()
																						.func_177230_c()
																				|| (world.func_180495_p(
																						new BlockPos((int) x,
																								(int) (y + 1),
																								(int) (z + 1))))
																						.func_177230_c() == LiteForestGrassBlock.block
																								.func_176223_P()
																								.func_177230_c()
																						|| (world.func_180495_p(
																								new BlockPos((int) x,
																										(int) (y + 1),
																										(int) (z - 1))))
																								.func_177230_c() == LiteForestGrassBlock.block
																										.func_176223_P()
																										.func_177230_c()
																								|| (world.func_180495_p(
																										new BlockPos(
																												(int) x,
																												(int) (y
																														- 1),
																												(int) (z + 1))))
																										.func_177230_c() == LiteForestGrassBlock.block
																												.func_176223_P()
																												.func_177230_c()
																										|| (world
																												.func_180495_p(
																														new BlockPos(
																																(int) x,
																																(int) (y
																																		- 1),
																																(int) (z
																																		- 1))))
																														.func_177230_c() == LiteForestGrassBlock.block
																																.func_176223_P()
																																.func_177230_c()))
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
					LiteForestGrassBlock.block.func_176223_P(), 3);
	}
}
