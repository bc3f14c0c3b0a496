/*
 * Runs one stage of a staged generation around a position on each call, driven by a "gencount"
 * number stored in the tile data of the tile entity at (x, y, z). Stages 0 to 5 scatter structure
 * templates from the ancient_realms3 namespace, or single block states, at random x/z offsets
 * around the position, with y fixed at 30 or 31 rather than taken from the input. The counter is
 * then raised by one, and once it reads 6 the block at the position is replaced. Every counter
 * read goes through identical inline getValue helpers that yield -1 when no tile entity is
 * present, so such a position runs no stage. The caller must supply x, y, z and world in the map
 * and call repeatedly to walk the stages in order.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registered as a mod element; it holds no state, and all work happens in the static
 * executeProcedure.
 */
@AncientRealms3ModElements.ModElement.Tag
public class UndergroundjungleProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Hands the element instance and the fixed number 1308 to the ModElement constructor; nothing
	 * else is set up here.
	 */
	public UndergroundjungleProcedure(AncientRealms3ModElements instance) {
		super(instance, 1308);
	}

	/**
	 * Expects keys x, y and z holding an Integer or a Double, and world holding an IWorld. The
	 * stage is picked by comparing the stored counter with 0 to 5 in order. The counter is only
	 * rewritten after all six checks, so a call ordinarily runs a single stage and then increments
	 * it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent prints an error to stderr before returning, while a key present
		// with a null value returns silently; either way nothing is placed or counted. The same
		// pattern repeats for y, z and world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Undergroundjungle!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Undergroundjungle!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Undergroundjungle!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Undergroundjungle!");
			return;
		}
		// Integer values are widened to double and anything else is cast to Double, so a Long or
		// Float value would throw ClassCastException here. Coordinates are later truncated with
		// (int), so 12.9 becomes 12 and -3.7 becomes -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Inline helper that reads the double stored under tag in the tile data of the tile entity
		// that func_175625_s returns for pos, or -1 when that is null. Since -1 matches none of 0
		// to 6, a position without a tile entity runs no stage and is never replaced. Stage 0 runs
		// when the counter reads exactly 0.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 0) {
			{
				// Stage 0: 300 placements of general_cave_filler_overworld at y 30. The offset 45
				// - random*90 lies in (-45, 45]; with x = 100 the target x runs from just above 55
				// up to 145 before truncation.
				int _index = 0;
				while (!(_index >= 300)) {
					// Templates are fetched and placed only when field_72995_K is false, and only
					// then is the world from func_201672_e cast to ServerWorld; otherwise each
					// iteration just counts.
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_overworld"));
						// A template name that does not resolve gives null and that placement is
						// skipped silently, while the loop still runs all its iterations. The
						// template is looked up again on every iteration.
						if (template != null) {
							// A new PlacementSettings with Rotation.NONE and Mirror.NONE is built
							// for each placement, so no template is turned or mirrored.
							template.func_186253_b(world, new BlockPos((int) (x + 45 - (Math.random() * 90)), 30, (int) (z + 45 - (Math.random() * 90))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
					_index++;
				}
			}
		}
		// Each stage check builds a fresh helper and rereads the tile data, so all six checks see
		// the value stored on entry.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 1) {
			{
				// Stage 1: 1200 iterations of 15 single-block writes each, 18000 in all, every one
				// with flag 3. The x and z offsets 50 - random*93 lie in (-43, 50], so the area
				// sits a few blocks toward positive x and z. Per iteration: four of
				// field_150366_p, one of field_150412_bA, two of field_150341_Y, two of
				// field_196660_k, four of field_196658_i, then two more of field_150341_Y.
				int _index = 0;
				while (!(_index >= 1200)) {
					// These func_180501_a writes sit outside any field_72995_K test, unlike the
					// template stages. The first seven use y = 30 + random*12, which truncates to
					// 30..41.
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150366_p.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150366_p.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150366_p.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150366_p.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150412_bA.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150341_Y.func_176223_P(), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + (Math.random() * 12)), (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150341_Y.func_176223_P(), 3);
					// From here on y is fixed at 30. Each write picks its own position, so a later
					// write in the stage can land on an earlier one and replace it.
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196660_k.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196660_k.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196658_i.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196658_i.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196658_i.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_196658_i.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150341_Y.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)),
							Blocks.field_150341_Y.func_176223_P(), 3);
					_index++;
				}
			}
		}
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 2) {
			{
				// Stage 2: 80 iterations, each placing at most one of ten general_cave_formation
				// templates at y 30, with offsets 40 - random*80 in (-40, 40]. Per iteration,
				// formations 1 and 6 get 25 %, 2 and 7 get 12.5 %, 3 and 8 get 6.25 %, and 4, 5, 9
				// and 10 get 3.125 % each.
				int _index = 0;
				while (!(_index >= 80)) {
					// Every Math.random() call is a fresh draw. The first flip picks group 1-5 or
					// 6-10, and each further else-if flip halves the remaining chance, giving a
					// geometric cascade rather than one uniform pick.
					if (Math.random() < 0.5) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						} else if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						} else if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						} else if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						} else if (!world.func_201672_e().field_72995_K) {
							// Reached after four failed flips in the first group, so formation 5
							// takes the whole leftover share, equal to formation 4's.
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
						if (template != null) {
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
					_index++;
				}
			}
		}
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 3) {
			{
				// Stage 3: 80 iterations choosing one of five general_cave_junglecave templates by
				// the same halving cascade: 50 %, 25 %, 12.5 %, 6.25 %, and 6.25 % for the last.
				// They go at y 30 within (-40, 40] of x and z.
				int _index = 0;
				while (!(_index >= 80)) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglecave_1"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglecave_2"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglecave_3"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglecave_4"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglecave_5"));
						if (template != null) {
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
					_index++;
				}
			}
		}
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 4) {
			{
				// Stage 4: the same five-way cascade and spread as stage 3, over 100 iterations,
				// with the general_cave_jungledec templates; about 50 placements of the first one
				// are expected.
				int _index = 0;
				while (!(_index >= 100)) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jungledec_1"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jungledec_2"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jungledec_3"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jungledec_4"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jungledec_5"));
						if (template != null) {
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
					_index++;
				}
			}
		}
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 5) {
			{
				// Stage 5: only 10 iterations with the general_cave_junglespecial templates,
				// placed at y 31, one block above the other template stages, with the same
				// 50/25/12.5/6.25/6.25 % cascade.
				int _index = 0;
				while (!(_index >= 10)) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglespecial_1"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglespecial_2"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglespecial_3"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglespecial_4"));
							if (template != null) {
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_junglespecial_5"));
						if (template != null) {
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
					_index++;
				}
			}
		}
		// advance the stored generation stage by one
		if (!world.func_201672_e().field_72995_K) {
			// The state is read before the counter is written. Example: 2.0 becomes 3.0.
			// Whole-number doubles stay exact when 1 is added, so the == checks keep matching from
			// one call to the next.
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			// Without a tile entity nothing is written, so the counter does not advance, and later
			// calls at this position keep seeing -1.
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("gencount", new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") + 1);
			// Called with the same state as both old and new state and flag 3, whenever
			// field_72995_K is false, even if no tile entity was found.
			world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
		}
		// After stage 5 runs, the counter becomes 6 in that same call, and the block at the
		// position is replaced by the state from Blocks.field_150350_a with flag 3. This check is
		// not guarded by field_72995_K, but when that is true the counter was not raised above.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 6) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
