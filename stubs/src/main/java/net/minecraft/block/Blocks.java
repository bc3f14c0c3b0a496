// Stand-in for the game's block list: the vanilla blocks the mod names (and those the stand-in's
// own rules name), registered under their minecraft: names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a small part of the game's block list.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_a().func_235859_g_())); // AIR
	public static final Block field_201940_ji = register("void_air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_a().func_235859_g_())); // VOID_AIR
	public static final Block field_150348_b = register("stone", new Block(rock(MaterialColor.field_151665_m, 1.5F, 6.0F))); // STONE
	/**
	 * A plain Block, so it has none of the game's grass block behaviour, such as spreading onto
	 * dirt on random ticks.
	 */
	public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c))); // GRASS_BLOCK
	public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b))); // DIRT
	public static final Block field_185774_da = register("grass_path", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.65F).func_200947_a(SoundType.field_185850_c))); // GRASS_PATH
	public static final Block field_196660_k = register("coarse_dirt", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b))); // COARSE_DIRT
	public static final Block field_196661_l = register("podzol", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151654_J).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b))); // PODZOL
	public static final Block field_150347_e = register("cobblestone", new Block(rock(MaterialColor.field_151665_m, 2.0F, 6.0F))); // COBBLESTONE
	public static final Block field_150341_Y = register("mossy_cobblestone", new Block(rock(MaterialColor.field_151665_m, 2.0F, 6.0F))); // MOSSY_COBBLESTONE
	public static final Block field_150357_h = register("bedrock", new Block(rock(MaterialColor.field_151665_m, -1.0F, 3600000.0F))); // BEDROCK
	public static final Block field_150355_j = register("water", new FlowingFluidBlock(Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_a())); // WATER
	public static final Block field_150353_l = register("lava", new FlowingFluidBlock(Fluids.field_204547_b, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200944_c().func_200943_b(100.0F).func_235838_a_(s -> 15).func_222380_a())); // LAVA
	public static final Block field_150354_m = register("sand", new FallingBlock(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151658_d).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h))); // SAND
	public static final Block field_196611_F = register("red_sand", new FallingBlock(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151676_q).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h))); // RED_SAND
	public static final Block field_150366_p = register("iron_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // IRON_ORE
	public static final Block field_150412_bA = register("emerald_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // EMERALD_ORE
	public static final Block field_196617_K = register("oak_log", new RotatedPillarBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a))); // OAK_LOG
	public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_())); // OAK_LEAVES
	public static final Block field_150349_c = register("grass", new TallGrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c))); // GRASS
	/**
	 * A plain Block: unlike the game's cactus it does not grow or hurt entities that touch it.
	 */
	public static final Block field_150434_aF = register("cactus", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200943_b(0.4F).func_200947_a(SoundType.field_185854_g))); // CACTUS
	public static final Block field_196608_cF = register("sugar_cane", new SugarCaneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c))); // SUGAR_CANE
	public static final Block field_150425_aM = register("soul_sand", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151650_B).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h))); // SOUL_SAND
	/**
	 * A plain Block, so it keeps no moisture and is not trampled back to dirt as the game's
	 * farmland is.
	 */
	public static final Block field_150458_ak = register("farmland", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b))); // FARMLAND
	public static final Block field_150451_bX = register("redstone_block", new RedstoneBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151656_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e))); // REDSTONE_BLOCK
	/**
	 * A plain Block, so this fire neither spreads nor burns out as the game's fire does.
	 */
	public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b().func_235838_a_(s -> 15))); // FIRE
	public static final Block field_196703_eM = register("skeleton_skull", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(1.0F))); // SKELETON_SKULL

	// world generation (ores, stone kinds, plants and tree decorations the stand-in's features place)
	public static final Block field_196650_c = register("granite", new Block(rock(MaterialColor.field_151665_m, 1.5F, 6.0F))); // GRANITE
	public static final Block field_196654_e = register("diorite", new Block(rock(MaterialColor.field_151665_m, 1.5F, 6.0F))); // DIORITE
	public static final Block field_196656_g = register("andesite", new Block(rock(MaterialColor.field_151665_m, 1.5F, 6.0F))); // ANDESITE
	public static final Block field_150351_n = register("gravel", new FallingBlock(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151665_m).func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b))); // GRAVEL
	public static final Block field_150365_q = register("coal_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // COAL_ORE
	public static final Block field_150352_o = register("gold_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // GOLD_ORE
	/**
	 * A plain Block, so it does not light up when touched as the game's redstone ore does.
	 */
	public static final Block field_150450_ax = register("redstone_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // REDSTONE_ORE
	public static final Block field_150482_ag = register("diamond_ore", new Block(rock(MaterialColor.field_151665_m, 3.0F, 3.0F))); // DIAMOND_ORE
	public static final Block field_150432_aD = register("ice", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151588_w).func_200943_b(0.5F).func_200944_c())); // ICE
	/**
	 * Here snow is a plain full block, without the layers property the game's snow block uses.
	 */
	public static final Block field_150433_aE = register("snow", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151597_y).func_200943_b(0.1F))); // SNOW
	public static final Block field_150395_bd = register("vine", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200944_c().func_200943_b(0.2F))); // VINE
	public static final Block field_150375_by = register("cocoa", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200948_a(0.2F, 3.0F))); // COCOA
	public static final Block field_185779_df = register("structure_block", new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151665_m).func_200948_a(-1.0F, 3600000.0F))); // STRUCTURE_BLOCK
	public static final Block field_196605_bc = register("dandelion", new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c))); // DANDELION
	public static final Block field_196606_bd = register("poppy", new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c))); // POPPY
	/**
	 * The game's dead bush has its own class that also takes sand, red sand and terracotta as
	 * ground; here it gets BushBlock's ground rules.
	 */
	public static final Block field_196555_aI = register("dead_bush", new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c))); // DEAD_BUSH

	private static AbstractBlock.Properties rock(MaterialColor color, float hardness, float resistance) {
		return AbstractBlock.Properties.func_200949_a(Material.field_151576_e, color).func_235861_h_().func_200948_a(hardness, resistance);
	}

	private static Block register(String name, Block block) {
		block.setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
