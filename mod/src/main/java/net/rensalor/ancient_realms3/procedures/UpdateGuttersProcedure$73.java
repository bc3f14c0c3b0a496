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
 * One-shot delayed transfer (the holder its helpers $73$1-$2 name) from (x, y, z) to x - 1. It waits waitTicks server ticks, runs once,
 * then unregisters.
 */
final class UpdateGuttersProcedure$73 {

		private int ticks; 
		private float waitTicks;
		IWorld world;
		final double x; 
		final double y; 
		final double z;
		UpdateGuttersProcedure$73(double x, double y, double z) {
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
				if (event.phase == TickEvent.Phase.END) {
					ticks += 1;
					// A waitTicks of 0 or less runs on the first END tick.
					if(ticks >= waitTicks) run();
				}
			}

			// Moves up to 1000 mB of mantle from this gutter into the one at x - 1 if it is not full
			private void run() {
				// There is no facing check here, only the fullness test. An empty neighbour
				// position gives 0 == 0, so nothing moves.
				if ((new UpdateGuttersProcedure$73$1(this).getFluidTankLevel(new BlockPos((x - 1), (y), (z)), 1)) != (new UpdateGuttersProcedure$73$2(this).getFluidTankCapacity(new BlockPos((x - 1), (y), (z)), 1))) {
						final int[] _moved = new int[1];
						{
							TileEntity _target = world.func_175625_s(new BlockPos((x - 1), (y), (z)));
							if (_target != null)
								_target.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.WEST).ifPresent(capability -> _moved[0] = ((IFluidHandler)capability).fill(new FluidStack(MantleBlock.still, 1000), IFluidHandler.FluidAction.SIMULATE));
							TileEntity _tileEntity = world.func_175625_s(new BlockPos((x), (y), (z)));
							int _amount = _moved[0];
							_moved[0] = 0;
							if (_tileEntity != null && _amount > 0)
								_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _moved[0] = ((IFluidHandler)capability).drain(new FluidStack(MantleBlock.still, _amount), IFluidHandler.FluidAction.EXECUTE).getAmount());
						}
						{
							TileEntity _tileEntity = world.func_175625_s(new BlockPos((x - 1), (y), (z)));
							int _amount = _moved[0];
							// The fill asks for the handler on the WEST side, while the drain and
							// the level checks use no side.
							if (_tileEntity != null && _amount > 0)
								_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, Direction.WEST).ifPresent(capability -> ((IFluidHandler)capability).fill(new FluidStack(MantleBlock.still,_amount), IFluidHandler.FluidAction.EXECUTE));
						}
					}
				// Reached whether or not a transfer happened, so each instance acts only once.
				MinecraftForge.EVENT_BUS.unregister(this);
				
			}
		}
