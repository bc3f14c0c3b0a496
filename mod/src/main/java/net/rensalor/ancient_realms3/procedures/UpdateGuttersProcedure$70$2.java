/*
 * Reads the capacity of tank index tank of the block entity at pos, using the enclosing $70 task's
 * world; $70.run treats the target as full when this equals $70$1's level.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

class UpdateGuttersProcedure$70$2 {
	final UpdateGuttersProcedure$70 outer;

	UpdateGuttersProcedure$70$2(UpdateGuttersProcedure$70 outer) {
		this.outer = outer;
	}

public int getFluidTankCapacity(BlockPos pos, int tank) {
		// Stays 0 with no block entity or fluid handler, the same default as the level helper.
		AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = outer.world.func_175625_s(pos);
		if (_ent != null)
			_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(((IFluidHandler)capability).getTankCapacity(tank)));
		return _retval.get();
	}
}
