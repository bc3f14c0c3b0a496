/*
 * Turns the block at x, y, z into the mod's lite grass in its default state. Two things must hold:
 * the space above is air or holds a block whose item is in the forge:ar/tx_blocks item tag, and
 * lite grass sits in at least one of twelve nearby positions. The block at x, y, z itself is never
 * inspected, so whatever is there gets replaced.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;

public class LiteDitrToGrassProcedure {

	/**
	 * Needs world, x, y and z. An absent key logs a warning; a key mapped to null just returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure LiteDitrToGrass!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double, and a Double is taken as is; any other type
		// throws on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The tag test turns the block above into an ItemStack and checks its item, so a block
		// whose item form isn't tagged fails it. The neighbour set is the four side positions on
		// the same level, plus the same four side offsets one level up and one level down; the x-z
		// diagonals are not checked. BlockPos floors each coordinate, so x 3.7 checks column 3 and
		// x 2.7 checks column 2 as the x - 1 neighbour.
		if (((world.func_175623_d(new BlockPos(x, y + 1, z)) || ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c()).func_77973_b())))
				&& ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c() == LiteGrassBlock.block)
						|| (world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() == LiteGrassBlock.block))) {
			// Flag 3 combines a block-update notification (1) with sending the change to clients
			// (2).
			world.func_180501_a(new BlockPos(x, y, z), LiteGrassBlock.block.func_176223_P(), 3);
		}
	}
}
