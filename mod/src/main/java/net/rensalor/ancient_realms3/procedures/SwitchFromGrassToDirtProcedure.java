/*
 * Turns a grass-type block back into its matching dirt when something covers it. The block at x,
 * y, z is compared against a chain of grass blocks, and the first match decides which dirt is
 * placed. A conversion happens only when the block directly above is not air and its item form is
 * not in the tag "forge:ar/tx_blocks". All inputs come from a dependency map holding x, y, z and
 * world.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.BubbleGumGrassBlock;
import net.rensalor.ancient_realms3.block.CleanSugarGrassBlock;
import net.rensalor.ancient_realms3.block.CottonGrassBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;
import net.rensalor.ancient_realms3.block.LiteDitrBlock;
import net.rensalor.ancient_realms3.block.LiteForestDirtBlock;
import net.rensalor.ancient_realms3.block.LiteForestGrassBlock;
import net.rensalor.ancient_realms3.block.LiteGrassBlock;
import net.rensalor.ancient_realms3.block.LiteGrassSunBlock;
import net.rensalor.ancient_realms3.block.LiteSunDirtBlock;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class SwitchFromGrassToDirtProcedure extends AncientRealms3ModElements.ModElement {
	public SwitchFromGrassToDirtProcedure(AncientRealms3ModElements instance) {
		super(instance, 585);
	}

	/**
	 * A missing key logs an error before returning. A key that is present but null returns
	 * silently, and in both cases the world is left unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SwitchFromGrassToDirt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SwitchFromGrassToDirt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SwitchFromGrassToDirt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SwitchFromGrassToDirt!");
			return;
		}
		// The coordinates are unboxed from either Integer or Double, then truncated by (int) when
		// block positions are built.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The comparison is between Block objects rather than full states, so any state variant of
		// the grass block matches.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LiteGrassBlock.block.func_176223_P()
				.func_177230_c()) {
			// The covering block is turned into an ItemStack because the tag is an item tag. A
			// block above whose item is tagged therefore leaves the grass as it is, just as air
			// above does.
			if (!world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
					&& !ItemTags.func_199903_a()
							.func_199915_b(
									new ResourceLocation("forge:ar/tx_blocks".toLowerCase(java.util.Locale.ENGLISH)))
							.func_199685_a_(
									new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
											.func_177230_c()).func_77973_b())) {
				// Flag 3 notifies neighbours and syncs the new block to clients.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LiteDitrBlock.block.func_176223_P(), 3);
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LiteForestGrassBlock.block
				.func_176223_P().func_177230_c()) {
			if (!world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
					&& !ItemTags.func_199903_a()
							.func_199915_b(
									new ResourceLocation("forge:ar/tx_blocks".toLowerCase(java.util.Locale.ENGLISH)))
							.func_199685_a_(
									new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
											.func_177230_c()).func_77973_b())) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LiteForestDirtBlock.block.func_176223_P(), 3);
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == LiteGrassSunBlock.block
				.func_176223_P().func_177230_c()) {
			if (!world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
					&& !ItemTags.func_199903_a()
							.func_199915_b(
									new ResourceLocation("forge:ar/tx_blocks".toLowerCase(java.util.Locale.ENGLISH)))
							.func_199685_a_(
									new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
											.func_177230_c()).func_77973_b())) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LiteSunDirtBlock.block.func_176223_P(), 3);
			}
		} else if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == BubbleGumGrassBlock.block
				.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == CottonGrassBlock.block
						.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == JellyGrassBlock.block
						.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == CleanSugarGrassBlock.block
						.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == WhiteSugarGrassBlock.block
						.func_176223_P().func_177230_c()))
				&& !world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
				&& !ItemTags.func_199903_a()
						.func_199915_b(
								new ResourceLocation("forge:ar/tx_blocks".toLowerCase(java.util.Locale.ENGLISH)))
						.func_199685_a_(
								new ItemStack(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
										.func_177230_c()).func_77973_b())) {
			// Only this one dirt type is placed for every grass in the group, so the specific
			// grass type is not kept.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BubbleGumDirtBlock.block.func_176223_P(), 3);
		}
	}
}
