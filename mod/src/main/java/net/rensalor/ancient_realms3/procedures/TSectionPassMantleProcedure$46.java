/*
 * A one-shot delayed task that moves mantle fluid from the fluid handler at (x, y, z) into the one
 * at z - 1 after a number of server ticks. start records the delay and world and registers on the
 * Forge event bus; tick counts END-phase ticks and calls run once the count reaches the delay. run
 * checks that the destination is not full and faces north, moves the fluid through handlers
 * fetched once, then unregisters.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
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

final class TSectionPassMantleProcedure$46 {
	private int ticks;
	private float waitTicks;
	IWorld world;
	final double x, y, z;

	TSectionPassMantleProcedure$46(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		// The counter starts at zero and only grows; the task ends by unregistering, not by
		// resetting it.
		this.ticks = 0;
	}

	public void start(IWorld world, int waitTicks) {
		this.waitTicks = waitTicks;
		MinecraftForge.EVENT_BUS.register(this);
		this.world = world;
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// One increment per server tick, because the START phase is ignored.
		if (event.phase == TickEvent.Phase.END) {
			this.ticks += 1;
			if (this.ticks >= this.waitTicks)
				run();
		}
	}

	// Moves up to 1000 mB of mantle into the tank at z - 1 if it is not full and faces north.
	private void run() {
		// Full means the level of tank index 1 equals its capacity; a missing tile entity or
		// capability gives 0 for both, so the check treats it as full.
		if (!(new Object() {
			public int getFluidTankLevel(BlockPos pos, int tank) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity entity = world.func_175625_s(pos);
				if (entity != null)
					entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));
				return _retval.get();
			}
		}.getFluidTankLevel(new BlockPos(x, y, (z - 1)), 1) == new Object() {
			public int getFluidTankCapacity(BlockPos pos, int tank) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity entity = world.func_175625_s(pos);
				if (entity != null)
					entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getTankCapacity(tank)));
				return _retval.get();
			}
		}.getFluidTankCapacity(new BlockPos(x, y, (z - 1)), 1)) && (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// NORTH is also the fallback when any exception occurs, so a block with
					// neither usable property still passes the north test if the tank check
					// passes.
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return (Direction) _bs.func_177229_b(_dp);
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, (z - 1))) == Direction.NORTH)) {
			TileEntity _src = world.func_175625_s(new BlockPos(x, y, z));
			TileEntity _dst = world.func_175625_s(new BlockPos(x, y, (z - 1)));
			if (_src != null && _dst != null) {
				// Each handler is fetched once and reused for simulation and execution; a missing
				// capability becomes null and skips the transfer.
				IFluidHandler _from = _src.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
				IFluidHandler _to = _dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
				if (_from != null && _to != null) {
					int _amount = _from.drain(new FluidStack((MantleBlock.still), 1000), IFluidHandler.FluidAction.SIMULATE).getAmount();
					// The simulated drain amount is narrowed to what the destination would accept:
					// 1000 available and 400 room gives 400.
					_amount = _to.fill(new FluidStack((MantleBlock.still), _amount), IFluidHandler.FluidAction.SIMULATE);
					if (_amount > 0) {
						FluidStack _moved = _from.drain(new FluidStack((MantleBlock.still), _amount), IFluidHandler.FluidAction.EXECUTE);
						// The fill uses the stack the real drain returned, so the destination
						// receives exactly what left the source.
						_to.fill(_moved, IFluidHandler.FluidAction.EXECUTE);
					}
				}
			}
		}
		// Runs on every path, ending the task after one attempt.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
