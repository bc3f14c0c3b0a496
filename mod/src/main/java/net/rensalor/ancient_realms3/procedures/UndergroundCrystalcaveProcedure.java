/*
 * Builds a cave region around a generator block in stages. It places structure templates at
 * heights 30 and 31 and scatters single blocks between heights 30 and 41, all within about 45
 * blocks of the block's x and z. executeProcedure reads x, y, z and world from a dependency map,
 * then reads the numeric "gencount" tag from the tile entity at that position and runs the stage
 * whose number matches. Stage 0 places filler templates, stage 1 sets blocks directly, and stages
 * 2 to 5 place templates picked from weighted families. Afterwards the server side writes gencount
 * plus one back to the tile data, and a value of 6 removes the block, so that tag is the only
 * state carried between calls.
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
import net.rensalor.ancient_realms3.block.CrystalizedStone2Block;
import net.rensalor.ancient_realms3.block.CrystalizedStone3Block;
import net.rensalor.ancient_realms3.block.MagicaOreStoneBlock;

/**
 * Generation is spread over repeated calls. Each call runs at most one stage, picked by the
 * block's "gencount" value. The block is removed on the call that finishes the stage for 5, so a
 * complete run takes six calls.
 */
@AncientRealms3ModElements.ModElement.Tag
public class UndergroundCrystalcaveProcedure extends AncientRealms3ModElements.ModElement
{
	/**
	 * Passes the shared elements instance and a fixed number to the base element and does nothing
	 * else. All generation happens in the static executeProcedure, which keeps no state in the
	 * instance.
	 */
	public UndergroundCrystalcaveProcedure(AncientRealms3ModElements instance)
	{
		super(instance, 1311);
	}
	
