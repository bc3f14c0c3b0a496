/*
 * Builds an underground cave region around one block position in six stages, running one stage per
 * call and keeping the stage number as a numeric "gencount" value in the tile data of the block at
 * that position. executeProcedure pulls x, y, z and world from a dependency map, reads gencount,
 * and runs the single branch whose number matches it. Stage 0 scatters filler templates, stage 1
 * writes single blocks, and stages 2 to 5 scatter formation, jellycave, jellydec and jellyspecial
 * templates. After the stage branches it adds one to gencount, so a caller must invoke it
 * repeatedly at the same position to walk through every stage, and once the counter reaches 6 the
 * counter block itself is replaced. All placement centres on x and z with Math.random offsets near
 * layer 30.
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
import net.rensalor.ancient_realms3.block.JellyBlockBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;
import net.rensalor.ancient_realms3.block.MossyCandyRockBlock;
import net.rensalor.ancient_realms3.block.SugaraldOreBlock;

/**
 * ModElement subclass with no fields; its whole behaviour is the static executeProcedure, and the
 * instance exists only to hand the base class its element instance and number.
 */
@AncientRealms3ModElements.ModElement.Tag
public class UndergroundjellycaveProcedure extends AncientRealms3ModElements.ModElement {
    public UndergroundjellycaveProcedure(AncientRealms3ModElements instance) {
        // Passes the shared element instance and this element's fixed number to the base
        // constructor; nothing else is set up here.
        super(instance, 1305);
    }

