/*
 * Delayed one-shot move of MantleBlock.still fluid from the gutter at (x, y, z) into the block at
 * z + 1. start stores the world and registers the instance on the Forge event bus, and tick counts
 * server ticks until waitTicks is reached and then calls run. run checks the target's tank level,
 * capacity and facing through helper objects built on this instance. It sizes the drain from a
 * simulated fill, then fills the target with the amount actually drained, and unregisters at the
 * end whatever the checks decide.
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

final class UpdateGuttersProcedure$58 {

		private int ticks; 
		/**
		 * Stored as float but compared with the int tick count; 20 makes run fire on the 20th
		 * END-phase tick after start.
		 */
		private float waitTicks;
		/**
		 * Set by start and read by run and by the helper objects through their outer field.
		 */
		IWorld world;
		/**
		 * Source position; BlockPos floors these doubles to block coordinates.
		 */
		final double x; 
		final double y; 
		final double z;
		UpdateGuttersProcedure$58(double x, double y, double z) {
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
				// ServerTickEvent fires in both START and END phases, so filtering on END counts
				// each server tick once.
				if (event.phase == TickEvent.Phase.END) {
					ticks += 1;
					if(ticks >= waitTicks) run();
				}
			}

			// Moves up to 1000 mB of mantle from this gutter into the one at z + 1 if it is not full and faces a fitting way
			private void run() {
				// A missing target block entity or handler gives 0 for both level and capacity, so
				// the test fails and nothing moves.
				if ((new UpdateGuttersProcedure$58$1(this).getFluidTankLevel(new BlockPos((x), (y), (z + 1)), 1)) != (new UpdateGuttersProcedure$58$2(this).getFluidTankCapacity(new BlockPos((x), (y), (z + 1)), 1))) {
						if (((new UpdateGuttersProcedure$58$3(this).getDirection(new BlockPos((x), (y), (z + 1)))) == Direction.SOUTH) 
						|| ((new UpdateGuttersProcedure$58$4(this).getDirection(new BlockPos((x), (y), (z + 1)))) == Direction.WEST) 
                		|| ((new UpdateGuttersProcedure$58$5(this).getDirection(new BlockPos((x), (y), (z + 1)))) == Direction.EAST)) {
								// One-element array so the lambda below can pass the drained
								// amount to the fill block.
								int[] _moved = new int[1];
								{
									TileEntity _tileEntity = world.func_175625_s(new BlockPos((x), (y), (z)));
									TileEntity _target = world.func_175625_s(new BlockPos((x), (y), (z + 1)));
									// The amount drained here is limited to how much the fill
									// below accepts.
									int _amount = _target == null ? 0 : _target.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(target -> target.fill(new FluidStack(MantleBlock.still, 1000), IFluidHandler.FluidAction.SIMULATE)).orElse(0);
									// With no source block entity, _moved stays 0 and the fill
									// below is asked for 0.
									if (_tileEntity != null)
										_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _moved[0] = ((IFluidHandler)capability).drain(new FluidStack(MantleBlock.still, _amount), IFluidHandler.FluidAction.EXECUTE).getAmount());
								}
								{
									TileEntity _tileEntity = world.func_175625_s(new BlockPos((x), (y), (z + 1)));
									int _amount = _moved[0];
									if (_tileEntity != null)
										_tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> ((IFluidHandler)capability).fill(new FluidStack(MantleBlock.still,_amount), IFluidHandler.FluidAction.EXECUTE));
								}
							}
					}
				// Reached on every path, so each instance runs at most once.
				MinecraftForge.EVENT_BUS.unregister(this);
				
			}
		}
