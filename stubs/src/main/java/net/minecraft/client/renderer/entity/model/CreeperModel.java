// Stand-in for the game's creeper model: head, armour layer, body and four legs with the game's
// boxes; the head follows the look and the legs swing with the walk.
package net.minecraft.client.renderer.entity.model;

import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class CreeperModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head, armor, body, leg1, leg2, leg3, leg4;

	public CreeperModel() {
		this(0.0F);
	}

	public CreeperModel(float size) {
		head = new ModelRenderer(this, 0, 0);
		head.func_228301_a_(-4, -8, -4, 8, 8, 8, size);
		head.func_78793_a(0, 6, 0);
		armor = new ModelRenderer(this, 32, 0);
		armor.func_228301_a_(-4, -8, -4, 8, 8, 8, size + 0.5F);
		armor.func_78793_a(0, 6, 0);
		body = new ModelRenderer(this, 16, 16);
		body.func_228301_a_(-4, 0, -2, 8, 12, 4, size);
		body.func_78793_a(0, 6, 0);
		leg1 = leg(size, -2, 4);
		leg2 = leg(size, 2, 4);
		leg3 = leg(size, -2, -4);
		leg4 = leg(size, 2, -4);
	}

	private ModelRenderer leg(float size, float x, float z) {
		ModelRenderer leg = new ModelRenderer(this, 0, 16);
		leg.func_228301_a_(-2, 0, -2, 4, 6, 4, size);
		leg.func_78793_a(x, 18, z);
		return leg;
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return List.of(head, body, leg1, leg2, leg3, leg4);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		float a = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		float b = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		leg1.field_78795_f = a;
		leg2.field_78795_f = b;
		leg3.field_78795_f = b;
		leg4.field_78795_f = a;
	}
}
