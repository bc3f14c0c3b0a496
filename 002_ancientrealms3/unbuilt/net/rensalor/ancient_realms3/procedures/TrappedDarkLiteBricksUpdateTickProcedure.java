/*
 * Randomly springs a spike trap around a block. On about 30% of calls it plays an anvil-landing
 * sound at the given coordinates. It then puts a spike block in each empty horizontal neighbour
 * and turns each spike to face away from the centre block. Everything comes from one dependency
 * map, which must hold x, y, z and world.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.LiteMouthSpikeBlock;

@AncientRealms3ModElements.ModElement.Tag
public class TrappedDarkLiteBricksUpdateTickProcedure extends AncientRealms3ModElements.ModElement {
	public TrappedDarkLiteBricksUpdateTickProcedure(AncientRealms3ModElements instance) {
		super(instance, 1206);
	}

	/**
	 * Each of the four keys is checked in turn. A missing key prints an error and returns. A key
	 * that is present but null returns without a message, so nothing runs unless all four values
	 * are set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		// The coordinates may arrive boxed as Integer or Double, and the ternary unboxes each type
		// correctly. A block position later truncates them with (int), so x = 3.9 targets column
		// 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() is in [0, 1), so on average three calls in ten go ahead and the rest do
		// nothing at all.
		if (Math.random() < 0.3) {
			// On the client side the sound is played only locally, with no distance delay. On the
			// server, a null player argument sends it to nearby listeners. Volume is 0.2 and pitch
			// is 1 in both branches.
			if (world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.land")),
						SoundCategory.NEUTRAL, (float) 0.2, (float) 1, false);
			} else {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.land")),
						SoundCategory.NEUTRAL, (float) 0.2, (float) 1);
			}
			// Only empty positions get a spike, so neighbouring solid blocks are never replaced.
			// Each of the four sides is tested on its own, so anywhere from zero to four spikes
			// can appear.
			if (world.func_175623_d(new BlockPos((int) (x - (0)), (int) y, (int) (z - 1)))) {
				// Flag 3 both updates neighbours and sends the change to clients.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
						LiteMouthSpikeBlock.block.func_176223_P(), 3);
				// The state is read back from the world so the facing is applied to the block
				// really placed. If that state has no "facing" property, the exception is
				// swallowed and the spike keeps its default state.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)));
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), _bs
							.func_206870_a((net.minecraft.state.DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing"), Direction.NORTH),
							3);
				} catch (Exception e) {
				}
			}
			// The spike at z + 1 faces SOUTH, matching the NORTH spike at z - 1: each one points
			// outward from the centre.
			if (world.func_175623_d(new BlockPos((int) (x - (0)), (int) y, (int) (z + 1)))) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
						LiteMouthSpikeBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)));
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), _bs
							.func_206870_a((net.minecraft.state.DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing"), Direction.SOUTH),
							3);
				} catch (Exception e) {
				}
			}
			// The x-axis neighbours follow the same pattern: WEST at x - 1 and EAST at x + 1.
			if (world.func_175623_d(new BlockPos((int) (x - 1), (int) y, (int) (z + (0))))) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + (0))),
						LiteMouthSpikeBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z));
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), _bs
							.func_206870_a((net.minecraft.state.DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing"), Direction.WEST),
							3);
				} catch (Exception e) {
				}
			}
			if (world.func_175623_d(new BlockPos((int) (x + 1), (int) y, (int) (z + (0))))) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + (0))),
						LiteMouthSpikeBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z));
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), _bs
							.func_206870_a((net.minecraft.state.DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing"), Direction.EAST),
							3);
				} catch (Exception e) {
				}
			}
		}
	}
}
