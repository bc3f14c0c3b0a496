/*
 * Delayed one-shot move of MantleBlock.still fluid from the gutter at (x, y, z) into the block at
 * z - 1. It uses the same start, tick and unregister scheduling as the other gutter tasks, so run
 * fires once after waitTicks END-phase server ticks. run first requires the target to face NORTH,
 * WEST or EAST, using $67$1 to $67$3. It then requires the target's tank 1 to be below capacity,
 * using $67$4 and $67$5. Finally it drains from the source and fills the target with the single
 * amount transferAmount computes.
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

final class UpdateGuttersProcedure$67 {

		private int ticks; 
		private float waitTicks;
		IWorld world;
		final double x; 
		final double y; 
		final double z;
		UpdateGuttersProcedure$67(double x, double y, double z) {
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
					if(ticks >= waitTicks) run();
				}
			}

			/**
			 * Sizes the move without changing either tank: it simulates a drain of up to 1000 mB
			 * from the source, then a fill of that much into the target. Example: source holds 400
			 * and the target has room for 250, so 400 is available and 250 is returned. It returns
			 * 0 when either block entity or handler is missing or the source yields nothing.
			 */
			private int transferAmount() {
				TileEntity _from = world.func_175625_s(new BlockPos((x), (y), (z)));
				TileEntity _to = world.func_175625_s(new BlockPos((x), (y), (z - 1)));
				if (_from == null || _to == null)
					return 0;
				IFluidHandler _source = (IFluidHandler) _from.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
				IFluidHandler _target = (IFluidHandler) _to.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
				if (_source == null || _target == null)
					return 0;
				int _available = _source.drain(new FluidStack(MantleBlock.still, 1000), IFluidHandler.FluidAction.SIMULATE).getAmount();
				if (_available <= 0)
					return 0;
				return _target.fill(new FluidStack(MantleBlock.still, _available), IFluidHandler.FluidAction.SIMULATE);
			}

			// Moves up to 1000 mB of mantle from this gutter into the one at z - 1 if it faces a fitting way and is not full
			private void run() {
				// Each helper re-reads the block state; a target with no facing or axis property
				// reads as NORTH and so passes this test.
				if (((new UpdateGuttersProcedure$67$1(this).getDirection(new BlockPos((x), (y), (z - 1)))) == Direction.NORTH) 
                		|| ((new UpdateGuttersProcedure$67$2(this).getDirection(new BlockPos((x), (y), (z - 1)))) == Direction.WEST) 
                		|| ((new UpdateGuttersProcedure$67$3(this).getDirection(new BlockPos((x), (y), (z - 1)))) == Direction.EAST)) {
						// Level and capacity both read 0 when the target has no fluid handler, so
						// such a target stops the move here.
						if ((new UpdateGuttersProcedure$67$4(this).getFluidTankLevel(new BlockPos((x), (y), (z - 1)), 1)) != (new UpdateGuttersProcedure$67$5(this).getFluidTankCapacity(new BlockPos((x), (y), (z - 1)), 1))) 
						{
								// Computed once so the drain and the fill below use the same
								// number; when it is 0 both are asked for 0.
								final int _moved = transferAmount();
								{
									TileEntity _tileEntity = world.func_175625_s(new BlockPos((x), (y), (z)));
									// The amount drained here is what the fill below accepts.
									int _amount = _moved;
									if (_tileEntity != null)
										_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> ((IFluidHandler)capability).drain(new FluidStack(MantleBlock.still, _amount), IFluidHandler.FluidAction.EXECUTE));
								}
								{
									TileEntity _tileEntity = world.func_175625_s(new BlockPos((x), (y), (z - 1)));
									int _amount = _moved;
									if (_tileEntity != null)
										_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> ((IFluidHandler)capability).fill(new FluidStack(MantleBlock.still,_amount), IFluidHandler.FluidAction.EXECUTE));
								}
							}
					}
				// Runs even when a check fails, so each instance fires once.
				MinecraftForge.EVENT_BUS.unregister(this);
				
			}
		}
