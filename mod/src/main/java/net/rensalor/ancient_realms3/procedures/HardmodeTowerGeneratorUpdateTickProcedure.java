/*
 * Each call reads the TileEntity at the floored position, adds 1 to the "CTStage" double in its
 * tile data and, on a ServerWorld, emits particles whose count grows with the new stage. With no
 * tile entity there nothing happens. A null dependency ends the call early. The counter lives on
 * the tile entity, so each call carries on from the value the last one stored.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Grows the hard mode tower's stage counter ("CTStage", kept on the anchor block's tile entity) by
 * one per update, with rising smoke, until the randomizer builds the tower at 50.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HardmodeTowerGeneratorUpdateTickProcedure extends AncientRealms3ModElements.ModElement {
	public HardmodeTowerGeneratorUpdateTickProcedure(AncientRealms3ModElements instance) {
		super(instance, 3946);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure HardmodeTowerGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure HardmodeTowerGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure HardmodeTowerGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure HardmodeTowerGeneratorUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// BlockPos floors the coordinates, so the tile must sit in the block that contains x, y,
		// z.
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		if (tileEntity == null)
			return;
		// The read and the write go through the same tile data, so each call stores the previous
		// stage plus one.
		tileEntity.getTileData().func_74780_a("CTStage", tileEntity.getTileData().func_74769_h("CTStage") + 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 1, z + 0.5, (int) (1 + tileEntity.getTileData().func_74769_h("CTStage") / 5), 0.5, 2, 0.5, 0.02);
	}
}