	/**
	 * Expects "x", "y" and "z" as Integer or Double, and "world" as an IWorld. Other number types
	 * such as Long or Float fail their cast with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// A key that is missing logs an error, but a key that is present with a null value returns
		// silently. The first failing key returns before the rest are checked.
		if(dependencies.get("x") == null)
		{
			if(!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure UndergroundCrystalcave!");
			// Returning here skips every stage and the final increment, so a call with a missing
			// dependency leaves gencount unchanged and the same stage runs on the next complete
			// call.
			return;
		}
		if(dependencies.get("y") == null)
		{
			if(!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure UndergroundCrystalcave!");
			return;
		}
		if(dependencies.get("z") == null)
		{
			if(!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure UndergroundCrystalcave!");
			return;
		}
		// world is checked last, so a map that lacks both y and world logs only the y message and
		// returns. The world message can appear only once x, y and z are all present.
		if(dependencies.get("world") == null)
		{
			if(!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure UndergroundCrystalcave!");
			return;
		}
		// The coordinates are later cast to int, which truncates toward zero. For example, -3.5
		// becomes -3, not -4, so callers should pass whole block coordinates.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The cast is unchecked, so a present value that is not an IWorld throws a
		// ClassCastException here, after the coordinates have already been read.
		IWorld world = (IWorld) dependencies.get("world");
		// Each call runs one generation stage, chosen by the "gencount" value stored on the block
		if(new Object()
			{
				// Returns -1 when there is no tile entity at the position. No stage matches -1,
				// and the final check for 6 fails too, so a block without a tile entity does
				// nothing.
				public double getValue(BlockPos pos, String tag)
				{
					// The tile entity is fetched again on every getValue call rather than cached,
					// so a read made after the write near the end of this method sees the new
					// count.
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 0)
		{
			// Places 300 fillers, each centred on a random spot in (x-45, x+45] by (z-45, z+45].
			// For x=100 the range is 55..145 after truncation. Placement uses absolute height 30,
			// not the block's own y.
			for(int index0 = 0; index0 < 300; index0++)
			{
				// The side check repeats inside the loop, so a client-side call still runs all 300
				// iterations but places nothing and never reaches the ServerWorld cast.
				if(!world.func_201672_e().field_72995_K)
				{
					// A new ResourceLocation and template lookup are made on each iteration,
					// always for the same name, and the ServerWorld cast is reached only after the
					// side check has passed.
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_overworld"));
					// If the template is not found, this iteration places nothing and no error is
					// reported.
					if(template != null)
					{
						// x and z use separate random draws. Truncation toward zero maps both
						// (-1,0) and [0,1) to 0, so for x=0, where the range is (-45,45], column 0
						// gets about twice the share of any other column. For x=100 the top value
						// 145 appears only when Math.random() returns exactly 0.
						template.func_186253_b(world, new BlockPos((int) (x + 45 - Math.random() * 90), 30, (int) (z + 45 - Math.random() * 90)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
					}
				}
			}
		}
		// Each stage check builds its own copy of the helper and reads the tag again. Stage 0
		// never writes gencount, so this read returns the same value as the check before it.
		if(new Object()
			{
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 1)
		{
			// Each iteration sets 16 blocks: 8 at a random height from 30 to 41 and 8 at exactly
			// 30. Over 1200 iterations that is 19,200 placements. Later placements overwrite
			// earlier ones at the same position.
			for(int index1 = 0; index1 < 1200; index1++)
			{
				// The offset x+50-r*93 is not centred. It covers (x-43, x+50], so for x=100 it
				// spans 57..150. Unlike the template stages, these block placements have no
				// server-side check and also run on the client.
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), CrystalizedStone2Block.block.func_176223_P(), 3);
				// Each call draws three fresh random numbers, so the blocks of one iteration land
				// at unrelated positions and can overwrite each other in any order.
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), CrystalizedStone3Block.block.func_176223_P(), 3);
				// Placements in later iterations can land on positions already set, so a block's
				// final count in the world is at most its number of placements. This block, set
				// once per iteration, can end with fewer than 1200 positions.
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), MagicaOreStoneBlock.block.func_176223_P(), 3);
				// This draws three extra positions per iteration for the same block, so that block
				// lands three times as often as each block placed once.
				for(int index2 = 0; index2 < 3; index2++)
				{
					world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), Blocks.field_150366_p.func_176223_P(), 3);
				}
				// Across one iteration the counts are 5 of this block, 4 of the block from the
				// inner loop, 3 each of the two crystalized stones and 1 of the magica ore stone,
				// 16 in all. Over 1200 iterations that is 6000, 4800, 3600, 3600 and 1200
				// placements.
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), (int) (30 + Math.random() * 12), (int) (z + 50 - Math.random() * 93)), Blocks.field_150347_e.func_176223_P(), 3);
				// The height here is the literal 30, not a draw, so each of these eight calls uses
				// two random numbers instead of three.
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), CrystalizedStone3Block.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), CrystalizedStone2Block.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), CrystalizedStone3Block.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), CrystalizedStone2Block.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 50 - Math.random() * 93), 30, (int) (z + 50 - Math.random() * 93)), Blocks.field_150366_p.func_176223_P(), 3);
			}
		}
		// These are independent ifs, not an else-if chain. At most one matches per call because
		// the only write to gencount in this method comes after the last stage.
		if(new Object()
			{
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 2)
		{
			// Each nested "Math.random() < 0.5" halves the chance left for the later branches.
			// Within each outer half the five templates get 1/2, 1/4, 1/8, 1/16 and 1/16. Overall,
			// formation_1 and formation_6 each get 1/4, formation_2 and formation_7 get 1/8,
			// formation_3 and formation_8 get 1/16, and the rest get 1/32. Out of 80 iterations
			// that is about 20, 10, 5 and 2.5 placements.
			for(int index3 = 0; index3 < 80; index3++)
			{
				// The random draws happen before the side check, so on the client they are
				// consumed without placing anything.
				if(Math.random() < 0.5)
				{
					// Reaching formation_5 takes five draws before the two position draws, while
					// formation_1 takes two. Each draw that fails passes control to the next
					// nested level.
					if(Math.random() < 0.5)
					{
						if(!world.func_201672_e().field_72995_K)
						{
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
							if(template != null)
							{
								// The template stages from here on use offsets 80 wide. x+40-r*80
								// covers (x-40, x+40], so for x=100 the positions run 60..140
								// after truncation, a little narrower than stage 0's 55..145.
								template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
							}
						}
					}
					else
					{
						if(Math.random() < 0.5)
						{
							if(!world.func_201672_e().field_72995_K)
							{
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
								if(template != null)
								{
									template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
								}
							}
						}
						else
						{
							if(Math.random() < 0.5)
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
							else
							{
								if(Math.random() < 0.5)
								{
									if(!world.func_201672_e().field_72995_K)
									{
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
										if(template != null)
										{
											template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
										}
									}
								}
								else
								{
									// This last else has no draw of its own, so formation_5 takes
									// the whole remaining half of the fourth split. It gets the
									// same 1/16 within this half as formation_4 rather than a
									// smaller share.
									if(!world.func_201672_e().field_72995_K)
									{
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
										if(template != null)
										{
											template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
										}
									}
								}
							}
						}
					}
				}
				else
				{
					// The second outer half repeats the same layout for formation_6 to
					// formation_10, so each of those templates has the same share as its
					// counterpart in the first half.
					if(Math.random() < 0.5)
					{
						if(!world.func_201672_e().field_72995_K)
						{
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
							if(template != null)
							{
								template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
							}
						}
					}
					else
					{
						if(Math.random() < 0.5)
						{
							if(!world.func_201672_e().field_72995_K)
							{
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
								if(template != null)
								{
									template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
								}
							}
						}
						else
						{
							if(Math.random() < 0.5)
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
							else
							{
								if(Math.random() < 0.5)
								{
									if(!world.func_201672_e().field_72995_K)
									{
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
										if(template != null)
										{
											template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
										}
									}
								}
								else
								{
									if(!world.func_201672_e().field_72995_K)
									{
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
										if(template != null)
										{
											template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(new Object()
			{
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 3)
		{
			// The five templates are chosen with chances 1/2, 1/4, 1/8, 1/16 and 1/16. Over 80
			// iterations that is about 40, 20, 10, 5 and 5 placements.
			for(int index4 = 0; index4 < 80; index4++)
			{
				// Unlike stage 2, there is no outer split between two families, so crystalcave_1
				// alone takes the first half of every draw.
				if(Math.random() < 0.5)
				{
					if(!world.func_201672_e().field_72995_K)
					{
						// The template lookup runs only for the branch taken, so a missing
						// template affects only the iterations that pick it. Those iterations are
						// used up without placing anything.
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalcave_1"));
						if(template != null)
						{
							template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
						}
					}
				}
				else
				{
					if(Math.random() < 0.5)
					{
						if(!world.func_201672_e().field_72995_K)
						{
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalcave_2"));
							if(template != null)
							{
								template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
							}
						}
					}
					else
					{
						if(Math.random() < 0.5)
						{
							if(!world.func_201672_e().field_72995_K)
							{
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalcave_3"));
								if(template != null)
								{
									template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
								}
							}
						}
						else
						{
							if(Math.random() < 0.5)
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalcave_4"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
							else
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalcave_5"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
						}
					}
				}
			}
		}
		if(new Object()
			{
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 4)
		{
			// Uses the same halving chain as the previous stage, but over 100 iterations. That is
			// about 50, 25, 12.5, 6.25 and 6.25 placements of crystalddec_1 to _5.
			for(int index5 = 0; index5 < 100; index5++)
			{
				if(Math.random() < 0.5)
				{
					if(!world.func_201672_e().field_72995_K)
					{
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalddec_1"));
						if(template != null)
						{
							template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
						}
					}
				}
				else
				{
					if(Math.random() < 0.5)
					{
						if(!world.func_201672_e().field_72995_K)
						{
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalddec_2"));
							if(template != null)
							{
								template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
							}
						}
					}
					else
					{
						if(Math.random() < 0.5)
						{
							if(!world.func_201672_e().field_72995_K)
							{
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalddec_3"));
								if(template != null)
								{
									template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
								}
							}
						}
						else
						{
							if(Math.random() < 0.5)
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalddec_4"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
							else
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystalddec_5"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 30, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
						}
					}
				}
			}
		}
		// With 10 iterations against stage 4's 100, the number of templates this stage places
		// varies far more from one run to the next.
		if(new Object()
			{
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 5)
		{
			// Only 10 iterations, so on average crystaldspecial_4 and _5 each appear 0.625 times.
			// In many runs one or both are never placed.
			for(int index6 = 0; index6 < 10; index6++)
			{
				// A given iteration reaches crystaldspecial_4 with chance 1/16, so the chance it
				// is never placed in 10 iterations is (15/16)^10, about 0.52. crystaldspecial_1 is
				// missed only with chance (1/2)^10, about 0.001.
				if(Math.random() < 0.5)
				{
					if(!world.func_201672_e().field_72995_K)
					{
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystaldspecial_1"));
						if(template != null)
						{
							// This stage places at height 31, one above the other template stages,
							// which all use 30.
							template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 31, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
						}
					}
				}
				else
				{
					if(Math.random() < 0.5)
					{
						if(!world.func_201672_e().field_72995_K)
						{
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystaldspecial_2"));
							if(template != null)
							{
								template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 31, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
							}
						}
					}
					else
					{
						if(Math.random() < 0.5)
						{
							if(!world.func_201672_e().field_72995_K)
							{
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystaldspecial_3"));
								if(template != null)
								{
									template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 31, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
								}
							}
						}
						else
						{
							if(Math.random() < 0.5)
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystaldspecial_4"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 31, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
							else
							{
								if(!world.func_201672_e().field_72995_K)
								{
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_crystaldspecial_5"));
									if(template != null)
									{
										template.func_186253_b(world, new BlockPos((int) (x + 40 - Math.random() * 80), 31, (int) (z + 40 - Math.random() * 80)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((BlockPos) null).func_186222_a(false));
									}
								}
							}
						}
					}
				}
			}
		}
		// Advance to the next stage
		if(!world.func_201672_e().field_72995_K)
		{
			// The increment only happens off the client. A client-side call runs its stage's
			// client-side work, but the value it reads never advances.
			BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
			// This lookup is used for the write. The helper inside the argument looks the tile
			// entity up again to read the old count, so a stored gencount of 2 becomes 3.
			TileEntity tileEntity = world.func_175625_s(pos);
			// The state is read once and passed as both state arguments of the call after the
			// write. The block itself is not changed at this point.
			BlockState state = world.func_180495_p(pos);
			// Without a tile entity the counter cannot advance, so the same stage would repeat on
			// every call.
			if(tileEntity != null)
				tileEntity.getTileData().func_74780_a("gencount", new Object()
					{
						// The argument is built before the write happens, so this read sees the
						// old count, not the new one.
						public double getValue(BlockPos pos, String tag)
						{
							TileEntity tileEntity = world.func_175625_s(pos);
							if(tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") + 1);
			// This call runs whether or not a tile entity was found.
			world.func_201672_e().func_184138_a(pos, state, state, 3);
		}
		// All stages done: remove the generator block
		if(new Object()
			{
				// This check comes after the increment, so the call that ran stage 5 reads 6 here
				// and removes the block in that same call. If the check came before the increment,
				// a seventh call would be needed. A count above 6, such as 7, matches no stage and
				// never equals 6, so the counter keeps rising and the block stays.
				public double getValue(BlockPos pos, String tag)
				{
					TileEntity tileEntity = world.func_175625_s(pos);
					if(tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 6)
		{
			// The position uses the same truncated coordinates as every read above, so the block
			// removed is the one whose tile entity held the count.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
