/*
 * Reads the capacity of one tank of the fluid handler at a position in the parent's world, giving
 * 0 when there is no tile entity or the capability is absent.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

class TSectionPassMantleProcedure$54$2 {
	final TSectionPassMantleProcedure$54 parent;

	TSectionPassMantleProcedure$54$2(TSectionPassMantleProcedure$54 parent) {
		this.parent = parent;
	}

	public int getFluidTankCapacity(BlockPos pos, int tank) {
		AtomicInteger _retval = new AtomicInteger(0);
		// The world is read through the parent, which must have set it.
		TileEntity entity = parent.world.func_175625_s(pos);
		if (entity != null)
			entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getTankCapacity(tank)));
		return _retval.get();
	}
}
