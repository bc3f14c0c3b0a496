/*
 * Builds a cave area around a block position in stages, running one stage per call and keeping the
 * stage number under "gencount" in the data of the tile entity at that position. Each call reads
 * the counter once per stage check. It runs at most one matching stage, which scatters templates
 * or single blocks around the origin near y 30. It then adds one to the counter and clears the
 * origin block once the counter reaches 6. Stage 0 lays filler templates, 1 scatters ore, rock,
 * jawbreaker and grass blocks, 2 to 4 place weighted formation and decoration templates, and 5
 * places a few special templates one block higher.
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
import net.rensalor.ancient_realms3.block.JawbreakerBlock;
import net.rensalor.ancient_realms3.block.MossyCandyRockBlock;
import net.rensalor.ancient_realms3.block.SugaraldOreBlock;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class UndergroundjawbreakercaveProcedure extends AncientRealms3ModElements.ModElement {
	public UndergroundjawbreakercaveProcedure(AncientRealms3ModElements instance) {
		// The element is registered with the instance and the number 1302; this class reads
		// neither again.
		super(instance, 1302);
	}

	/**
	 * Needs "x", "y", "z" and "world" in the map; each coordinate must be an Integer or a Double,
	 * or the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call with no message; only an absent
		// key prints the error, and in both cases nothing is placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Undergroundjawbreakercave!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Undergroundjawbreakercave!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Undergroundjawbreakercave!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Undergroundjawbreakercave!");
			return;
		}
		// Integer values are widened to double so all three coordinates share one path; block
		// positions are later built with (int) casts, which truncate toward zero, so x = -10.7
		// gives -10, not -11.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// All world reads and writes below go through this object, so the caller must pass the
		// world that holds the tile entity at (x, y, z).
		IWorld world = (IWorld) dependencies.get("world");
		// The counter is read again before each stage but is not changed until after stage 5, so
		// every check sees the same value and at most one stage runs per call.
		if (new Object() {
			// Returns the double stored under tag in the tile entity's data at pos, or -1 when
			// there is no tile entity; -1 matches no stage, so a missing tile entity makes the
			// whole call place nothing.
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 0) {
			{
				// Stage 0 places 300 copies of the filler template; each x and z draws its own
				// random value, giving offsets in (-45, 45], e.g. x = 100 with r = 0.25 gives 100
				// + 45 - 22.5 = 122.5, cast to 122.
				for (int index0 = 0; index0 < 300; index0++) {
					{
						// Template loading and placement run only when field_72995_K is false,
						// because the world is cast to ServerWorld inside this branch; in the
						// other case the loop spins without effect.
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_sugarenia"));
							// A template id that cannot be loaded returns null and is skipped, so
							// the loop keeps going with no error.
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 45.0 - Math.random() * 90.0), 30, (int) (z + 45.0 - Math.random() * 90.0)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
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
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 1) {
			{
				// Stage 1 runs 1200 times with 13 block writes each, 15600 writes in all; the x
				// and z offsets are x + 50 - r*93, so they fall in (-43, 50], skewed toward the
				// positive side.
				for (int index1 = 0; index1 < 1200; index1++) {
					// The first five writes per pass draw y from 30 + r*12, which truncates to 30
					// through 41, so ore and mossy rock spread through a 12-block layer; flag 3 is
					// passed to each write.
					world.func_180501_a(
							new BlockPos((int) (x + 50.0 - Math.random() * 93.0), (int) (30 + Math.random() * 12), (int) (z + 50.0 - Math.random() * 93.0)),
							(SugaraldOreBlock.block.func_176223_P()), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50.0 - Math.random() * 93.0), (int) (30 + Math.random() * 12), (int) (z + 50.0 - Math.random() * 93.0)),
							(SugaraldOreBlock.block.func_176223_P()), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50.0 - Math.random() * 93.0), (int) (30 + Math.random() * 12), (int) (z + 50.0 - Math.random() * 93.0)),
							(SugaraldOreBlock.block.func_176223_P()), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50.0 - Math.random() * 93.0), (int) (30 + Math.random() * 12), (int) (z + 50.0 - Math.random() * 93.0)),
							(MossyCandyRockBlock.block.func_176223_P()), 3);
					world.func_180501_a(
							new BlockPos((int) (x + 50.0 - Math.random() * 93.0), (int) (30 + Math.random() * 12), (int) (z + 50.0 - Math.random() * 93.0)),
							(MossyCandyRockBlock.block.func_176223_P()), 3);
					// The remaining eight writes per pass all use y 30: two jawbreaker, four white
					// sugar grass and two mossy candy rock per pass.
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(JawbreakerBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(JawbreakerBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(WhiteSugarGrassBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(WhiteSugarGrassBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(WhiteSugarGrassBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(WhiteSugarGrassBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(MossyCandyRockBlock.block.func_176223_P()), 3);
					world.func_180501_a(new BlockPos((int) (x + 50.0 - Math.random() * 93.0), 30, (int) (z + 50.0 - Math.random() * 93.0)),
							(MossyCandyRockBlock.block.func_176223_P()), 3);
				}
			}
		}
		// Stage 2 places formation templates at offsets in (-40, 40] on x and z and y 30.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 2) {
			{
				// Each of the 80 passes picks one of ten formations through nested coin flips: the
				// first flip chooses the 1 to 5 or 6 to 10 group, then each level stops with
				// chance one half, so in a group the first template has chance 1/4 overall, the
				// next 1/8, then 1/16, and the last two 1/32 each.
				for (int index2 = 0; index2 < 80; index2++) {
					if (Math.random() < 0.5) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							// Reached with chance 1/4 per pass; from here formation_2 is chosen
							// half the time and formations 3 to 5 share the rest.
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								} else {
									// The last flip splits evenly, so formation_4 and formation_5
									// each get 1/32 per pass, about 2.5 placements each over 80
									// passes.
									if (Math.random() < 0.5) {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
											if (template != null)
												template.func_186253_b(world,
														new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
										}
									} else {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
											if (template != null)
												template.func_186253_b(world,
														new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
										}
									}
								}
							}
						}
					} else {
						// Mirror of the first group for formations 6 to 10, with the same weights:
						// 6 gets 1/4, 7 gets 1/8, 8 gets 1/16, and 9 and 10 get 1/32 each.
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								} else {
									if (Math.random() < 0.5) {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
											if (template != null)
												template.func_186253_b(world,
														new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
										}
									} else {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
											if (template != null)
												template.func_186253_b(world,
														new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
										}
									}
								}
							}
						}
					}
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
				// Stage 3 uses one chain of flips over five jawbreaker cave templates: _1 has
				// chance 1/2, _2 1/4, _3 1/8, and _4 and _5 1/16 each, over 80 passes.
				for (int index3 = 0; index3 < 80; index3++) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakercave_1"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakercave_2"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakercave_3"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakercave_4"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								} else {
									// Final fallback of the chain, reached only when all four
									// earlier flips fail.
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakercave_5"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								}
							}
						}
					}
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
				// Stage 4 uses the same five-way weighting as stage 3, over 60 passes and with the
				// decoration templates, at offsets in (-40, 40] and y 30.
				for (int index4 = 0; index4 < 60; index4++) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerdec_1"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerdec_2"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerdec_3"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerdec_4"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								} else {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerdec_5"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 30, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								}
							}
						}
					}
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
				// Stage 5 places only five templates, using the same 1/2, 1/4, 1/8, 1/16, 1/16
				// weighting.
				for (int index5 = 0; index5 < 5; index5++) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerspecial_1"));
							// These special templates are placed at y 31, one block above the
							// other stages.
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 31, (int) (z + 40.0 - Math.random() * 80.0)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerspecial_2"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 31, (int) (z + 40.0 - Math.random() * 80.0)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
							}
						} else {
							if (Math.random() < 0.5) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerspecial_3"));
									if (template != null)
										template.func_186253_b(world,
												new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 31, (int) (z + 40.0 - Math.random() * 80.0)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
								}
							} else {
								if (Math.random() < 0.5) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerspecial_4"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 31, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								} else {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jawbreakerspecial_5"));
										if (template != null)
											template.func_186253_b(world,
													new BlockPos((int) (x + 40.0 - Math.random() * 80.0), 31, (int) (z + 40.0 - Math.random() * 80.0)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
									}
								}
							}
						}
					}
				}
			}
		}
		{
			// The counter advances only when field_72995_K is false, so a call where it is true
			// can run a stage but never moves on to the next one.
			if (!world.func_201672_e().field_72995_K) {
				// The counter lives at the truncated origin position, the same position every
				// stage check reads.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				// The state is read before the counter write so the same state can be passed as
				// both old and new in the call below.
				BlockState _bs = world.func_180495_p(_bp);
				// With no tile entity the counter is not written, and the later check sees -1, so
				// the origin block is left in place.
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("gencount", new Object() {
						// Reads the current counter again; writing that value plus one gives the
						// order 0, 1, 2 and on, one step per call, so a counter of 5 becomes 6
						// after this call's stage 5.
						public double getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") + 1);
				// The call is made after the data write and whether or not a tile entity exists,
				// with the unchanged state and flag 3.
				world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
			}
		}
		// Checked after the increment, so this matches right after stage 5 has run, ending the
		// sequence; a counter that starts above 6 never matches and the block remains.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 6) {
			// Replaces the origin block with the state from Blocks.field_150350_a; if that drops
			// the tile entity, later calls read -1 and do nothing.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (Blocks.field_150350_a.func_176223_P()), 3);
		}
	}
}
