// Stand-in for the game's render types: a named layer, for entity layers bound to a texture.
// Equal name and texture give equal types, as the game's per-texture cache does.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType SOLID = new RenderType("solid", null), CUTOUT_MIPPED = new RenderType("cutout_mipped", null),
			CUTOUT = new RenderType("cutout", null);
	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228639_c_() { // getSolid
		return SOLID;
	}

	public static RenderType func_228641_d_() { // getCutoutMipped
		return CUTOUT_MIPPED;
	}

	public static RenderType func_228643_e_() { // getCutout
		return CUTOUT;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) { // getEntityCutout
		return new RenderType("entity_cutout", texture);
	}

	public static RenderType func_228640_c_(ResourceLocation texture) { // getEntityCutoutNoCull
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public static RenderType func_228652_i_(ResourceLocation texture) { // getEyes (full-bright glow)
		return new RenderType("eyes", texture);
	}

	public String name() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType && ((RenderType) o).name.equals(name) && Objects.equals(((RenderType) o).texture, texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}
