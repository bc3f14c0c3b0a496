/*
 * Registers a client-side renderer for EndlingMageEntity that draws an eight-part model twice:
 * once with its base texture and once through GlowingLayer with an overlay texture. The factory
 * lambda builds a MobRenderer subclass whose instance initializer adds the layer, handing it the
 * renderer itself so the layer can reach the same model. ModelEndLingMage builds its parts in its
 * constructor, sets head, leg and arm angles in func_225597_a_, and draws six root parts in
 * func_225598_a_. GlowingLayer sets no angles, so it redraws the model in whatever pose
 * func_225597_a_ last left.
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
import net.rensalor.ancient_realms3.entity.EndlingMageEntity;

@OnlyIn(Dist.CLIENT)
public class EndlingMageRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(EndlingMageEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelEndLingMage(),
							0.5F) {
						{
							// This runs in the anonymous subclass's initializer, after the
							// MobRenderer constructor has finished, so this is already a built
							// renderer when it is passed to GlowingLayer.
							this.func_177094_a(new EndlingMageRenderer.GlowingLayer<>(this));
						}

						// Texture for the base pass; the overlay path is kept in GlowingLayer.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation(
									"ancient_realms3:textures/endlingmage.png");
						}
					});
		}
	}

	/**
	 * Generic over the entity and model types, so it can wrap whatever renderer is passed in; it
	 * holds no fields of its own.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
			extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
				int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

			// Overlay is drawn at full brightness so it glows in the dark
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
					new ResourceLocation("ancient_realms3:textures/endlingmage_overlay.png")));
			// Redraws the renderer's own model with every colour multiplier at 1.0 and
			// OverlayTexture.field_229196_a_, laying the overlay texture over the same geometry.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}

	}

	public static class ModelEndLingMage extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;

		public ModelEndLingMage() {
			// A 64-tall sheet is needed: cube_r2's 4 by 25 by 4 box at UV 16,29 uses rows 29 to 29
			// + 4 + 25 = 58.
			field_78090_t = 64;
			field_78089_u = 64;

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(3.0F, 6.0F, 0.0F);
			// leg1 and leg2 share one box shape but start at different UV points, 0,0 and 7,0.
			leg1.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F, 0.0F,
					false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-3.0F, 6.0F, 0.0F);
			leg2.func_78784_a(7, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F, 0.0F,
					false);

			body = new ModelRenderer(this);
			// In absolute y, the legs run from 6 down to 24, the body from 24 - 38 = -14 to 6, and
			// the head from -14 - 8 = -22 to -14. The parts therefore meet at y 6 and at y -14.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(32, 16).func_228303_a_(-5.0F, -38.0F, -3.0F, 10.0F, 20.0F, 6.0F, 0.0F,
					false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -14.0F, 0.0F);
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F,
					false);

			arm1 = new ModelRenderer(this);
			// arm1 has no box; it is the swing pivot at y -13, one unit under the body's top at
			// -14, and cube_r1 carries the geometry.
			arm1.func_78793_a(6.0F, -13.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 0.0F, 0.0F);
			arm1.func_78792_a(cube_r1);
			// -2.618 radians is about -150 degrees (2.618 × 180/π ≈ 150). The turn takes the
			// 25-long box past horizontal, so it reaches above the pivot instead of down along the
			// body. cube_r2 takes +2.618 on the other side.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -2.618F);
			cube_r1.func_78784_a(16, 0).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 25.0F, 4.0F, 0.0F,
					false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-6.0F, -13.0F, 0.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, 0.0F, 0.0F);
			arm2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 2.618F);
			cube_r2.func_78784_a(16, 29).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 25.0F, 4.0F, 0.0F,
					false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn; cube_r1 and cube_r2 appear through arm1 and arm2.
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
				float ageInTicks, float netHeadYaw, float headPitch) {
			// Head angles arrive in degrees; convert to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// leg1 and leg2 take the same term with opposite signs, so one leg's x angle is always
			// the negative of the other's.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F
					* limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount;

			// Here arm1, on the +x side with leg1, gets the π shift and arm2 does not. Only the
			// parents' x angles move, so the fixed z tilts of cube_r1 and cube_r2 stay as built.
			this.arm1.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
