// Stand-in for the game's model part (later name; the older RendererModel extends it): keeps its
// boxes, texture offset, rotation point, angles, flags and children, so that building a model
// builds it for real. Rendering draws nothing: each box is handed, with its pose, to the vertex
// builder (later generation) or recorded in GlStateManager.CALLS (older generation).
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	public float field_78801_a = 64; // textureWidth
	public float field_78799_b = 32; // textureHeight
	public int field_78803_o; // textureOffsetX
	public int field_78813_p; // textureOffsetY
	public float field_78800_c, field_78797_d, field_78798_e; // rotationPointX, Y, Z
	public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX, Y, Z
	public boolean field_78809_i; // mirror
	public boolean field_78806_j = true; // showModel
	public boolean field_78807_k; // isHidden (older generation)
	public final List<ModelBox> field_78804_l = new ArrayList<>(); // cubeList
	public final List<ModelRenderer> field_78805_m = new ArrayList<>(); // childModels

	public ModelRenderer(Model model) {
		model.accept(this);
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(Model model, int texOffX, int texOffY) {
		this(model);
		func_78784_a(texOffX, texOffY);
	}

	public ModelRenderer func_78784_a(int x, int y) { // setTextureOffset
		field_78803_o = x;
		field_78813_p = y;
		return this;
	}

	public ModelRenderer func_78787_b(int width, int height) { // setTextureSize
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}

	public void func_78793_a(float x, float y, float z) { // setRotationPoint
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) { // addChild
		field_78805_m.add(child);
	}

	private ModelRenderer box(int u, int v, float x, float y, float z, float w, float h, float d, float delta,
			boolean mirror) {
		field_78804_l.add(new ModelBox(u, v, x, y, z, w, h, d, delta, mirror));
		return this;
	}

	public ModelRenderer func_228301_a_(float x, float y, float z, float w, float h, float d, float delta) { // addBox
		return box(field_78803_o, field_78813_p, x, y, z, w, h, d, delta, field_78809_i);
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float delta,
			boolean mirror) { // addBox
		return box(field_78803_o, field_78813_p, x, y, z, w, h, d, delta, mirror);
	}

	/** addBox with a part name and its own texture offset; the part's mirror flag applies. */
	public ModelRenderer func_217178_a(String partName, float x, float y, float z, int w, int h, int d, float delta,
			int texX, int texY) {
		func_78784_a(texX, texY);
		return box(texX, texY, x, y, z, w, h, d, delta, field_78809_i);
	}

	public void func_228307_a_(MatrixStack matrixStack) { // translateRotate
		matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
		if (field_78808_h != 0)
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
		if (field_78796_g != 0)
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
		if (field_78795_f != 0)
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) { // render
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) { // render
		if (!field_78806_j || field_78804_l.isEmpty() && field_78805_m.isEmpty())
			return;
		matrixStack.func_227860_a_();
		func_228307_a_(matrixStack);
		for (ModelBox box : field_78804_l)
			buffer.drawBox(matrixStack.func_227866_c_(), this, box, packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelRenderer child : field_78805_m)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}

	/** render (older generation): the GL calls and boxes are recorded in GlStateManager.CALLS. */
	public void func_78785_a(float scale) {
		if (field_78807_k || !field_78806_j)
			return;
		GlStateManager.pushMatrix();
		GlStateManager.translatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		float deg = 180F / (float) Math.PI;
		if (field_78808_h != 0)
			GlStateManager.rotatef(field_78808_h * deg, 0, 0, 1);
		if (field_78796_g != 0)
			GlStateManager.rotatef(field_78796_g * deg, 0, 1, 0);
		if (field_78795_f != 0)
			GlStateManager.rotatef(field_78795_f * deg, 1, 0, 0);
		for (ModelBox box : field_78804_l)
			GlStateManager.record("draw " + box + " scale " + scale);
		for (ModelRenderer child : field_78805_m)
			child.func_78785_a(scale);
		GlStateManager.popMatrix();
	}
}
