/*
 * Reports the capacity of one tank of the tile entity at a position, read through the parent
 * task's world; paired with the level reader to tell whether that tank is full.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

class TSectionPassMantleProcedure$104$2 {
	final TSectionPassMantleProcedure$104 parent;

	TSectionPassMantleProcedure$104$2(TSectionPassMantleProcedure$104 parent) {
		this.parent = parent;
	}

	public int getFluidTankCapacity(BlockPos pos, int tank) {
		// Defaults to 0 when nothing answers, the same as the level reader's default, so a missing
		// tank compares as full.
		AtomicInteger _retval = new AtomicInteger(0);
		TileEntity _ent = parent.world.func_175625_s(pos);
		if (_ent != null) {
			_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _retval.set(((IFluidHandler) capability).getTankCapacity(tank)));
		}
		return _retval.get();
	}
}
