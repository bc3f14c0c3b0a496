/*
 * Reports how much fluid one tank of the tile entity at a position holds, through the parent
 * task's world, for the fullness check in run.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

class TSectionPassMantleProcedure$21$1 {
	final TSectionPassMantleProcedure$21 parent;

	TSectionPassMantleProcedure$21$1(TSectionPassMantleProcedure$21 parent) {
		this.parent = parent;
	}

	public int getFluidTankLevel(BlockPos pos, int tank) {
		// Kept in an AtomicInteger so the lambda can set it; it stays 0 when no tile entity or
		// fluid handler answers.
		AtomicInteger _retval = new AtomicInteger(0);
		TileEntity _ent = parent.world.func_175625_s(pos);
		if (_ent != null) {
			_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _retval.set(((IFluidHandler) capability).getFluidInTank(tank).getAmount()));
		}
		return _retval.get();
	}
}
