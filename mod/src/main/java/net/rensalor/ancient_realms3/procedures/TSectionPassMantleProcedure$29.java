/*
 * A one-shot delayed task that moves mantle fluid from the fluid handler at (x, y, z) into the one
 * at z + 1 after a set number of server ticks. start stores the delay and world and registers the
 * object on the Forge event bus. tick counts server ticks and calls run once the count reaches the
 * delay. run makes the transfer if its checks pass and then unregisters, so one start yields a
 * single attempt.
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

final class TSectionPassMantleProcedure$29 {
	/**
	 * Counts END-phase server ticks since construction and is never reset.
	 */
	private int ticks;
	private float waitTicks;
	/**
	 * Null until start sets it; run and the helper lookups inside it read it.
	 */
	IWorld world;
	final double x, y, z;

	TSectionPassMantleProcedure$29(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.ticks = 0;
	}

	public void start(IWorld world, int waitTicks) {
		this.waitTicks = waitTicks;
		MinecraftForge.EVENT_BUS.register(this);
		this.world = world;
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Server ticks fire in both START and END phases, so counting only END adds one per tick;
		// with waitTicks 3, run fires at the end of the third tick, and with 0 or less it fires on
		// the first.
		if (event.phase == TickEvent.Phase.END) {
			this.ticks += 1;
			if (this.ticks >= this.waitTicks)
				run();
		}
	}

	// Moves up to 1000 mB of mantle into the tank at z + 1 if it is not full and faces south.
	private void run() {
		// Compares the level of tank index 1 at z + 1 with its capacity; a missing tile entity or
		// capability leaves both at 0, so such a position counts as full and no transfer happens.
		if (!(new Object() {
			public int getFluidTankLevel(BlockPos pos, int tank) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity entity = world.func_175625_s(pos);
				if (entity != null)
					entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));
				return _retval.get();
			}
		}.getFluidTankLevel(new BlockPos(x, y, (z + 1)), 1) == new Object() {
			public int getFluidTankCapacity(BlockPos pos, int tank) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity entity = world.func_175625_s(pos);
				if (entity != null)
					entity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getTankCapacity(tank)));
				return _retval.get();
			}
		}.getFluidTankCapacity(new BlockPos(x, y, (z + 1)), 1)) && (new Object() {
			public Direction getDirection(BlockPos pos) {
				try {
					BlockState _bs = world.func_180495_p(pos);
					// Uses the block's "facing" property if it has one, otherwise falls back to
					// its "axis" property with the positive direction; any exception on the way,
					// such as a failed cast, ends in NORTH, which never equals SOUTH.
					DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null)
						return (Direction) _bs.func_177229_b(_dp);
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
				} catch (Exception e) {
				}
				return Direction.NORTH;
			}
		}.getDirection(new BlockPos(x, y, (z + 1))) == Direction.SOUTH)) {
			TileEntity _src = world.func_175625_s(new BlockPos(x, y, z));
			TileEntity _dst = world.func_175625_s(new BlockPos(x, y, (z + 1)));
			if (_src != null && _dst != null) {
				AtomicInteger _drained = new AtomicInteger(0);
				AtomicInteger _accepted = new AtomicInteger(0);
				// The SIMULATE drain asks how much mantle, up to 1000, the source could give
				// without changing it.
				_src.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _drained.set(capability.drain(new FluidStack((MantleBlock.still), 1000), IFluidHandler.FluidAction.SIMULATE).getAmount()));
				if (_drained.get() > 0)
					_dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _accepted.set(capability.fill(new FluidStack((MantleBlock.still), _drained.get()), IFluidHandler.FluidAction.SIMULATE)));
				// The executed amount is what the destination would accept: a source with 600 and
				// a destination with room for 250 give 600 drained in simulation, 250 accepted,
				// and a 250 real drain.
				if (_accepted.get() > 0) {
					// Reset so that if the source capability is absent on this second lookup,
					// _drained stays 0 and the fill below is skipped instead of using the
					// simulated amount.
					_drained.set(0);
					_src.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _drained.set(capability.drain(new FluidStack((MantleBlock.still), _accepted.get()), IFluidHandler.FluidAction.EXECUTE).getAmount()));
					// Fills only what the real drain returned, so the destination never gains more
					// than the source lost.
					if (_drained.get() > 0)
						_dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> capability.fill(new FluidStack((MantleBlock.still), _drained.get()), IFluidHandler.FluidAction.EXECUTE));
				}
			}
		}
		// Reached whether or not the transfer happened, which stops further tick calls.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
