// Stand-in for the game's map colour of a block.
package net.minecraft.block.material;

public class MaterialColor {
	/**
	 * Slots for indexes not listed below, such as 5, stay null; the game defines a colour in that
	 * slot and in many more.
	 */
	public static final MaterialColor[] field_76281_a = new MaterialColor[64]; // COLORS
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0); // AIR
	public static final MaterialColor field_151661_c = new MaterialColor(1, 0x7FB238); // GRASS
	public static final MaterialColor field_151658_d = new MaterialColor(2, 0xF7E9A3); // SAND
	public static final MaterialColor field_151659_e = new MaterialColor(3, 0xC7C7C7); // WOOL
	public static final MaterialColor field_151656_f = new MaterialColor(4, 0xFF0000); // TNT
	public static final MaterialColor field_151668_h = new MaterialColor(6, 0xA7A7A7); // IRON
	public static final MaterialColor field_151669_i = new MaterialColor(7, 0x007C00); // FOLIAGE
	public static final MaterialColor field_151666_j = new MaterialColor(8, 0xFFFFFF); // SNOW
	public static final MaterialColor field_151664_l = new MaterialColor(10, 0x976D4D); // DIRT
	public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070); // STONE
	public static final MaterialColor field_151662_n = new MaterialColor(12, 0x4040FF); // WATER
	public static final MaterialColor field_151663_o = new MaterialColor(13, 0x8F7748); // WOOD
	public static final MaterialColor field_151676_q = new MaterialColor(15, 0xD87F33); // ADOBE
	public static final MaterialColor field_151675_r = new MaterialColor(16, 0xB24CD8); // MAGENTA
	public static final MaterialColor field_151673_t = new MaterialColor(18, 0xE5E533); // YELLOW
	public static final MaterialColor field_151671_v = new MaterialColor(20, 0xF27FA5); // PINK
	public static final MaterialColor field_151679_y = new MaterialColor(23, 0x4C7F99); // CYAN
	public static final MaterialColor field_151649_A = new MaterialColor(25, 0x334CB2); // BLUE
	public static final MaterialColor field_151650_B = new MaterialColor(26, 0x664C33); // BROWN
	public static final MaterialColor field_151651_C = new MaterialColor(27, 0x667F33); // GREEN
	public static final MaterialColor field_151646_E = new MaterialColor(29, 0x191919); // BLACK
	public static final MaterialColor field_151654_J = new MaterialColor(34, 0x815631); // OBSIDIAN
	public static final MaterialColor field_193564_P = new MaterialColor(39, 0x706C8A); // LIGHT_BLUE_TERRACOTTA
	public final int field_76291_p; // colorValue
	public final int field_76290_q; // colorIndex

	private MaterialColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
		field_76281_a[index] = this;
	}
}
