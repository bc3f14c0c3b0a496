/*
 * Reads the fluid amount held in one tank of the fluid handler at a position in the parent's
 * world, returning 0 when that position has no tile entity or no fluid handler capability.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

class TSectionPassMantleProcedure$54$1 {
	final TSectionPassMantleProcedure$54 parent;

	TSectionPassMantleProcedure$54$1(TSectionPassMantleProcedure$54 parent) {
		this.parent = parent;
	}

	public int getFluidTankLevel(BlockPos pos, int tank) {
		AtomicInteger _retval = new AtomicInteger(0);
		// The world comes from the parent, so it must be set there before this is called.
		TileEntity entity = parent.world.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));
		return _retval.get();
	}
}
