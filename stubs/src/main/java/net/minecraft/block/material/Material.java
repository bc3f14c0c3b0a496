// Stand-in for the game's block material: its flags and default map colour.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, true, false); // AIR
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false, true); // PLANTS
	public static final Material field_151582_l = new Material(MaterialColor.field_151669_i, false, false, false, true, true); // TALL_PLANTS
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, true, false); // WATER
	public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true, false, false, true, false); // LAVA
	public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false, false, true, false); // FIRE
	public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false, false, false, false); // MISCELLANEOUS
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, true, false, false); // EARTH
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, true, false, false); // ORGANIC
	public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, true, false, false); // SAND
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, false, true); // WOOD
	public static final Material field_151580_n = new Material(MaterialColor.field_151659_e, false, true, true, false, true); // WOOL
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, false, false, true); // LEAVES
	public static final Material field_151592_s = new Material(MaterialColor.field_151660_b, false, true, false, false, false); // GLASS
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, false, false); // ROCK
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, true, false, false); // IRON
	public static final Material field_151597_y = new Material(MaterialColor.field_151666_j, false, false, false, true, false); // SNOW
	/**
	 * Ice here takes the colour commented SNOW and counts as opaque; the game's ice has its own
	 * ice colour and is not opaque.
	 */
	public static final Material field_151588_w = new Material(MaterialColor.field_151666_j, false, true, true, false, false); // ICE
	private final MaterialColor color;
	private final boolean liquid, solid, opaque, replaceable, flammable;

	public Material(MaterialColor color, boolean liquid, boolean solid, boolean opaque, boolean replaceable, boolean flammable) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.opaque = opaque;
		this.replaceable = replaceable;
		this.flammable = flammable;
	}

	public boolean func_76224_d() { // isLiquid
		return liquid;
	}

	public boolean func_76220_a() { // isSolid
		return solid;
	}

	/**
	 * This just returns the solid flag; the game keeps a separate blocks-movement flag, so a
	 * material can be solid yet let entities through.
	 */
	public boolean func_76230_c() { // blocksMovement
		return solid;
	}

	public boolean func_76218_k() { // isOpaque
		return opaque;
	}

	public boolean func_76222_j() { // isReplaceable
		return replaceable;
	}

	public MaterialColor func_151565_r() { // getColor
		return color;
	}
}
