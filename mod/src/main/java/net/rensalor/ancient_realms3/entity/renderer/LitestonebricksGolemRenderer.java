/*
 * Registers the client renderer for LitestonebricksGolemEntity.entity: an anonymous MobRenderer
 * built for each renderManager around a new ModelLite_Golem. It has a fixed lite_golem texture and
 * one extra GlowingLayer. The layer draws the same parent model a second time, with
 * lite_golem_overlay under a different render type. ModelLite_Golem is six root parts; bb_main has
 * no box of its own and only holds the tilted body box, and func_225597_a_ poses the head, legs
 * and arms from the animation values.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.LitestonebricksGolemEntity;

@OnlyIn(value = Dist.CLIENT)
public class LitestonebricksGolemRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LitestonebricksGolemEntity.entity, renderManager -> {
				// 0.5F is the shadow size; the instance initializer below adds the glowing layer
				// once for each renderer built.
				return new MobRenderer(renderManager, new ModelLite_Golem(), 0.5F) {
					{
						this.func_177094_a(new LitestonebricksGolemRenderer.GlowingLayer<>(this));
					}

					// A new ResourceLocation is built on every call, though the path never
					// changes.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/lite_golem.png");
					}
				};
			});
		}

	}

	@OnlyIn(value = Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
				float ageInTicks, float netHeadYaw, float headPitch) {
			// The overlay gets its own render type from func_228652_i_ and a new location object
			// on every draw, instead of reusing the parent's texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/lite_golem_overlay.png")));
			// Draws the parent's model in whatever pose the parent already set this frame, at full
			// 1.0 color. A fixed light value is passed instead of packedLightIn.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F,
					1.0F, 1.0F, 1.0F);
		}
	}

	public static class ModelLite_Golem extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;
		private final ModelRenderer head;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public ModelLite_Golem() {
			// Both fields are set before any part is created from this model.
			field_78090_t = 96;
			field_78089_u = 64;

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(5.0F, -1.0F, 4.0F);
			// Both legs and both arms read the same texture origin (0,0). Legs are 6x27x6 and arms
			// 6x48x6, with pivots mirrored in x.
			leg1.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 27.0F, 6.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.0F, -1.0F, 4.0F);
			leg2.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 27.0F, 6.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(12.0F, -20.0F, -3.0F);
			arm1.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -3.0F, 6.0F, 48.0F, 6.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-12.0F, -20.0F, -3.0F);
			arm2.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -3.0F, 6.0F, 48.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -23.0F, -4.5F);
			// The three 2x2x8 boxes share texture (0,7) and the 8x8x8 box uses (16,46). All of
			// them move with the head's pivot at (0,-23,-4.5).
			head.func_78784_a(0, 7).func_228303_a_(4.0F, -6.0F, -5.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 7).func_228303_a_(-6.0F, -6.0F, -5.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 7).func_228303_a_(-1.0F, -10.0F, -5.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			head.func_78784_a(16, 46).func_228303_a_(-4.0F, -8.0F, -3.5F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -36.5F, 0.0F);
			bb_main.func_78792_a(cube_r1);
			// 0.3054 is about 17.5 degrees on the first angle, a fixed lean; nothing in
			// func_225597_a_ touches cube_r1.
			setRotationAngle(cube_r1, 0.3054F, 0.0F, 0.0F);
			cube_r1.func_78784_a(24, 15).func_228303_a_(-9.0F, -11.5F, -4.0F, 18.0F, 23.0F, 8.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The color arguments are not passed on to the parts, so neither the parent nor
			// GlowingLayer can tint through them. cube_r1 is drawn through bb_main.
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// This converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 = 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same helper on limbSwing with opposite signs, so their angles are
			// always negatives of each other. With a limbSwingAmount of 0, every limb goes to 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms scale limbSwing by 0.6662 instead of 1.0, so they cycle more slowly than the
			// legs; arm1 adds pi to its argument to offset it from arm2.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
