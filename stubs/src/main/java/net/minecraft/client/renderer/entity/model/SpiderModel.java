// Stand-in for the game's spider model: head, neck, body and eight spread legs with the game's
// boxes; the head follows the look and the legs swing with the walk.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Each leg pair swings at phase 0 or π only, so the third and fourth pairs move with the first
 * two; the game's spider offsets those two pairs by a quarter and three quarters of a turn
 * instead.
 */
public class SpiderModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head, neck, body;
	private final ModelRenderer[] legs = new ModelRenderer[8];

	public SpiderModel() {
		head = new ModelRenderer(this, 32, 4);
		head.func_228301_a_(-4, -4, -8, 8, 8, 8, 0);
		head.func_78793_a(0, 15, -3);
		neck = new ModelRenderer(this, 0, 0);
		neck.func_228301_a_(-3, -3, -3, 6, 6, 6, 0);
		neck.func_78793_a(0, 15, 0);
		body = new ModelRenderer(this, 0, 12);
		body.func_228301_a_(-5, -4, -6, 10, 8, 12, 0);
		body.func_78793_a(0, 15, 9);
		for (int i = 0; i < 8; i++) {
			boolean right = i % 2 == 0;
			legs[i] = new ModelRenderer(this, 18, 0);
			legs[i].func_228301_a_(right ? -15 : -1, -1, -1, 16, 2, 2, 0);
			legs[i].func_78793_a(right ? -4 : 4, 15, 2 - i / 2);
		}
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		List<ModelRenderer> parts = new ArrayList<>(List.of(neck, body, head));
		parts.addAll(List.of(legs));
		return parts;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		float quarter = (float) Math.PI / 4F, eighth = 0.3926991F;
		float[] spreadZ = { -quarter, quarter, -quarter * 0.74F, quarter * 0.74F, -quarter * 0.74F, quarter * 0.74F,
				-quarter, quarter };
		float[] spreadY = { eighth * 2, -eighth * 2, eighth, -eighth, -eighth, eighth, -eighth * 2, eighth * 2 };
		for (int i = 0; i < 8; i++) {
			int pair = i / 2;
			float phase = limbSwing * 0.6662F * 2 + (pair % 2 == 0 ? 0 : (float) Math.PI);
			float swingY = -(MathHelper.func_76134_b(phase) * 0.4F) * limbSwingAmount;
			float swingZ = Math.abs(MathHelper.func_76126_a(limbSwing * 0.6662F + (pair % 2 == 0 ? 0 : (float) Math.PI)) * 0.4F)
					* limbSwingAmount;
			legs[i].field_78796_g = spreadY[i] + (i % 2 == 0 ? swingY : -swingY);
			legs[i].field_78808_h = spreadZ[i] + (i % 2 == 0 ? swingZ : -swingZ);
		}
	}
}
