/*
 * Reads a position and a world from a dependency map, then checks the numeric "CTStage" value
 * stored on the block entity at that position to decide between building a tower and handing off
 * to the update-tick procedure. At a stage of 50 or more, it sends a particle burst and then
 * places seven stacked structure sections from the bottom up. Each section is picked at random
 * from three variants, and every section is anchored 15 blocks back on x and z from the origin.
 * Below 50, or when no block entity is present, the same world and coordinates go to
 * HardmodeTowerGeneratorUpdateTickProcedure. Particles and placement happen only when the world is
 * a ServerWorld.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

/**
 * Holds no state, so every call depends only on the map it is given and on the current world
 * contents.
 */
public class HardmodeTowerGeneratorRandomizerProcedure {
	/**
	 * Expects "x", "y" and "z" as Integer or Double and "world" as an IWorld. Its only results are
	 * changes to the world or the call to the next procedure.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in the order x, y, z, world, and the first failing one ends the call. A
		// warning is logged only when the key is missing entirely. A key that is present but
		// mapped to null aborts silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure HardmodeTowerGeneratorRandomizer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure HardmodeTowerGeneratorRandomizer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure HardmodeTowerGeneratorRandomizer!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure HardmodeTowerGeneratorRandomizer!");
			return;
		}
		// An Integer is unboxed and widened, for example 7 becomes 7.0. Any other type is cast to
		// Double, so a Long or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A value that is not an IWorld would fail this cast with ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// Once the stage counter reaches 50, every tower section is placed from one of three random variants
		if (!(new Object() {
			// Reads a double from the block entity's data under the given tag. It returns -1 when
			// there is no block entity at the position, and since -1 is below 50, an empty spot
			// always takes the update-tick branch.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "CTStage") < 50)) {
			// The burst is centred 22 blocks above the origin, roughly mid-height between the
			// lowest section at +1 and the highest at +36. It uses a count of 80, spreads of 8, 16
			// and 8, and a speed of 0.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, (x), (y + 22), (z), 80, 8, 16, 8, 0);
			// The first draw below 0.5 picks variant 1. Otherwise a second, independent draw below
			// 0.5 picks variant 2, and anything else gives variant 3. That makes the odds 50%, 25%
			// and 25% rather than a third each. The same pattern repeats for all seven sections,
			// giving 3^7 = 2187 possible towers.
			if (Math.random() < 0.5) {
				// On a world that is not a ServerWorld, nothing is placed, but Math.random has
				// already been drawn for this section.
				if (world instanceof ServerWorld) {
					// Templates are looked up by name in the "ancient_realms3" namespace. The
					// stageN part selects the section and the _1 to _3 suffix selects the variant.
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage1_1"));
					// A null template skips only this section, and the later sections are still
					// placed, so the tower can end up with a missing layer. The anchor uses (int)
					// truncation toward zero: x = 100.0 gives 85, but x = -3.5 gives -18.5, which
					// becomes -18 rather than -19. Placement uses no rotation or mirror and passes
					// the world's own random source.
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 1)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				// Variant 2 of section 1 is reached only when the first draw is at least 0.5 and
				// the second is below 0.5. It uses the same anchor as variant 1, so the variants
				// are interchangeable footprints.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage1_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 1)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				// Variant 3 is chosen when both draws are 0.5 or higher, which happens with a
				// probability of 0.5 × 0.5 = 0.25.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage1_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 1)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 2 sits 5 blocks above section 1, at y + 6. Its variant is drawn
			// independently, so it need not match the variant of the section below.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage2_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 6)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage2_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 6)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage2_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 6)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 3 goes at y + 10, a 4-block step from section 2.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage3_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 10)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage3_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 10)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage3_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 10)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 4 goes at y + 14, again 4 blocks above the previous section.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage4_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 14)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage4_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 14)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage4_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 14)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 5 goes at y + 21, a 7-block step, so its templates span more height than the
			// sections below.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage5_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 21)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage5_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 21)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage5_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 21)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 6 goes at y + 27, 6 blocks above section 5.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage6_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 27)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage6_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 27)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage6_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 27)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
			// Section 7 is the top section at y + 36, 9 blocks above section 6. The full set of
			// offsets is 1, 6, 10, 14, 21, 27 and 36, all sharing the same x and z anchor.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage7_1"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 36)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage7_2"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 36)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "hardmode_tower_of_corruption_stage7_3"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world,
								new BlockPos((int) ((x - 15)), (int) ((y + 36)), (int) ((z - 15))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
		} else {
			{
				// A fresh map is built rather than passing the incoming one on. This means only
				// these four keys reach the next procedure, and any extra entries from the caller
				// are dropped.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				// The coordinates are stored as boxed Double even if they arrived as Integer. For
				// example, an input of Integer 64 is forwarded as Double 64.0, so the receiver
				// must accept Double values.
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// In this branch, this procedure does nothing else: no particles and no placement.
				// All further work for stages below 50 happens in the called procedure.
				HardmodeTowerGeneratorUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
