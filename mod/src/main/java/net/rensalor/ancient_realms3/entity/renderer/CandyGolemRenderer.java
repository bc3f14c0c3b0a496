/*
 * Registers a client-side renderer for CandyGolemEntity and defines the six-part box model it
 * draws. When the ModelRegistryEvent arrives, the handler gives the registry a factory that pairs
 * a new Modelcandygolem2 with one fixed texture inside a MobRenderer. The model's constructor lays
 * out every part's boxes through the shared addBoxHelper methods. func_225597_a_ then rewrites the
 * head, leg and arm rotations from the movement and look values, and func_225598_a_ draws all six
 * parts with the caller's matrix stack, buffer, light and colour.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.CandyGolemEntity;

@OnlyIn(Dist.CLIENT)
public class CandyGolemRenderer {
	/**
	 * The subscriber method is non-static, so it is reached only once an instance of this class is
	 * registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory run when the registry asks for a renderer, so each call
			// builds its own model and renderer instead of sharing one.
			RenderingRegistry.registerEntityRenderingHandler(CandyGolemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcandygolem2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/cookiegolem.png");
					}
				};
			});
		}
	}

	/**
	 * Parts are final and built once in the constructor; func_225597_a_ later changes only their
	 * rotation fields, never their boxes.
	 */
	public static class Modelcandygolem2 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg;
		private final ModelRenderer leg2;
		private final ModelRenderer head;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;

		public Modelcandygolem2() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// 0.0873 is about what a headPitch of 5 becomes after the degree division in
			// func_225597_a_; that method never touches body, so this tilt stays fixed.
			setRotationAngle(body, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(body, 2, 109, -9.0F, -39.0F, -1.0F, 18, 14, 5, 0.0F, false);
			addBoxHelper(body, 74, 0, -10.0F, -25.0F, -2.0F, 20, 7, 7, 0.0F, false);

			leg = new ModelRenderer(this);
			leg.func_78793_a(-6.0F, 6.0F, 0.0F);
			addBoxHelper(leg, 108, 0, -3.0F, 0.0F, -3.0F, 5, 18, 5, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(6.0F, 6.0F, 0.0F);
			addBoxHelper(leg2, 97, 0, -2.0F, 0.0F, -3.0F, 5, 18, 5, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -14.0F, -2.0F);
			addBoxHelper(head, 0, 0, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);
			// The 9x9x9 box starts half a unit further out on each axis than the 8x8x8 one, so it
			// encloses it with a 0.5 margin all round: x -4.5 to 4.5 around -4 to 4, y -9.5 to
			// -0.5 around -9 to -1.
			addBoxHelper(head, 0, 16, -4.5F, -9.5F, -4.5F, 9, 9, 9, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(9.0F, -13.0F, -3.0F);
			// arm1 pivots at x 9 but its box starts at x -24; arm2 mirrors both signs, pivot -9
			// and box 18, and both use texture origin 61,95.
			addBoxHelper(arm1, 61, 95, -24.0F, -5.0F, -3.0F, 6, 27, 6, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-9.0F, -13.0F, -3.0F);
			addBoxHelper(arm2, 61, 95, 18.0F, -5.0F, -3.0F, 6, 27, 6, 0.0F, false);
		}

		/**
		 * Parts are drawn in field order with identical arguments, so all six share the same
		 * light, overlay and tint; a new part must also be listed here to be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z straight into the three rotation fields; in this model only the
		 * constructor calls it, once, for body.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// leg2 receives exactly the negative of leg's value, so the two swing in opposite
			// directions; with limbSwingAmount 0 both become 0.
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Arms take 0.6662 times the legs' swing input, arm1's input is shifted by π from
			// arm2's, and 2.0F * 0.5F multiply to 1, so limbSwingAmount alone scales them.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		}
	}

	// Keeps the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Stores the mirror flag before func_217178_a adds the box and leaves it set, so a later call
	 * to the shorter overload reuses it; the texture origin moves from second place to the end of
	 * the call.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
