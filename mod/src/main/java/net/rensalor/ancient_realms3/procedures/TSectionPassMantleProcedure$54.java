/*
 * Waits a set number of server ticks, then once passes mantle from the block at (x, y, z) to the
 * block at z + 1. start stores the world and registers this object on the Forge event bus. tick
 * counts end-of-tick events and calls run once the wait is reached. run checks the neighbour's
 * tank 1 and its facing through three helper objects that read this instance's world, moves the
 * fluid, and unregisters this object, so each instance acts at most once.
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

final class TSectionPassMantleProcedure$54 {
	/**
	 * Server ticks counted since registration; the count is compared against waitTicks.
	 */
	private int ticks;
	private float waitTicks;

	IWorld world;

	final double x;
	final double y;
	final double z;

	TSectionPassMantleProcedure$54(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		ticks = 0;
	}

	public void start(IWorld world, int waitTicks) {
		this.waitTicks = waitTicks;
		MinecraftForge.EVENT_BUS.register(this);
		this.world = world;
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires in both a START and an END phase, so counting only END adds
		// exactly one per server tick.
		if (event.phase == TickEvent.Phase.END) {
			this.ticks += 1;
			// With waitTicks 20, run fires on the twentieth counted tick; with 0 or less it fires
			// on the first.
			if (this.ticks >= this.waitTicks)
				run();
		}
	}

	private void run() {
		// Moves up to 1000 mB of mantle into the south neighbour if its tank is not full and it faces south
		if (new TSectionPassMantleProcedure$54$1(this).getFluidTankLevel(new BlockPos(x, y, z + 1), 1) != new TSectionPassMantleProcedure$54$2(this)
				.getFluidTankCapacity(new BlockPos(x, y, z + 1), 1)
				&& new TSectionPassMantleProcedure$54$3(this).getDirection(new BlockPos(x, y, z + 1)) == Direction.SOUTH) {
			{
				final int amount = 1000;
				// Up to 1000 of mantle is drained from the block at this object's own position,
				// limited to what the neighbour accepts, and that drained fluid fills the neighbour.
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
				TileEntity _dst = world.func_175625_s(new BlockPos(x, y, z + 1));
				if (_ent != null && _dst != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _dst
							.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(target -> {
								FluidStack _offer = capability.drain(new FluidStack(MantleBlock.still, amount),
										IFluidHandler.FluidAction.SIMULATE);
								// An empty simulated drain means the source has no mantle to give,
								// so no fill is tried and nothing moves.
								int _accepted = _offer.isEmpty() ? 0 : target.fill(_offer, IFluidHandler.FluidAction.SIMULATE);
								// Example: the source holds 600 and the neighbour has room for
								// 400; the offer is 600, accepted is 400, 400 is really drained
								// and those 400 are filled.
								if (_accepted > 0) {
									FluidStack _moved = capability.drain(new FluidStack(MantleBlock.still, _accepted),
											IFluidHandler.FluidAction.EXECUTE);
									if (!_moved.isEmpty())
										target.fill(_moved, IFluidHandler.FluidAction.EXECUTE);
								}
							}));
			}
		}
		// Unregistering happens whether or not the check passed, so a failed check is not retried
		// later.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
