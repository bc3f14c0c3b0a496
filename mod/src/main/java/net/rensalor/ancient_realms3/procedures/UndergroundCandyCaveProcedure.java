/*
 * Builds an underground region around a generator block in stages, with one stage per call to
 * executeProcedure, and keeps a counter under "gencount" in the block's tile entity data. Stage 0
 * stamps filler templates. Stage 1 scatters ore, rock, dirt and grass blocks. Stages 2 to 5 stamp
 * randomly chosen templates, all at fixed heights around y 30 and within about 40 to 50 blocks of
 * the generator horizontally. After each stage the counter goes up by one, and when it reaches 6
 * the generator block itself is replaced. The work only progresses if the caller runs the
 * procedure again and again at the same position while the tile entity stays there.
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
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.BubbleGumGrassBlock;
import net.rensalor.ancient_realms3.block.CottonGrassBlock;
import net.rensalor.ancient_realms3.block.MossyCandyRockBlock;
import net.rensalor.ancient_realms3.block.Sugar_GemOreBlock;
import net.rensalor.ancient_realms3.block.SugaraldOreBlock;

@AncientRealms3ModElements.ModElement.Tag
public class UndergroundCandyCaveProcedure extends AncientRealms3ModElements.ModElement {
	public UndergroundCandyCaveProcedure(AncientRealms3ModElements instance) {
		super(instance, 1312);
	}

	// Runs one generation stage per call, chosen by the "gencount" tag of the block's tile entity;
	// the block removes itself once all stages are done.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four checks run in order x, y, z, world, and the first failure ends the call, so at
		// most one message is printed. A missing key prints an error, but a key that is present
		// and mapped to null returns silently; for example, a map holding "x" -> null stops here
		// with no output.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure UndergroundCandyCave!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure UndergroundCandyCave!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure UndergroundCandyCave!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure UndergroundCandyCave!");
			return;
		}
		// An Integer is unboxed and widened to double, and any other value is cast to Double, so a
		// Long or Float passed as a coordinate would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each stage test builds this small helper and reads the tag fresh from the tile entity's
		// data rather than caching it once. All stage tests compare against the value stored
		// before this call, because the counter is only written after the last stage test.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				// The -1 returned when no tile entity is present matches none of the values 0 to
				// 6. So with no tile entity, no stage runs, the counter is not written and the
				// block is never removed.
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 0) {
			// Stage 0 makes 300 placement attempts. The x offset is x + 45 - r*90, with r in
			// [0,1). For example, x = 100 gives values in (55, 145], and the int cast truncates
			// these to 55..145. The same applies to z, and y is always 30. Because the cast
			// truncates toward zero, ranges that cross zero on negative coordinates come out
			// slightly shifted.
			for (int index0 = 0; index0 < 300; index0++) {
				// The template lookup and the cast to ServerWorld only run while field_72995_K is
				// false; otherwise the iteration does nothing.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_sugarenia"));
					// A template that cannot be found is skipped silently on every iteration. The
					// stage then places nothing, but the counter still advances at the end of the
					// call.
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
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 1) {
			// Stage 1 runs 1200 iterations, and unlike the template stages it writes blocks
			// without the field_72995_K check. Each iteration makes 12 unconditional placements
			// plus one placement at 30%, about 14,760 placements on average. Positions repeat at
			// random, so later writes overwrite earlier ones.
			for (int index1 = 0; index1 < 1200; index1++) {
				// The x and z offsets here are x + 50 - r*93. For x = 100 this gives values in
				// (57, 150], truncated to 57..150, so the area runs 43 blocks one way and 50 the
				// other. The height is 30 + r*12, which truncates to 30..41.
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						SugaraldOreBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						MossyCandyRockBlock.block.func_176223_P(), 3);
				// This is a fresh random draw, separate from the coordinate draws, so this ore
				// appears in about 30% of the iterations.
				if (Math.random() < 0.3) {
					world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
							Sugar_GemOreBlock.block.func_176223_P(), 3);
				}
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						MossyCandyRockBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
						BubbleGumDirtBlock.block.func_176223_P(), 3);
				// From here on, all eight placements sit at y 30 only. The four unconditional
				// placements above spread through the 30..41 band, while this floor layer gets
				// cotton grass twice, bubble gum grass four times and mossy rock twice per
				// iteration.
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						CottonGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						CottonGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						BubbleGumGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						BubbleGumGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						BubbleGumGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						BubbleGumGrassBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						MossyCandyRockBlock.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
						MossyCandyRockBlock.block.func_176223_P(), 3);
			}
		}
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 2) {
			// Stage 2 runs 80 iterations. Every Math.random() in the chain below is a new draw, so
			// the outer test splits 50/50 and each later else-if halves what is left. Formations 1
			// and 6 come out at 25% each, 2 and 7 at 12.5%, 3 and 8 at 6.25%, and 4, 5, 9 and 10
			// at 3.125% each.
			for (int index2 = 0; index2 < 80; index2++) {
				if (Math.random() < 0.5) {
					if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else if (Math.random() < 0.5) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				} else if (Math.random() < 0.5) {
					// This else-if chain is the second half of the 50/50 split. It mirrors the
					// first chain, using formations 6 to 10 with the same halving odds.
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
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
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 3) {
			// Stage 3 runs 80 iterations. Its single else-if chain picks template 1 at 50%, 2 at
			// 25%, 3 at 12.5%, and 4 and 5 at 6.25% each, with the same placement area and height
			// as stage 2.
			for (int index3 = 0; index3 < 80; index3++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candycave_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candycave_2"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candycave_3"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candycave_4"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candycave_5"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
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
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 4) {
			// Stage 4 has the same five-way split as stage 3 (50, 25, 12.5, 6.25 and 6.25%) but
			// makes 100 attempts.
			for (int index4 = 0; index4 < 100; index4++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candydec_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candydec_2"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candydec_3"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candydec_4"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candydec_5"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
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
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 5) {
			// Stage 5 makes only 5 attempts, using the same five-way odds. It places at y 31
			// rather than 30, one block above the other template stages.
			for (int index5 = 0; index5 < 5; index5++) {
				if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candyspecial_1"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candyspecial_2"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candyspecial_3"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if (Math.random() < 0.5) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candyspecial_4"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_candyspecial_5"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				}
			}
		}
		// The counter is advanced only while field_72995_K is false and a tile entity exists. It
		// is set to the re-read value plus one; for example, a call that ran stage 2 leaves 3, so
		// stage 3 waits for the next call.
		if (!world.func_201672_e().field_72995_K) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			// The state is captured before the write and then passed as both of the two states on
			// the call below.
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("gencount", (new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") + 1));
			// This call runs after the guarded write, whether or not a tile entity was found.
			world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
		}
		// The removal test comes after the increment, so the call that runs stage 5 also removes
		// the block. Starting from 0, that is the sixth call. A counter already above 6, or one
		// holding a non-integer, matches no stage here. It keeps growing by one on each call and
		// is never removed.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount")) == 6) {
			// The generator's own position gets the default state of Blocks.field_150350_a with
			// flag 3. After this the tile entity lookup no longer feeds the stage tests, so later
			// calls at this spot will not find the counter.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
