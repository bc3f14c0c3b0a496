/*
 * Randomly grows spikes around a trap block. On about 30% of calls it plays an anvil-landing sound
 * at the block and checks each of the four horizontal neighbours. Each neighbour that passes
 * func_175623_d gets a LiteMouthSpikeBlock state, which is then turned to face away from the
 * block. All inputs come from the dependencies map, and nothing is kept between calls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.LiteMouthSpikeBlock;

public class TrappedDarkLiteBricksUpdateTickProcedure {

	/**
	 * Expects world as an IWorld and x, y, z each boxed as Integer or Double; any other boxed
	 * number fails the casts below with a ClassCastException. A missing key logs a warning and
	 * returns. A key that is present but maps to null returns without logging, so the procedure
	 * does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure TrappedDarkLiteBricksUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 5 becomes 5.0. The BlockPos constructors below
		// floor these doubles, so x = 10.7 addresses block column 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only about 30% of calls do anything; the other 70% return with no sound and no block
		// changes.
		if ((Math.random() < 0.3)) {
			// When func_201670_d is false, the sound goes through func_184133_a with a null player
			// at the block position. Otherwise func_184134_a gets the raw coordinates. Both use
			// volume 0.2 and pitch 1.0.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
						SoundCategory.NEUTRAL, 0.2F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundCategory.NEUTRAL, 0.2F,
						1.0F, false);
			}
			// North side: for a trap at (10, 64, 5) this tests (10, 64, 4). The spike is placed
			// only when the check passes, so a neighbour that fails it is left as it is.
			if (world.func_175623_d(new BlockPos(x - 0.0, y, z - 1.0))) {
				world.func_180501_a(new BlockPos(x, y, z - 1.0), LiteMouthSpikeBlock.block.func_176223_P(), 3);
				{
					try {
						// The state is read back after placing, so the orientation applies to
						// whatever now stands at that position; here it is rotated to NORTH, away
						// from the trap.
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z - 1.0));
						// A block with a facing property gets the direction itself. Otherwise the
						// axis property gets the direction's axis, which is Z for NORTH. If
						// neither property exists or a cast fails, the exception is swallowed and
						// the spike keeps its default orientation.
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x, y, z - 1.0), _bs.func_206870_a(_dp, Direction.NORTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y, z - 1.0), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.NORTH.func_176740_k()), 3);
						}
					} catch (Exception _e) {
					}
				}
			}
			// South side at z + 1, oriented SOUTH, with the same place-then-rotate order as the
			// north side.
			if (world.func_175623_d(new BlockPos(x - 0.0, y, z + 1.0))) {
				world.func_180501_a(new BlockPos(x, y, z + 1.0), LiteMouthSpikeBlock.block.func_176223_P(), 3);
				{
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z + 1.0));
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x, y, z + 1.0), _bs.func_206870_a(_dp, Direction.SOUTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y, z + 1.0), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.SOUTH.func_176740_k()), 3);
						}
					} catch (Exception _e) {
					}
				}
			}
			// West side at x - 1, oriented WEST; its axis fallback is X.
			if (world.func_175623_d(new BlockPos(x - 1.0, y, z + 0.0))) {
				world.func_180501_a(new BlockPos(x - 1.0, y, z + 0.0), LiteMouthSpikeBlock.block.func_176223_P(), 3);
				{
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 1.0, y, z));
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x - 1.0, y, z), _bs.func_206870_a(_dp, Direction.WEST), 3);
						} else {
							world.func_180501_a(new BlockPos(x - 1.0, y, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.WEST.func_176740_k()), 3);
						}
					} catch (Exception _e) {
					}
				}
			}
			// East side at x + 1, oriented EAST. Each side is tested and filled on its own, so one
			// call can place from zero to four spikes.
			if (world.func_175623_d(new BlockPos(x + 1.0, y, z + 0.0))) {
				world.func_180501_a(new BlockPos(x + 1.0, y, z + 0.0), LiteMouthSpikeBlock.block.func_176223_P(), 3);
				{
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 1.0, y, z));
						DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x + 1.0, y, z), _bs.func_206870_a(_dp, Direction.EAST), 3);
						} else {
							world.func_180501_a(new BlockPos(x + 1.0, y, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.EAST.func_176740_k()), 3);
						}
					} catch (Exception _e) {
					}
				}
			}
		}
	}
}
