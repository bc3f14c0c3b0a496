/*
 * Returns the amount of fluid in one tank of the tile entity at a position in the outer object's
 * world, read through the Forge fluid handler capability.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

class TSectionPassMantleProcedure$71$1 {
	final TSectionPassMantleProcedure$71 outer;

	TSectionPassMantleProcedure$71$1(TSectionPassMantleProcedure$71 outer) {
		this.outer = outer;
	}

	public int getFluidTankLevel(BlockPos pos, int tank) {
		// An AtomicInteger carries the result out of the lambda; it stays 0 when there is no tile
		// entity or no fluid handler, so such a block reads as empty.
		AtomicInteger _retval = new AtomicInteger(0);
		TileEntity _ent = outer.world.func_175625_s(pos);
		if (_ent != null)
			_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));
		return _retval.get();
	}
}
