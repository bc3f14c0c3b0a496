/*
 * Turns the block at given coordinates into one of five grass blocks when its surroundings match.
 * executeProcedure takes x, y, z and world from a map and returns early if any of them is null. It
 * then requires that the position above pass func_175623_d, or that the item of its block be in
 * the tag forge:ar/tx_blocks. If so, it checks twelve neighbouring positions for each grass block
 * in a fixed order: BubbleGumGrassBlock, CottonGrassBlock, CleanSugarGrassBlock, JellyGrassBlock,
 * then WhiteSugarGrassBlock. It writes the default state of the first one found at the position,
 * and changes nothing if none is found.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumGrassBlock;
import net.rensalor.ancient_realms3.block.CleanSugarGrassBlock;
import net.rensalor.ancient_realms3.block.CottonGrassBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;

/**
 * executeProcedure is static and reads no field, so it can be called without an instance; the
 * constructor only hands the owner instance and 574 to ModElement.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BubbleGumDirtToGrassProcedure extends AncientRealms3ModElements.ModElement {
	public BubbleGumDirtToGrassProcedure(AncientRealms3ModElements instance) {
		super(instance, 574);
	}

	/**
	 * The map must hold x, y and z as Integer or Double and world as an IWorld; any other value
	 * type fails its cast with ClassCastException. The method returns nothing, and its only effect
	 * is at most one func_180501_a call on the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four checks works the same way: a missing key prints a message to standard
		// error and returns, while a key present but mapped to null returns without a message. For
		// example, a map holding "x" mapped to null ends silently here, but a map with no "x" key
		// at all logs first. The checks run in the order x, y, z, world, so only the first missing
		// one is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure BubbleGumDirtToGrass!");
			// Returning here skips every later lookup, so the world is never read when a
			// coordinate is absent.
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure BubbleGumDirtToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure BubbleGumDirtToGrass!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure BubbleGumDirtToGrass!");
			return;
		}
		// An Integer is unboxed and widened to double; anything else is cast straight to Double.
		// Every BlockPos below casts back with (int), which truncates toward zero, so 12.9 becomes
		// 12 and whole numbers round-trip exactly.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world is cast only after its null check, and the same object serves every read and the
		// final write.
		IWorld world = (IWorld) dependencies.get("world");
		// Gate on the position directly above: it passes if func_175623_d is true there, or else
		// if the item of the block there is in the item tag forge:ar/tx_blocks. Because of ||, the
		// tag lookup runs only when func_175623_d is false. The tag name is already lowercase, so
		// toLowerCase leaves it unchanged. If the gate fails, the method ends and the block stays
		// as it was.
		if (world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
				|| (ItemTags.func_199903_a().func_199915_b(new ResourceLocation(("forge:ar/tx_blocks").toLowerCase(java.util.Locale.ENGLISH)))
						.func_199685_a_(new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c()).func_77973_b()))) {
			// Twelve neighbours are tested per grass type: the four at the same height one step
			// along x or z, then one step along x at y+1 and y-1, then one step along z at y+1 and
			// y-1. Diagonal corners such as (x+1, y, z+1), and the blocks straight above and
			// below, are not tested. For x=10, y=64, z=-3 the list starts with (11,64,-3),
			// (9,64,-3), (10,64,-4) and (10,64,-2). The || chain stops at the first match.
			if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == BubbleGumGrassBlock.block.func_176223_P().func_177230_c())) {
				// BubbleGumGrassBlock is tested first, so it wins whenever it is next to the
				// position, even if other grass types are adjacent too. The write uses the default
				// state from func_176223_P and the flag value 3.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BubbleGumGrassBlock.block.func_176223_P(), 3);
			} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == CottonGrassBlock.block.func_176223_P().func_177230_c())) {
				// Reached only when no BubbleGumGrassBlock is among the twelve neighbours; the
				// same twelve positions are read again for CottonGrassBlock.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CottonGrassBlock.block.func_176223_P(), 3);
			} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == CleanSugarGrassBlock.block.func_176223_P().func_177230_c())) {
				// CleanSugarGrassBlock is third in priority, so it spreads only where neither
				// BubbleGumGrassBlock nor CottonGrassBlock is adjacent.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CleanSugarGrassBlock.block.func_176223_P(), 3);
			} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == JellyGrassBlock.block.func_176223_P().func_177230_c())) {
				// JellyGrassBlock is fourth; one neighbour of it is enough when none of the three
				// earlier types is found.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), JellyGrassBlock.block.func_176223_P(), 3);
			} else if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
					|| (ItemTags.func_199903_a()
							.func_199915_b(new ResourceLocation(("forge:ar/tx_blocks").toLowerCase(java.util.Locale.ENGLISH)))
							.func_199685_a_(new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c()).func_77973_b())))
					&& (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c()
							|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == WhiteSugarGrassBlock.block.func_176223_P().func_177230_c())) {
				// WhiteSugarGrassBlock comes last, and its branch repeats the test on the position
				// above before its neighbour check. If that branch also fails, the method ends
				// without writing anything.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), WhiteSugarGrassBlock.block.func_176223_P(), 3);
			}
		}
	}
}
