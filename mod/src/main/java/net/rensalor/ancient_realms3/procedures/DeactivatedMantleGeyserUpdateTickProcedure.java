/*
 * Takes a world and a block position from the dependency map and compares the block one below
 * against MantleBlock. On a match, the block at the position is replaced by the default state of
 * MantleGusherBlockBlock and a sound plays. With no match the block stays as it is and only
 * particles appear. No entity is needed, and nothing is kept between calls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.MantleBlock;
import net.rensalor.ancient_realms3.block.MantleGusherBlockBlock;

/**
 * A deactivated geyser wakes when mantle flows under it again: with mantle directly below it turns
 * back into a mantle gusher; otherwise it only smokes.
 */
@AncientRealms3ModElements.ModElement.Tag
public class DeactivatedMantleGeyserUpdateTickProcedure extends AncientRealms3ModElements.ModElement {
	public DeactivatedMantleGeyserUpdateTickProcedure(AncientRealms3ModElements instance) {
		super(instance, 3939);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under a present key ends the call silently; the warning is logged only for
		// a missing key.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure DeactivatedMantleGeyserUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure DeactivatedMantleGeyserUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure DeactivatedMantleGeyserUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure DeactivatedMantleGeyserUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only the block directly below counts, so mantle two blocks down or beside the geyser
		// leaves it unchanged. In that case a ServerWorld gets 3 particles centred above the block
		// at x + 0.5, y + 1.1, z + 0.5.
		if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == MantleBlock.block) {
			// The block written is at (x, y, z) itself, while the check above used y - 1; flag 3
			// is passed along with the new state.
			world.func_180501_a(new BlockPos(x, y, z), MantleGusherBlockBlock.block.func_176223_P(), 3);
			// The sound plays only when the world is a World and func_201670_d is false, and it is
			// looked up in the registry by the name block.lava.pop.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundCategory.BLOCKS, 1.0F, 1.0F);
		} else if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 1.1, z + 0.5, 3, 0.2, 0.3, 0.2, 0.01);
		}
	}
}
