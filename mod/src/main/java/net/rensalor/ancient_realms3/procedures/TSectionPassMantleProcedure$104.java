/*
 * Waits a set number of server ticks, then moves mantle fluid once from the tile entity at (x, y,
 * z) into its x - 1 neighbour, but only if that neighbour's tank 1 is not full and it faces WEST.
 * start stores the delay, registers on the Forge event bus and keeps the world. tick counts END
 * phases until run fires. run makes its checks through the three helper classes, which read the
 * world field, then moves the fluid and unregisters.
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
final class TSectionPassMantleProcedure$104 {
	IWorld world;
	final double x;
	final double y;
	final double z;

	TSectionPassMantleProcedure$104(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		ticks = 0;
	}

	private int ticks;
	private float waitTicks;

	/**
	 * The helpers read world, so it has to be set before the first END tick reaches run.
	 */
	public void start(IWorld world, int waitTicks) {
		this.waitTicks = waitTicks;
		MinecraftForge.EVENT_BUS.register(this);
		this.world = world;
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires in both START and END phases, so counting only END adds one per
		// server tick; with waitTicks 3, run fires on the third tick, and with 0 on the first.
		if (event.phase == TickEvent.Phase.END) {
			ticks += 1;
			if (ticks >= waitTicks)
				run();
		}
	}

	private void run() {
		// Tank 1 of the x - 1 neighbour must not be full: a level of 4000 in a capacity of 8000
		// passes, while a missing tile entity gives 0 and 0 and is skipped.
		if (new TSectionPassMantleProcedure$104$1(this).getFluidTankLevel(new BlockPos((x - 1), y, z), 1) != new TSectionPassMantleProcedure$104$2(
				this).getFluidTankCapacity(new BlockPos((x - 1), y, z), 1)) {
			if (new TSectionPassMantleProcedure$104$3(this).getDirection(new BlockPos((x - 1), y, z)) == Direction.WEST) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					TileEntity _dst = world.func_175625_s(new BlockPos((x - 1), y, z));
					int _amount = 1000;
					if (_ent != null && _dst != null)
						_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(
								capability -> _dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(target -> {
									// A simulated drain finds how much mantle the source holds,
									// the fill is executed with that amount, and only what the
									// target took is drained: with 600 available and 400 accepted,
									// 200 stay in the source.
									int _avail = ((IFluidHandler) capability).drain(new FluidStack(MantleBlock.still, _amount), IFluidHandler.FluidAction.SIMULATE).getAmount();
									int _filled = ((IFluidHandler) target).fill(new FluidStack(MantleBlock.still, _avail),
											IFluidHandler.FluidAction.EXECUTE);
									if (_filled > 0)
										((IFluidHandler) capability).drain(new FluidStack(MantleBlock.still, _filled), IFluidHandler.FluidAction.EXECUTE);
								}));
				}
			}
		}
		// It unregisters whether or not fluid moved, so the task runs once.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
