// Stand-in for the game's cow model: head with horns, body with udder and four legs with the
// game's boxes; the body lies level, the head follows the look and the legs swing with the walk.
package net.minecraft.client.renderer.entity.model;

import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Every part renders at full size; the game's cow model shrinks a calf, scaling head and body
 * apart, which this stub does not.
 */
public class CowModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head, body, legBackRight, legBackLeft, legFrontRight, legFrontLeft;

	public CowModel() {
		head = new ModelRenderer(this, 0, 0);
		head.func_228301_a_(-4, -4, -6, 8, 8, 6, 0);
		head.func_78793_a(0, 4, -8);
		head.func_78784_a(22, 0).func_228301_a_(-5, -5, -4, 1, 3, 1, 0);
		head.func_78784_a(22, 0).func_228301_a_(4, -5, -4, 1, 3, 1, 0);
		body = new ModelRenderer(this, 18, 4);
		body.func_228301_a_(-6, -10, -7, 12, 18, 10, 0);
		body.func_78793_a(0, 5, 2);
		body.func_78784_a(52, 0).func_228301_a_(-2, 2, -8, 4, 6, 1, 0);
		legBackRight = leg(-4, 7);
		legBackLeft = leg(4, 7);
		legFrontRight = leg(-4, -6);
		legFrontLeft = leg(4, -6);
	}

	private ModelRenderer leg(float x, float z) {
		ModelRenderer leg = new ModelRenderer(this, 0, 16);
		leg.func_228301_a_(-2, 0, -2, 4, 12, 4, 0);
		leg.func_78793_a(x, 12, z);
		return leg;
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return List.of(head, body, legBackRight, legBackLeft, legFrontRight, legFrontLeft);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		body.field_78795_f = (float) Math.PI / 2F;
		float a = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		float b = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		legBackRight.field_78795_f = a;
		legBackLeft.field_78795_f = b;
		legFrontRight.field_78795_f = b;
		legFrontLeft.field_78795_f = a;
	}
}
