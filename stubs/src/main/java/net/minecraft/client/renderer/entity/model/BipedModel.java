// Stand-in for the game's humanoid model: builds the head, hat, body, arms and legs with the
// game's boxes and swings arms and legs with the walk.
package net.minecraft.client.renderer.entity.model;

import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class BipedModel<T extends LivingEntity> extends SegmentedModel<T> {
	public ModelRenderer field_78116_c; // bipedHead
	public ModelRenderer field_178720_f; // bipedHeadwear
	public ModelRenderer field_78115_e; // bipedBody
	public ModelRenderer field_178723_h; // bipedRightArm
	public ModelRenderer field_178724_i; // bipedLeftArm
	public ModelRenderer field_178721_j; // bipedRightLeg
	public ModelRenderer field_178722_k; // bipedLeftLeg

	public BipedModel() {
		this(0.0F);
	}

	public BipedModel(float modelSize) {
		this(modelSize, 0.0F, 64, 32);
	}

	public BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_228301_a_(-4, -8, -4, 8, 8, 8, modelSize);
		field_78116_c.func_78793_a(0, yOffset, 0);
		field_178720_f = new ModelRenderer(this, 32, 0);
		field_178720_f.func_228301_a_(-4, -8, -4, 8, 8, 8, modelSize + 0.5F);
		field_178720_f.func_78793_a(0, yOffset, 0);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_228301_a_(-4, 0, -2, 8, 12, 4, modelSize);
		field_78115_e.func_78793_a(0, yOffset, 0);
		field_178723_h = new ModelRenderer(this, 40, 16);
		field_178723_h.func_228301_a_(-3, -2, -2, 4, 12, 4, modelSize);
		field_178723_h.func_78793_a(-5, 2 + yOffset, 0);
		field_178724_i = new ModelRenderer(this, 40, 16);
		field_178724_i.field_78809_i = true;
		field_178724_i.func_228301_a_(-1, -2, -2, 4, 12, 4, modelSize);
		field_178724_i.func_78793_a(5, 2 + yOffset, 0);
		field_178721_j = new ModelRenderer(this, 0, 16);
		field_178721_j.func_228301_a_(-2, 0, -2, 4, 12, 4, modelSize);
		field_178721_j.func_78793_a(-1.9F, 12 + yOffset, 0);
		field_178722_k = new ModelRenderer(this, 0, 16);
		field_178722_k.field_78809_i = true;
		field_178722_k.func_228301_a_(-2, 0, -2, 4, 12, 4, modelSize);
		field_178722_k.func_78793_a(1.9F, 12 + yOffset, 0);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return List.of(field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j,
				field_178722_k);
	}

	/**
	 * Sets only the head's look and the walk swing; the game's humanoid model also sways the arms
	 * with ageInTicks and poses arms, legs and body for sneaking, riding, attacking and held
	 * items, none of which happens here.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
		field_178720_f.field_78796_g = field_78116_c.field_78796_g;
		field_178720_f.field_78795_f = field_78116_c.field_78795_f;
		float swing = limbSwing * 0.6662F;
		field_178723_h.field_78795_f = MathHelper.func_76134_b(swing + (float) Math.PI) * limbSwingAmount;
		field_178724_i.field_78795_f = MathHelper.func_76134_b(swing) * limbSwingAmount;
		field_178721_j.field_78795_f = MathHelper.func_76134_b(swing) * 1.4F * limbSwingAmount;
		field_178722_k.field_78795_f = MathHelper.func_76134_b(swing + (float) Math.PI) * 1.4F * limbSwingAmount;
	}
}
