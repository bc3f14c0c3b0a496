/*
 * Waits a set number of server ticks, then moves mantle fluid once from the tile entity at (x, y,
 * z) into its x - 1 neighbour, if that neighbour's tank 1 is not full and it faces WEST. start
 * records the delay and the world and registers on the Forge event bus. tick counts END phases
 * until run is due. run checks through the three helpers, which read world, moves the fluid and
 * unregisters.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.rensalor.ancient_realms3.block.MantleBlock;

/**
 * Delayed one-shot task: after waitTicks server ticks it moves up to 1000 units from the tank at (x, y,
 * z) into the tank at x - 1.
 */
final class TSectionPassMantleProcedure$13 {
	IWorld world;
	final double x;
	final double y;
	final double z;

	TSectionPassMantleProcedure$13(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		ticks = 0;
	}

	private int ticks;
	private float waitTicks;

	/**
	 * world is set after registration, but it must be in place before run and the helpers read it.
	 */
	public void start(IWorld world, int waitTicks) {
		this.waitTicks = waitTicks;
		MinecraftForge.EVENT_BUS.register(this);
		this.world = world;
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only END phases count, one per server tick; waitTicks 5 makes run fire on the fifth
		// tick, and 0 on the first.
		if (event.phase == TickEvent.Phase.END) {
			ticks += 1;
			if (ticks >= waitTicks)
				run();
		}
	}

	private void run() {
		// Skips the transfer when tank 1 at x - 1 is full; 8000 of 8000 is skipped, 3000 of 8000
		// goes ahead, and a missing tile entity reads 0 of 0 and is skipped.
		if (new TSectionPassMantleProcedure$13$1(this).getFluidTankLevel(new BlockPos((x - 1), y, z), 1) != new TSectionPassMantleProcedure$13$2(
				this).getFluidTankCapacity(new BlockPos((x - 1), y, z), 1)) {
			if (new TSectionPassMantleProcedure$13$3(this).getDirection(new BlockPos((x - 1), y, z)) == Direction.WEST) {
				{
					TileEntity _src = world.func_175625_s(new BlockPos(x, y, z));
					TileEntity _dst = world.func_175625_s(new BlockPos((x - 1), y, z));
					// orElse(null) turns a missing handler into null, so the transfer below needs
					// a handler at both ends.
					IFluidHandler _from = _src == null ? null : _src.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
					IFluidHandler _to = _dst == null ? null : _dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
					if (_from != null && _to != null) {
						// Both sides are simulated first: if the source holds 600, the simulated
						// drain gives 600; if the target would take 400, _amount is 400. Then 400
						// is drained for real and _moved is filled for real.
						int _amount = _to.fill(new FluidStack(MantleBlock.still, _from.drain(new FluidStack(MantleBlock.still, 1000), IFluidHandler.FluidAction.SIMULATE).getAmount()),
								IFluidHandler.FluidAction.SIMULATE);
						int _moved = _from.drain(new FluidStack(MantleBlock.still, _amount), IFluidHandler.FluidAction.EXECUTE).getAmount();
						_to.fill(new FluidStack(MantleBlock.still, _moved), IFluidHandler.FluidAction.EXECUTE);
					}
				}
			}
		}
		// It unregisters whether or not fluid moved, so the task runs once.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
