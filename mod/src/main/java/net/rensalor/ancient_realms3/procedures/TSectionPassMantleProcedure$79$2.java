/*
 * Returns the capacity of one tank of the tile entity at a position in the outer object's world,
 * read through the Forge fluid handler capability.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

class TSectionPassMantleProcedure$79$2 {
	final TSectionPassMantleProcedure$79 outer;

	TSectionPassMantleProcedure$79$2(TSectionPassMantleProcedure$79 outer) {
		this.outer = outer;
	}

	public int getFluidTankCapacity(BlockPos pos, int tank) {
		// Stays 0 without a tile entity or a fluid handler, matching the 0 level read for such a
		// block, so the level equals the capacity.
		AtomicInteger _retval = new AtomicInteger(0);
		TileEntity _ent = outer.world.func_175625_s(pos);
		if (_ent != null)
			_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _retval.set(capability.getTankCapacity(tank)));
		return _retval.get();
	}
}
