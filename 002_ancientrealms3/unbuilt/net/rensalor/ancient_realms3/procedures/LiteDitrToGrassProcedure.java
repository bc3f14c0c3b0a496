/*
 * Turns the block at x, y, z into the default state of LiteGrassBlock.block when the space above
 * it is open and a lite grass block already sits next to it, so lite grass spreads outward one
 * block at a time. The caller passes coordinates and the world in a dependency map.
 * executeProcedure checks all four keys first, then tests the block above, then tests twelve
 * neighbour positions, and writes to the world only once, as its last step.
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
import net.rensalor.ancient_realms3.block.LiteGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class LiteDitrToGrassProcedure extends AncientRealms3ModElements.ModElement {
	public LiteDitrToGrassProcedure(AncientRealms3ModElements instance) {
		super(instance, 572);
	}

	/**
	 * A key that is present with a null value makes the method return silently, while a missing
	 * key also prints a line to standard error; in both cases the world is left unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure LiteDitrToGrass!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure LiteDitrToGrass!");
			return;
		}
		// Coordinates may arrive as Integer or Double, and any other type fails the cast with a
		// ClassCastException. Block positions are built later with an (int) cast, so 3.9 becomes
		// block 3.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// The world is cast without a type check. In the test below, the tag branch turns the
		// block above into an ItemStack of its item form and tests that item against the item tag
		// forge:ar/tx_blocks.
		IWorld world = (IWorld) dependencies.get("world");
		// the block above must be air or tagged as transparent for grass spreading
		if (((world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z)))) || (ItemTags.func_199903_a().func_199915_b(new ResourceLocation(
				("forge" + ":" + "ar/tx_blocks").toLowerCase(Locale.ENGLISH))).func_199685_a_(new ItemStack(world
						.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z))).func_177230_c()).func_77973_b())))) {
			// spread only when a neighbouring block is already lite grass
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1))).func_177230_c() == LiteGrassBlock.block.func_176223_P().func_177230_c())) {
				// The twelve positions tested are the four side neighbours at the same height,
				// plus the x and z neighbours one block up and one block down. Diagonal neighbours
				// in the same layer are never checked. Flag 3 both updates neighbours and sends
				// the change to clients.
				world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), LiteGrassBlock.block.func_176223_P(), 3);
			}
		}
	}
}
