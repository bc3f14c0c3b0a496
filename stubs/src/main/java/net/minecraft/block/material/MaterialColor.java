// Stand-in for the game's map colour of a block.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor[] field_76281_a = new MaterialColor[64]; // COLORS
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0); // AIR
	public static final MaterialColor field_151661_c = new MaterialColor(1, 0x7FB238); // GRASS
	public static final MaterialColor field_151658_d = new MaterialColor(2, 0xF7E9A3); // SAND
	public static final MaterialColor field_151659_e = new MaterialColor(3, 0xC7C7C7); // WOOL
	public static final MaterialColor field_151656_f = new MaterialColor(4, 0xFF0000); // TNT
	public static final MaterialColor field_151657_g = new MaterialColor(5, 0xA0A0FF); // ICE
	public static final MaterialColor field_151668_h = new MaterialColor(6, 0xA7A7A7); // IRON
	public static final MaterialColor field_151669_i = new MaterialColor(7, 0x007C00); // FOLIAGE
	public static final MaterialColor field_151666_j = new MaterialColor(8, 0xFFFFFF); // SNOW
	public static final MaterialColor field_151667_k = new MaterialColor(9, 0xA4A8B8); // CLAY
	public static final MaterialColor field_151664_l = new MaterialColor(10, 0x976D4D); // DIRT
	public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070); // STONE
	public static final MaterialColor field_151662_n = new MaterialColor(12, 0x4040FF); // WATER
	public static final MaterialColor field_151663_o = new MaterialColor(13, 0x8F7748); // WOOD
	public static final MaterialColor field_151677_p = new MaterialColor(14, 0xFFFCF5); // QUARTZ
	public static final MaterialColor field_151676_q = new MaterialColor(15, 0xD87F33); // ADOBE
	public static final MaterialColor field_151675_r = new MaterialColor(16, 0xB24CD8); // MAGENTA
	public static final MaterialColor field_151674_s = new MaterialColor(17, 0x6699D8); // LIGHT_BLUE
	public static final MaterialColor field_151673_t = new MaterialColor(18, 0xE5E533); // YELLOW
	public static final MaterialColor field_151672_u = new MaterialColor(19, 0x7FCC19); // LIME
	public static final MaterialColor field_151671_v = new MaterialColor(20, 0xF27FA5); // PINK
	public static final MaterialColor field_151670_w = new MaterialColor(21, 0x4C4C4C); // GRAY
	public static final MaterialColor field_197656_x = new MaterialColor(22, 0x999999); // LIGHT_GRAY
	public static final MaterialColor field_151679_y = new MaterialColor(23, 0x4C7F99); // CYAN
	public static final MaterialColor field_151678_z = new MaterialColor(24, 0x7F3FB2); // PURPLE
	public static final MaterialColor field_151649_A = new MaterialColor(25, 0x334CB2); // BLUE
	public static final MaterialColor field_151650_B = new MaterialColor(26, 0x664C33); // BROWN
	public static final MaterialColor field_151651_C = new MaterialColor(27, 0x667F33); // GREEN
	public static final MaterialColor field_151645_D = new MaterialColor(28, 0x993333); // RED
	public static final MaterialColor field_151646_E = new MaterialColor(29, 0x191919); // BLACK
	public static final MaterialColor field_151647_F = new MaterialColor(30, 0xFAEE4D); // GOLD
	public static final MaterialColor field_151648_G = new MaterialColor(31, 0x5CDBD5); // DIAMOND
	public static final MaterialColor field_151652_H = new MaterialColor(32, 0x4A80FF); // LAPIS
	public static final MaterialColor field_151653_I = new MaterialColor(33, 0x00D93A); // EMERALD
	public static final MaterialColor field_151654_J = new MaterialColor(34, 0x815631); // OBSIDIAN
	public static final MaterialColor field_151655_K = new MaterialColor(35, 0x700200); // NETHERRACK
	public static final MaterialColor field_193561_M = new MaterialColor(36, 0xD1B1A1); // WHITE_TERRACOTTA
	public static final MaterialColor field_193562_N = new MaterialColor(37, 0x9F5224); // ORANGE_TERRACOTTA
	public static final MaterialColor field_193563_O = new MaterialColor(38, 0x95576C); // MAGENTA_TERRACOTTA
	public static final MaterialColor field_193564_P = new MaterialColor(39, 0x706C8A); // LIGHT_BLUE_TERRACOTTA
	public final int field_76291_p; // colorValue
	public final int field_76290_q; // colorIndex

	private MaterialColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
		field_76281_a[index] = this;
	}
}
