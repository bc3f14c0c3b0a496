/*
 * Runs a staged, randomized underground build around one block position, advancing one stage per
 * call according to a "gencount" number kept in the tile entity data at that position.
 * executeProcedure takes x, y, z and the world from a dependency map, reads gencount, and runs the
 * stage whose number matches. Stage 0 scatters a filler template, stage 1 writes 19,200 random
 * block states, and stages 2 to 5 place weighted random picks from four template families. After
 * the stage checks it adds one to gencount, and when the new value is 6 it replaces the block at
 * the position with the default state of Blocks.field_150350_a. The build only advances if calls
 * repeat on the same position, six times in all.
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
import net.rensalor.ancient_realms3.block.PoloniumOreBlock;

@AncientRealms3ModElements.ModElement.Tag
public class UndergroundnightskyforestProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Only forwards instance and the fixed number 1301 to the ModElement superclass constructor.
	 * The class keeps no fields, and all of its work is done by the static executeProcedure.
	 */
	public UndergroundnightskyforestProcedure(AncientRealms3ModElements instance) {
		super(instance, 1301);
	}

	/**
	 * Reads every input from a string-keyed map rather than from parameters. Each call runs at
	 * most one build stage plus the counter step. It returns early, without touching the world,
	 * when x, y, z or world is absent or mapped to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order x, y, z, world and stop at the first one that fails. A key that
		// is present but mapped to null returns silently. Only a key that is absent from the map
		// prints the error line first.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Undergroundnightskyforest!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Undergroundnightskyforest!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Undergroundnightskyforest!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Undergroundnightskyforest!");
			return;
		}
		// Each coordinate must be an Integer or a Double. An Integer is widened, and anything else
		// is cast to double, so a Long or a Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world entry must implement IWorld, or this cast throws ClassCastException before any
		// stage runs.
		IWorld world = (IWorld) dependencies.get("world");
		// Reads gencount from the tile entity data at the truncated (x, y, z). If there is no tile
		// entity, it yields -1, which matches no stage. The same helper is rebuilt before every
		// check below, and gencount itself is written only in the counter step after the last
		// stage check. Casting to int truncates toward zero, so x = -10.7 gives -10, not -11.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 0) {
			// Stage 0 makes 300 attempts to place the cave filler template. The x offset is x + 45
			// - random*90, which lies in (-45, 45] before truncation. For example, x = 100 with
			// random 0.25 gives 122.5, which is placed at 122. The height is fixed at 30, and the
			// y input is ignored.
			for (int index0 = 0; index0 < 300; index0++) {
				// The template lookup and the ServerWorld cast are reached only when
				// world.func_201672_e().field_72995_K is false. Otherwise the iteration places
				// nothing. The same guard wraps every template placement in this file.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_overworld"));
					// When the lookup returns null, that iteration is skipped instead of failing.
					// The placement settings are identical for every template in this file:
					// Rotation.NONE, Mirror.NONE, null and false.
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x + 45 - (Math.random() * 90)), 30, (int) (z + 45 - (Math.random() * 90))),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 1) {
			// Stage 1 runs 1200 iterations of 16 writes each, 19,200 writes in all, every one with
			// flag 3. Offsets use x + 50 - random*93, an uneven window of (-43, 50]; for example,
			// random 0.9 gives x - 33.7. Unlike the template stages, these writes have no
			// field_72995_K check.
			for (int index1 = 0; index1 < 1200; index1++) {
				// The first eight writes of each iteration use a height of 30 + random*12, which
				// truncates to 30 through 41. Three of them are PoloniumOreBlock, three are
				// field_150366_p and two are field_150347_e, so about 3600 polonium writes are
				// made in the stage.
				world.func_180501_a(
						new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						((PoloniumOreBlock.block).func_176223_P()), 3);
				// Every position is drawn independently, so a later write, in this iteration or a
				// later one, can overwrite an earlier block.
				for (int index2 = 0; index2 < 3; index2++) {
					world.func_180501_a(
							new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
							((Blocks.field_150366_p).func_176223_P()), 3);
				}
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						((PoloniumOreBlock.block).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						((PoloniumOreBlock.block).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_150347_e).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_150347_e).func_176223_P()), 3);
				// The last eight writes all fall on the single layer y = 30: two field_196660_k,
				// four field_196658_i and two field_150347_e.
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196660_k).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196660_k).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196658_i).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196658_i).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196658_i).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_196658_i).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_150347_e).func_176223_P()), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						((Blocks.field_150347_e).func_176223_P()), 3);
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 2) {
			// Stage 2 makes 80 picks among formation templates 1 to 10 through nested coin flips,
			// placed at x + 40 - random*80, a range of (-40, 40], on y = 30. Each half halves
			// again down its chain. Formations 1 and 6 each get 1/4, 2 and 7 get 1/8, 3 and 8 get
			// 1/16, and 4, 5, 9 and 10 get 1/32 each. Over 80 picks, about 20 copies of formation
			// 1 are expected.
			for (int index3 = 0; index3 < 80; index3++) {
				// This first flip splits formations 1 to 5 from formations 6 to 10, each half with
				// probability 1/2.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
							if (template != null)
								template.func_186253_b(world,
										new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						// This branch is reached with 1/4 overall probability, and its true side
						// gives formation 2 its 1/8.
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							} else {
								// This innermost flip chooses evenly between formations 4 and 5,
								// so each ends at 1/32.
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
															.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
									}
								} else {
									// Formation 5 takes the final else without a fresh flip, so it
									// shares the last 1/32 with formation 4 instead of halving
									// again.
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
															.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
									}
								}
							}
						}
					}
				} else {
					// The second half repeats the first half's chain for formations 6 to 10 with
					// the same weights.
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
							if (template != null)
								template.func_186253_b(world,
										new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
															.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
									}
								} else {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
															.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
									}
								}
							}
						}
					}
				}
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 3) {
			// Stage 3 makes 80 picks among the nightforest templates through one halving chain.
			// Template 1 gets 1/2, 2 gets 1/4, 3 gets 1/8, and 4 and 5 get 1/16 each. That gives
			// about 40, 20, 10, 5 and 5 expected placements, all on y = 30.
			for (int index4 = 0; index4 < 80; index4++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightforest_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightforest_2"));
							if (template != null)
								template.func_186253_b(world,
										new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightforest_3"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightforest_4"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							} else {
								// The final else gives nightforest_5 the same 1/16 as
								// nightforest_4.
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightforest_5"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						}
					}
				}
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 4) {
			// Stage 4 uses the same 1/2, 1/4, 1/8, 1/16, 1/16 chain as stage 3 over the nightdec
			// templates, but with 60 picks. That gives about 30, 15, 7.5, 3.75 and 3.75 expected
			// placements.
			for (int index5 = 0; index5 < 60; index5++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightdec_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightdec_2"));
							if (template != null)
								template.func_186253_b(world,
										new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightdec_3"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightdec_4"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							} else {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_nightdec_5"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						}
					}
				}
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 5) {
			// Stage 5 makes only 5 picks over the specialnight templates with the same halving
			// chain, placed one layer higher at y = 31. With so few picks, the chance that
			// specialnight_1 never appears is (1/2)^5 = 1/32.
			for (int index6 = 0; index6 < 5; index6++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_specialnight_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_specialnight_2"));
							if (template != null)
								template.func_186253_b(world,
										new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_specialnight_3"));
								if (template != null)
									template.func_186253_b(world,
											new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
													.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_specialnight_4"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							} else {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_specialnight_5"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))), new PlacementSettings()
														.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								}
							}
						}
					}
				}
			}
		}
		// The counter step runs only when field_72995_K is false. It reads the block state at the
		// position before writing, then passes that same state twice to func_184138_a with flag 3
		// after the tag update. That call still runs when there is no tile entity and nothing was
		// stored.
		if (!world.func_201672_e().field_72995_K) {
			BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			// The stored value becomes the freshly read gencount plus one; for example, a stored
			// 2.0 becomes 3.0, so the next call runs stage 3. With no tile entity, nothing is
			// written, and gencount stays at -1 on every later call.
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("gencount",
						(new Object() {
							public double getValue(BlockPos pos, String tag) {
								TileEntity tileEntity = world.func_175625_s(pos);
								if (tileEntity != null)
									return tileEntity.getTileData().func_74769_h(tag);
								return -1;
							}
						}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) + 1);
			world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
		}
		// This check comes after the increment, so it fires on the call that ran stage 5, since 5
		// + 1 = 6. A stored value that is already 6 or more runs no stage and is raised past 6, so
		// this replacement does not happen again. Stored values below 0, other than the -1
		// default, also match no stage and just count upward.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) (x), (int) (y), (int) (z)), "gencount")) == 6) {
			// The replacement uses flag 3 like the other writes and is not gated on the
			// field_72995_K check.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), ((Blocks.field_150350_a).func_176223_P()), 3);
		}
	}
}
