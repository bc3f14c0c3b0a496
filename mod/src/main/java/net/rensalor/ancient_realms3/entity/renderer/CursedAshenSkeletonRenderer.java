/*
 * Registers a client-side renderer for CursedAshenSkeletonEntity that draws a skeleton model with
 * a fixed texture and then draws the same model again with an overlay texture. The handler builds
 * a MobRenderer around ModelAshenSkeleton and attaches GlowingLayer, so the base model is drawn
 * first and the layer repeats its geometry on top. ModelAshenSkeleton builds its parts once in its
 * constructor. Its animation method rewrites the head, leg and arm angles from the movement
 * values, and its render method draws the six top-level parts. The static addBoxHelper pair adds
 * each box and sets the part's mirror flag.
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
import net.rensalor.ancient_realms3.entity.CursedAshenSkeletonEntity;

@OnlyIn(Dist.CLIENT)
public class CursedAshenSkeletonRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the registry calls with the render manager; each call
			// builds a new renderer, model and layer.
			RenderingRegistry.registerEntityRenderingHandler(CursedAshenSkeletonEntity.entity, renderManager -> {
				MobRenderer customRender = new MobRenderer(renderManager, new CursedAshenSkeletonRenderer.ModelAshenSkeleton(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every skeleton gets this one texture; the entity argument is not
						// consulted.
						return new ResourceLocation("ancient_realms3:textures/cursedashenskeleton.png");
					}
				};
				// The layer is added after the renderer is constructed because the layer's
				// constructor needs that renderer.
				customRender.func_177094_a(new CursedAshenSkeletonRenderer.GlowingLayer(customRender));
				return customRender;
			});
		}
	}

	// Draws the overlay texture with the eyes render type on top of the model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The render type and its texture location are created again on every call.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/cursedashenskeleton_overlay.png")));
			// Passes the constant 15728640 instead of packedLightIn, so the overlay's lighting
			// does not follow the light handed to this layer. All four colour factors are 1.0,
			// which leaves the texture untinted.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * Seven parts are held, but the render method draws only six, because cube_r1 is attached to
	 * arm1.
	 */
	public static class ModelAshenSkeleton extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer head;

		public ModelAshenSkeleton() {
			field_78090_t = 64;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, 12.0F, -2.0F);
			addBoxHelper(bone, 16, 16, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(leg1, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(leg2, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-4.0F, 1.0F, 0.0F);
			addBoxHelper(arm1, 40, 16, -2.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.5F, 10.5F, 10.0F);
			// cube_r1 is handed to arm1 and never drawn on its own, so it appears only through
			// arm1 and moves with arm1's swing.
			arm1.func_78792_a(cube_r1);
			// 1.5708 radians is about 90 degrees about the first axis, which turns the 20-long box
			// attached below.
			setRotationAngle(cube_r1, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 48, 11, -1.0F, -20.0F, 0.0F, 1, 20, 1, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(4.0F, 1.0F, 0.0F);
			addBoxHelper(arm2, 40, 16, 0.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head angles are divided by 180/π (about 57.3) to turn degrees into radians, so a
		 * netHeadYaw of 90 gives about 1.571. Both legs use the same term with opposite signs: if
		 * leg1 is at 0.4, leg2 is at -0.4. arm1's argument is arm2's shifted by π. Every limb
		 * angle is multiplied by limbSwingAmount, so at 0 all four limbs rest at 0.
		 */
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Adds a box at the given texture offset, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror value is written onto the part before the box is added and stays there
	 * afterwards, so a later call to the shorter overload on the same part reuses it. Each call in
	 * the constructor passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
