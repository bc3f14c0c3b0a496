/*
 * Converts the block at the given coordinates to LiteGrassSunBlock when the cell above is open and
 * that grass already sits in one of the neighbouring cells. The map passed in must hold x, y, z
 * and world, and an absent or null entry stops the call before any read. The full test is a single
 * condition guarding a single func_180501_a call with flag 3. The target's current block is never
 * read, so anything there is overwritten.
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
import net.rensalor.ancient_realms3.block.LiteGrassSunBlock;

@AncientRealms3ModElements.ModElement.Tag
public class LiteSunDirtToGrassProcedure extends AncientRealms3ModElements.ModElement {
	public LiteSunDirtToGrassProcedure(AncientRealms3ModElements instance) {
		super(instance, 921);
	}

	/**
	 * All four entries are checked before any is used. An absent key logs an error to standard
	 * error, while a key bound to null returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LiteSunDirtToGrass!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LiteSunDirtToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LiteSunDirtToGrass!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LiteSunDirtToGrass!");
			return;
		}
		// Integers are widened to double, and other values are cast to Double. Casting to int
		// later truncates toward zero, so y = 70.5 targets layer 70.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// No type check precedes this cast, so a non-IWorld value throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// The upper cell is open if func_175623_d accepts it, or else if its block's item is
		// tagged forge:ar/tx_blocks; the literal is lowercased with Locale.ENGLISH, and the tag is
		// consulted only when the first test fails. Then LiteGrassSunBlock must sit in one of
		// twelve cells: x±1 or z±1 at the same level, one above or one below. Diagonals such as
		// (x+1, z+1) never count. For a target at (0, 80, 0), grass at (0, 81, -1) qualifies.
		// Blocks are compared rather than states, and the || chain stops at the first match.
		if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z)) || ItemTags.func_199903_a()
				.func_199915_b(
						new ResourceLocation(("forge:ar/tx_blocks").toLowerCase(Locale.ENGLISH))).func_199685_a_(
						new ItemStack(
								world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())
								.func_77973_b()))
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
						.func_177230_c() == LiteGrassSunBlock.block.func_176223_P()
								.func_177230_c()
						|| (world.func_180495_p(
								new BlockPos((int) (x - 1), (int) y, (int) z)))
										.func_177230_c() == LiteGrassSunBlock.block.func_176223_P()
												.func_177230_c()
								|| (world
										.func_180495_p(new BlockPos((int) x, (int) y,
												(int) (z - 1)))).func_177230_c() == LiteGrassSunBlock.block
														.func_176223_P().func_177230_c()
										|| (world.func_180495_p(
												new BlockPos((int) x, (int) y, (int) (z + 1))))
														.func_177230_c() == LiteGrassSunBlock.block
																.func_176223_P().func_177230_c()
												|| (world
														.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1),
																(int) z)))
																.func_177230_c() == LiteGrassSunBlock.block
																		.func_176223_P().func_177230_c()
														|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1),
																(int) z))).func_177230_c() == LiteGrassSunBlock.block
																		.func_176223_P()
																		.func_177230_c()
																|| (world
																		.func_180495_p(new BlockPos((int) (x + 1),
																				(int) (y - 1), (int) z)))
																		.func_177230_c() == LiteGrassSunBlock.block
																				.func_176223_P().func_177230_c()
																		|| (world.func_180495_p(new BlockPos((int) (x - 1),
																				(int) (y - 1), (int) z))).func_177230_c() == LiteGrassSunBlock.block
																						.func_176223_P()
																						.func_177230_c()
																				|| (world.func_180495_p(
																						new BlockPos((int) x,
																								(int) (y + 1),
																								(int) (z + 1))))
																						.func_177230_c() == LiteGrassSunBlock.block
																								.func_176223_P()
																								.func_177230_c()
																						|| (world.func_180495_p(
																								new BlockPos((int) x,
																										(int) (y + 1),
																										(int) (z - 1))))
																								.func_177230_c() == LiteGrassSunBlock.block
																										.func_176223_P()
																										.func_177230_c()
																								|| (world.func_180495_p(
																										new BlockPos(
																												(int) x,
																												(int) (y
																														- 1),
																												(int) (z + 1))))
																										.func_177230_c() == LiteGrassSunBlock.block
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
																														.func_177230_c() == LiteGrassSunBlock.block
																																.func_176223_P()
																																.func_177230_c()))
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LiteGrassSunBlock.block.func_176223_P(), 3);
	}
}
