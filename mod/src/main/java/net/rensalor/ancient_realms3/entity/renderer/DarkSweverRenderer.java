/*
 * Registers a client-side renderer for DarkSweverEntity that draws Modelswever, a four-legged body
 * with a separate head part, using one fixed texture. The constructor builds six parts and the
 * render method draws all six. The animation method swings only the legs, so the body and head
 * keep the angles they were built with. The static addBoxHelper pair adds each box and sets the
 * part's mirror flag.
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
import net.rensalor.ancient_realms3.entity.DarkSweverEntity;

@OnlyIn(Dist.CLIENT)
public class DarkSweverRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DarkSweverEntity.entity, renderManager -> new MobRenderer(renderManager, new DarkSweverRenderer.Modelswever(), 0.9f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/dark_swever.png");
				}
			});
		}
	}

	/**
	 * The legs are placed by coordinates: leg1 and leg4 at x -6 and leg3 and leg2 at x 6, with
	 * leg1 and leg3 at z -6 and leg2 and leg4 at z 6.
	 */
	public static class Modelswever extends EntityModel<Entity> {

		private final ModelRenderer leg1;
		private final ModelRenderer leg3;
		private final ModelRenderer leg2;
		private final ModelRenderer leg4;
		private final ModelRenderer bone;
		private final ModelRenderer head;

		public Modelswever() {
			field_78090_t = 64;
			field_78089_u = 80;

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-6.0F, 8.0F, -6.0F);
			addBoxHelper(leg1, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(6.0F, 8.0F, -6.0F);
			addBoxHelper(leg3, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(6.0F, 8.0F, 6.0F);
			addBoxHelper(leg2, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-6.0F, 8.0F, 6.0F);
			addBoxHelper(leg4, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both body boxes start at texture offset 0,0, so they take their faces from the same
			// region of the texture.
			addBoxHelper(bone, 0, 0, -3.0F, -32.0F, -3.0F, 6, 8, 6, 0.0F, false);
			addBoxHelper(bone, 0, 0, -8.0F, -24.0F, -8.0F, 16, 8, 16, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// The head is two stacked boxes, each 16 by 16 across: one spans y -40 to -32, the
			// other y -32 to -24.
			addBoxHelper(head, 0, 56, -8.0F, -40.0F, -8.0F, 16, 8, 16, 0.0F, false);
			addBoxHelper(head, 0, 32, -8.0F, -32.0F, -8.0F, 16, 8, 16, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * leg1 and leg4, on the x -6 side, get the negative value, and leg2 and leg3, on the x 6
		 * side, get the positive one. If the shared term is 0.5, the first pair sits at -0.5 and
		 * the second at 0.5, so each side moves together and against the other side. netHeadYaw
		 * and headPitch are ignored, and with limbSwingAmount 0 every leg rests at 0.
		 */
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * (-1.0f) * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * (-1.0f) * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

	// Adds a box at the given texture offset, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag stays on the part after this call, so later shorter-overload calls on that
	 * part reuse it; the constructor passes false each time.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
