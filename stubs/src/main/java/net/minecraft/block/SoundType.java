// Stand-in for the game's block sound set; kept as volume, pitch and a name (no sound is played).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood", 1.0F, 1.0F); // WOOD
	public static final SoundType field_185849_b = new SoundType("gravel", 1.0F, 1.0F); // GROUND
	public static final SoundType field_185850_c = new SoundType("grass", 1.0F, 1.0F); // PLANT
	public static final SoundType field_185851_d = new SoundType("stone", 1.0F, 1.0F); // STONE
	public static final SoundType field_185852_e = new SoundType("metal", 1.0F, 1.5F); // METAL
	public static final SoundType field_185853_f = new SoundType("glass", 1.0F, 1.0F); // GLASS
	public static final SoundType field_185854_g = new SoundType("wool", 1.0F, 1.0F); // CLOTH
	public static final SoundType field_185855_h = new SoundType("sand", 1.0F, 1.0F); // SAND
	public static final SoundType field_185859_l = new SoundType("slime_block", 1.0F, 1.0F); // SLIME
	public static final SoundType field_235593_O_ = new SoundType("bone_block", 1.0F, 1.0F); // BONE
	public final float field_185860_m; // volume
	public final float field_185861_n; // pitch
	private final String name;

	public SoundType(String name, float volume, float pitch) {
		this.name = name;
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
	}

	@Override
	public String toString() {
		return "SoundType[" + name + "]";
	}
}