    /**
     * Needs the keys "x", "y", "z" and "world" in the map; the lasting effects are blocks and
     * templates written into the world and the gencount value written back into the tile data at
     * the counter position.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each of these four checks stops the procedure before anything is built. A key that is
        // absent prints an error to stderr, while a key that is present but mapped to null returns
        // silently, because containsKey is true in that case.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                System.err.println("Failed to load dependency x for procedure Undergroundjellycave!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                System.err.println("Failed to load dependency y for procedure Undergroundjellycave!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                System.err.println("Failed to load dependency z for procedure Undergroundjellycave!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure Undergroundjellycave!");
            return;
        }
        // Coordinates may arrive as Integer or Double; any other boxed type fails the (double)
        // cast with a ClassCastException. Later every position uses (int), which truncates toward
        // zero, so x = -3.7 addresses block -3, not -4.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        // y is used only to locate the counter block; every placement below uses fixed heights
        // around 30 instead.
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // The world value must be an IWorld, otherwise this cast throws before any stage runs.
        IWorld world = (IWorld) dependencies.get("world");
        // This anonymous getValue helper is repeated before every stage test and the increment: it
        // looks up the tile entity at the position and returns the tag's number from its tile
        // data, or -1 when there is no tile entity. With -1 no stage from 0 to 5 matches, the
        // counter is never written and the final test for 6 fails, so such a position gets nothing
        // built and nothing stored.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 0) {
            // Stage 0: 300 attempts at the general_cave_filler_sugarenia template at y 30. The
            // offset x + 45 - random*90 lies in (x - 45, x + 45] before truncation; for x = 100
            // and random 0.25 it gives 122.5, which becomes 122. The same formula applies to z.
            for (int index0 = 0; index0 < 300; index0++) {
                // Template work only happens when field_72995_K is false; this same test guards
                // the cast to ServerWorld on the next line, so when the flag is true the loop
                // still runs 300 times but places nothing.
                if (!world.func_201672_e().field_72995_K) {
                    // The template is looked up by its ResourceLocation again on every iteration
                    // rather than once before the loop.
                    Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                            .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_filler_sugarenia"));
                    // A null template skips the placement instead of throwing. Each copy gets a
                    // fresh PlacementSettings with Rotation.NONE and Mirror.NONE, so every copy
                    // keeps the orientation stored in the template.
                    if (template != null)
                        template.func_186253_b(world, new BlockPos((int) (x + 45 - (Math.random() * 90)), 30, (int) (z + 45 - (Math.random() * 90))),
                                new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
                }
            }
        }
        // Stage 1 writes single blocks instead of templates. Because gencount only changes after
        // all six stage tests, at most one stage branch runs per call.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 1) {
            // 1200 iterations of 13 block writes each, 15600 writes in all, and unlike the
            // template stages they are not wrapped in the field_72995_K test. The horizontal
            // formula x + 50 - random*93 spans (x - 43, x + 50], so it is not centred on x: random
            // 0 gives x + 50, random 0.99 gives about x - 42.07.
            for (int index1 = 0; index1 < 1200; index1++) {
                // The first five writes of each iteration are three SugaraldOre and two
                // MossyCandyRock states at a random height from 30 to 41, since (int)(30 +
                // random*12) tops out at 41 (random 0.999 gives 41.988).
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)),
                        (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
                        SugaraldOreBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)),
                        (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
                        SugaraldOreBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)),
                        (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
                        SugaraldOreBlock.block.func_176223_P(), 3);
                // These two MossyCandyRock writes share the 30 to 41 height band with the ore
                // writes above.
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)),
                        (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
                        MossyCandyRockBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)),
                        (int) (30 + (Math.random() * 12)), (int) (z + 50 - (Math.random() * 93))),
                        MossyCandyRockBlock.block.func_176223_P(), 3);
                // The remaining eight writes sit on layer 30 only: two JellyBlock, four JellyGrass
                // and two more MossyCandyRock. Each write draws its own x and z, so the 13 writes
                // of one iteration land at unrelated spots.
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyBlockBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyBlockBlock.block.func_176223_P(), 3);
                // Four JellyGrass writes per iteration against two of each other floor block, so
                // JellyGrass gets twice the writes of either.
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyGrassBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyGrassBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyGrassBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        JellyGrassBlock.block.func_176223_P(), 3);
                // These two MossyCandyRock writes bring that block to four per iteration, split
                // between the height band and layer 30.
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        MossyCandyRockBlock.block.func_176223_P(), 3);
                world.func_180501_a(new BlockPos((int) (x + 50 - (Math.random() * 93)), 30, (int) (z + 50 - (Math.random() * 93))),
                        MossyCandyRockBlock.block.func_176223_P(), 3);
            }
        }
        // Stage 2: formation templates.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 2) {
            // 80 draws, each placing at most one of ten formation templates at y 30 within (x -
            // 40, x + 40] and (z - 40, z + 40]; for x = 100 and random 0.5 the offset is exactly
            // 100.
            for (int index2 = 0; index2 < 80; index2++) {
                // The outer coin splits draws evenly between formations 1 to 5 and 6 to 10. Inside
                // each half a chain of fresh random tests gives the first template 1/2, then 1/4
                // and 1/8, and the last two 1/16 each. Overall formation_1 and formation_6 each
                // come out about 1/4 of the time, and formation_4, _5, _9 and _10 about 1/32.
                if (Math.random() < 0.5) {
                    if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            // Same fetch, null check and placement pattern as stage 0, only with
                            // the narrower ±40 square; the remaining branches repeat it with a
                            // different template name.
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_1"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_2"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_3"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_4"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_5"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    }
                } else {
                    // This half mirrors the first with formations 6 to 10 and the same weights.
                    if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_6"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_7"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_8"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else if (Math.random() < 0.5) {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_9"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    } else {
                        if (!world.func_201672_e().field_72995_K) {
                            Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                    .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_formation_10"));
                            if (template != null)
                                template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                        new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                                .func_186222_a(false));
                        }
                    }
                }
            }
        }
        // Stage 3: jellycave templates.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 3) {
            // 80 draws at y 30 in the ±40 square, with no outer coin this time.
            for (int index3 = 0; index3 < 80; index3++) {
                // The halving chain gives jellycave_1 to jellycave_5 the weights 1/2, 1/4, 1/8,
                // 1/16 and 1/16, so out of 80 draws about 40, 20, 10, 5 and 5 respectively.
                if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellycave_1"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellycave_2"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellycave_3"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellycave_4"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellycave_5"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                }
            }
        }
        // Stage 4: jellydec templates.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 4) {
            // 60 draws with the same halving weights as stage 3, so about 30 jellydec_1, 15
            // jellydec_2, 7.5 jellydec_3 and 3.75 each of jellydec_4 and jellydec_5.
            for (int index4 = 0; index4 < 60; index4++) {
                if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellydec_1"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellydec_2"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellydec_3"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellydec_4"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellydec_5"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 30, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                }
            }
        }
        // Stage 5: jellyspecial templates, the last stage before the counter reaches 6.
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 5) {
            // Only 5 draws, so with the 1/2 first weight about 2.5 copies of jellyspecial_1 appear
            // and a template after the first may not appear at all.
            for (int index5 = 0; index5 < 5; index5++) {
                if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellyspecial_1"));
                        // Stage 5 places at y 31, one layer above the y 30 used by stages 0, 2, 3
                        // and 4.
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellyspecial_2"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellyspecial_3"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else if (Math.random() < 0.5) {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellyspecial_4"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                } else {
                    if (!world.func_201672_e().field_72995_K) {
                        Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
                                .func_200220_a(new ResourceLocation("ancient_realms3", "general_cave_jellyspecial_5"));
                        if (template != null)
                            template.func_186253_b(world, new BlockPos((int) (x + 40 - (Math.random() * 80)), 31, (int) (z + 40 - (Math.random() * 80))),
                                    new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
                                            .func_186222_a(false));
                    }
                }
            }
        }
        // Advance the stored generation stage so the next run performs the following step
        if (!world.func_201672_e().field_72995_K) {
            // The counter is rewritten at the same truncated position every stage test reads.
            BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
            TileEntity _tileEntity = world.func_175625_s(_bp);
            BlockState _bs = world.func_180495_p(_bp);
            // Without a tile entity the counter stays as it was. With one, the stored value grows
            // by one, e.g. 2 becomes 3 after the formation stage, so the next call runs the
            // jellycave stage.
            if (_tileEntity != null)
                _tileEntity.getTileData().func_74780_a("gencount", new Object() {
                    public double getValue(BlockPos pos, String tag) {
                        TileEntity tileEntity = world.func_175625_s(pos);
                        if (tileEntity != null)
                            return tileEntity.getTileData().func_74769_h(tag);
                        return -1;
                    }
                }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") + 1);
            // Called with the same state as both arguments, and it runs whether or not a tile
            // entity was found.
            world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
        }
        // Tested after the increment, so it fires in the same call that ran stage 5 (5 + 1 = 6).
        if (new Object() {
            public double getValue(BlockPos pos, String tag) {
                TileEntity tileEntity = world.func_175625_s(pos);
                if (tileEntity != null)
                    return tileEntity.getTileData().func_74769_h(tag);
                return -1;
            }
        }.getValue(new BlockPos((int) x, (int) y, (int) z), "gencount") == 6) {
            // Replaces the block holding the counter with the state taken from
            // Blocks.field_150350_a.
            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
}
