/*
 * Turns a LiteLogBlock.block at the supplied coordinates into the default state of
 * StrappedLiteLogBlock.block, then passes the item stack to func_96631_a and plays the sound
 * registered as item.axe.strip. executeProcedure reads every input from a string-keyed dependency
 * map. It returns before touching the world when any input is null, and leaves every other block
 * untouched.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteLogBlock;
import net.rensalor.ancient_realms3.block.StrappedLiteLogBlock;

/**
 * The polonium axe strips lite logs (into stripped lite logs) when used on them, wearing the axe
 * by one point.
 */
@AncientRealms3ModElements.ModElement.Tag
public class StrippLogsProcedure extends AncientRealms3ModElements.ModElement {
	public StrippLogsProcedure(AncientRealms3ModElements instance) {
		super(instance, 3977);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently, and only a key missing from the map is
		// logged; the same pattern guards each input below.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure StrippLogs!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure StrippLogs!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure StrippLogs!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure StrippLogs!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure StrippLogs!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive as Integer or Double, and either is widened to double. Any other
		// boxed type, such as Long or Float, fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// BlockPos floors each double, so x = -0.5 lands on block -1, not 0.
		BlockPos pos = new BlockPos(x, y, z);
		// Any block other than LiteLogBlock.block ends the call with no change to the world, no
		// change to the stack and no sound.
		if (world.func_180495_p(pos).func_177230_c() != LiteLogBlock.block)
			return;
		world.func_180501_a(pos, StrappedLiteLogBlock.block.func_176223_P(), 11);
		// A new Random is built on every call and null is passed as the third argument; only a
		// true result removes one item from the stack.
		if (itemstack.func_96631_a(1, new Random(), null))
			itemstack.func_190918_g(1);
		// The sound call needs a World, so an IWorld that is not one, or one whose func_201670_d()
		// is true, still gets the block swap and stack change but no sound.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, pos, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.axe.strip")), SoundCategory.BLOCKS, 1.0F, 1.0F);
	}
}
