/*
 * Given a world, a clicked position, the user and the held stack, this walks the 3x3 square at the
 * position's height. Each block of the two listed types with air above becomes
 * Blocks.field_185774_da, and the stack takes one point of damage for every block converted. The
 * walk stops early once the stack is empty. A sound then plays once on the server, even if no
 * block changed.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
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

/**
 * The Kalinium and Kulinium shovels make paths three wide: grass and dirt in the 3x3 around the
 * clicked block, with air above, become grass path, and the shovel takes one point of wear per
 * block.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ChangeBlocksToPathBlocksProcedure extends AncientRealms3ModElements.ModElement {
	public ChangeBlocksToPathBlocksProcedure(AncientRealms3ModElements instance) {
		super(instance, 3925);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure ChangeBlocksToPathBlocks!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The label lets an emptied stack end both loops at once; a plain break would stop only
		// the current row, and the outer loop would go on testing.
		paths: for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				// dx and dz each run from -1 to 1, giving nine positions at the same y; x=10, z=5
				// covers x 9 to 11 and z 4 to 6.
				BlockPos pos = new BlockPos(x + dx, y, z + dz);
				Block block = world.func_180495_p(pos).func_177230_c();
				// A block turns only if the block above it is air, so dirt under a flower or under
				// another block is left alone.
				if ((block == Blocks.field_196658_i || block == Blocks.field_150346_d) && world.func_175623_d(pos.func_177984_a())) {
					// A shovel that broke, here or in the shovel's own use just before, converts no more.
					if (itemstack.func_190926_b())
						break paths;
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.func_180501_a(pos, Blocks.field_185774_da.func_176223_P(), 3);
					// The block is placed before the wear is applied, so the block whose wear
					// breaks the shovel is still converted. When the damage call reports a break,
					// shrinking by 1 empties a single-item stack, and the emptiness check stops
					// the next match. A player entity is passed on as a ServerPlayerEntity; any
					// other entity is passed as null.
					if (itemstack.func_96631_a(1, new Random(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null))
						itemstack.func_190918_g(1);
				}
			}
		}
		// The sound plays at the clicked position whether or not any block was converted, and only
		// on a server-side World.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shovel.flatten")), SoundCategory.BLOCKS, 1.0F, 1.0F);
	}
}
