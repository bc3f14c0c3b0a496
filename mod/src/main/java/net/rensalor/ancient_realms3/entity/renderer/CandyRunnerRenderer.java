/*
 * Registers a client-side renderer for CandyRunnerEntity and defines Modelcandycrab22, one body
 * part plus four separately animated legs. The event handler supplies a factory that pairs a new
 * model with one fixed texture. The constructor lays out boxes through addBoxHelper,
 * func_225597_a_ swings the legs from the movement values, and func_225598_a_ draws body first,
 * then leg1 to leg4, with the caller's drawing state.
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
import net.rensalor.ancient_realms3.entity.CandyRunnerEntity;

@OnlyIn(Dist.CLIENT)
public class CandyRunnerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds its own Modelcandycrab22, so renderers never share part
			// rotations.
			RenderingRegistry.registerEntityRenderingHandler(CandyRunnerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcandycrab22(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/candy_runner.png");
					}
				};
			});
		}
	}

	public static class Modelcandycrab22 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;

		public Modelcandycrab22() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 16, 40, -4.0F, -22.0F, -8.0F, 8, 8, 16, 0.0F, false);
			// Besides the 8x8x16 block, body carries four 2x25x2 posts at x -6 and 4, z -2 and 2;
			// as boxes of body they never move, since func_225597_a_ writes only the legs.
			addBoxHelper(body, 0, 0, -6.0F, -31.0F, -2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -31.0F, 2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, 4.0F, -31.0F, -2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, 4.0F, -31.0F, 2.0F, 2, 25, 2, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// leg1 and leg2 pivot at z -5 and leg3 and leg4 at z 7; the boxes of the x -4 legs
			// start at -2 and those of the x 4 legs at 0, so each lies on the outer side of its
			// pivot.
			leg1.func_78793_a(-4.0F, 6.0F, -5.0F);
			// Each leg box starts 7 units above its pivot and is 25 tall, the same size and
			// texture origin 0,0 as the posts on body.
			addBoxHelper(leg1, 0, 0, -2.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 6.0F, -5.0F);
			addBoxHelper(leg2, 0, 0, 0.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 6.0F, 7.0F);
			addBoxHelper(leg3, 0, 0, 0.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 6.0F, 7.0F);
			addBoxHelper(leg4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);
		}

		/**
		 * All five parts get identical drawing arguments in the listed order; a part left out here
		 * is not drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Not called by this constructor, so every part keeps the rotation it was created with
		 * until func_225597_a_ writes one.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// leg1 and leg2 at the z -5 end get opposite values from the same input, so they
			// alternate; limbSwingAmount 0 zeroes all four legs.
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// leg3 and leg4 at the z 7 end follow a slower input, 0.6662 times limbSwing, with
			// leg3 shifted by π from leg4; 2.0F * 0.5F cancel to 1, leaving limbSwingAmount as the
			// only scale.
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		}
	}

	// Keeps the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag before func_217178_a runs and leaves it in place, which is what the
	 * shorter overload reads back; the texture origin moves to the end of the call.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
