// Stand-in for the game's dimension sky/fog effects: keeps the cloud height, ground, fog type and
// lighting flags, and the game's private table of effects by dimension id (filled with the
// three vanilla ones) that mods extend by reflection.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public abstract class DimensionRenderInfo {
	private static final Object2ObjectMap<ResourceLocation, DimensionRenderInfo> field_239208_a_ = new Object2ObjectArrayMap<>();
	static {
		field_239208_a_.put(new ResourceLocation("overworld"), new Vanilla(128.0F, true, FogType.NORMAL, false, false));
		field_239208_a_.put(new ResourceLocation("the_nether"), new Vanilla(Float.NaN, true, FogType.NONE, false, true));
		field_239208_a_.put(new ResourceLocation("the_end"), new Vanilla(Float.NaN, false, FogType.END, true, false));
	}

	public final float cloudLevel;
	public final boolean hasGround;
	public final FogType fogType;
	public final boolean forceBrightLightmap;
	public final boolean constantAmbientLight;

	public enum FogType {
		NONE, NORMAL, END
	}

	public DimensionRenderInfo(float cloudLevel, boolean hasGround, FogType fogType, boolean forceBrightLightmap,
			boolean constantAmbientLight) {
		this.cloudLevel = cloudLevel;
		this.hasGround = hasGround;
		this.fogType = fogType;
		this.forceBrightLightmap = forceBrightLightmap;
		this.constantAmbientLight = constantAmbientLight;
	}

	/** getBrightnessDependentFogColor. */
	public abstract Vector3d func_230494_a_(Vector3d color, float sunHeight);

	/** isFoggyAt. */
	public abstract boolean func_230493_a_(int x, int z);

	private static final class Vanilla extends DimensionRenderInfo {
		Vanilla(float cloudLevel, boolean hasGround, FogType fogType, boolean forceBright, boolean constantAmbient) {
			super(cloudLevel, hasGround, fogType, forceBright, constantAmbient);
		}

		@Override
		public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
			// The colour comes back unchanged for all three, while the game's overworld scales it
			// by sun height and its end dims it to 0.15.
			return color;
		}

		@Override
		public boolean func_230493_a_(int x, int z) {
			// No column is foggy here; the game's nether reports fog everywhere.
			return false;
		}
	}
}
