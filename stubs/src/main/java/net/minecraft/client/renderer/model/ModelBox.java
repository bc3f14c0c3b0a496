// Stand-in for the game's model cuboid (both generations): keeps its corners, size, grow,
// texture offset and mirror flag.
package net.minecraft.client.renderer.model;

/**
 * Keeps only the numbers; the game's cuboid also builds its corner vertices and textured faces
 * from them, grown by the delta, and this stub builds none.
 */
public class ModelBox {
	public final float field_78252_a, field_78250_b, field_78251_c; // posX1, posY1, posZ1
	public final float field_78248_d, field_78249_e, field_78246_f; // posX2, posY2, posZ2
	public final float width, height, depth, delta;
	public final int texU, texV;
	public final boolean mirror;

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		this(texU, texV, x, y, z, (float) dx, dy, dz, delta, mirror);
	}

	ModelBox(int texU, int texV, float x, float y, float z, float dx, float dy, float dz, float delta, boolean mirror) {
		this.texU = texU;
		this.texV = texV;
		this.field_78252_a = x;
		this.field_78250_b = y;
		this.field_78251_c = z;
		this.field_78248_d = x + dx;
		this.field_78249_e = y + dy;
		this.field_78246_f = z + dz;
		this.width = dx;
		this.height = dy;
		this.depth = dz;
		this.delta = delta;
		this.mirror = mirror;
	}

	@Override
	public String toString() {
		return "box[" + field_78252_a + "," + field_78250_b + "," + field_78251_c + " size " + width + "x" + height + "x"
				+ depth + " grow " + delta + " uv " + texU + "," + texV + (mirror ? " mirrored]" : "]");
	}
}
