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
 * Delayed one-shot transfer (the holder its helpers $79$1-$3 name). After waitTicks server ticks
 * it tries to pass mantle from the block at (x, y, z) to the block at z - 1, then stops listening.
 */
final class TSectionPassMantleProcedure$79 {
	private int ticks;
	private float waitTicks;

	IWorld world;

	final double x;
	final double y;
	final double z;

	TSectionPassMantleProcedure$79(double x, double y, double z) {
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
		// Only the END phase is counted, so ticks rises by one per server tick. A waitTicks of
		// zero or less runs on the first tick.
		if (event.phase == TickEvent.Phase.END) {
			this.ticks += 1;
			if (this.ticks >= this.waitTicks)
				run();
		}
	}

	private void run() {
		// Moves up to 1000 mB of mantle into the north neighbour if its tank is not full and it faces north
		if (new TSectionPassMantleProcedure$79$1(this).getFluidTankLevel(new BlockPos(x, y, z - 1), 1) != new TSectionPassMantleProcedure$79$2(this)
				.getFluidTankCapacity(new BlockPos(x, y, z - 1), 1)
				&& new TSectionPassMantleProcedure$79$3(this).getDirection(new BlockPos(x, y, z - 1)) == Direction.NORTH) {
			final int[] moved = {0};
			{
				final int amount = 1000;
				// The block at this object's own position is drained first, by no more than 1000 and
				// what the north neighbour can take, and the north neighbour is filled second with
				// what was drained.
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
				TileEntity _dst = world.func_175625_s(new BlockPos(x, y, z - 1));
				if (_ent != null && _dst != null)
					_dst.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(target -> {
						int room = target.fill(new FluidStack(MantleBlock.still, amount), IFluidHandler.FluidAction.SIMULATE);
						_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(
								capability -> moved[0] = capability.drain(new FluidStack(MantleBlock.still, room), IFluidHandler.FluidAction.EXECUTE).getAmount());
					});
			}
			{
				final int amount = moved[0];
				TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z - 1));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability
									.fill(new FluidStack(MantleBlock.still, amount), IFluidHandler.FluidAction.EXECUTE));
			}
		}
		// Unregistering whether or not the transfer happened means each start leads to a single
		// run.
		MinecraftForge.EVENT_BUS.unregister(this);
	}
}
