/*
 * Draws the bazooka's projectile on the client. ModelRegisterHandler, once subscribed to the model
 * registry event, binds the entity type in BazookaItem.arrow to CustomRender. For each frame,
 * CustomRender turns a pushed matrix to the projectile's interpolated yaw and pitch. It then draws
 * a new Modelrocket_bullet_model with the rocket texture and pops the matrix before the base
 * renderer runs. The model is one static part with no animation.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BazookaItem;

@OnlyIn(Dist.CLIENT)
public class BazookaRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BazookaItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<BazookaItem.ArrowCustomEntity> {
		/**
		 * One texture serves every projectile; it is returned by the texture getter below, which
		 * also picks the render type in render.
		 */
		private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/newrocket.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(BazookaItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer's render type is built from this renderer's own texture, so the model's
			// vertices are drawn with newrocket.png.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// The push keeps the two rotations local. The matching pop after drawing keeps them
			// out of the super call and out of entities drawn later.
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated between last tick and this tick. For example, previous 10°,
			// current 20° and partialTicks 0.5 give 15°, and minus 90 gives a −75° turn about the
			// vertical axis.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is interpolated the same way and offset by +90 about Z, so pitch 0 gives a 90°
			// turn.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelrocket_bullet_model();
			// The model forwards only light and overlay to its part, so the 1, 1, 1 and 0.0625
			// colour arguments here do not change what is drawn.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
			matrixStackIn.func_227865_b_();
			// This runs after the pop, so the base renderer sees the entity's unrotated matrix.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(BazookaItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * A rocket shape built as one part, pitched −90° (−1.5708 rad) about X. It carries a 4×4×6
	 * body, a 2×2×2 nose ahead of it, and four flat 2×4 fins in a cross around the body's rear.
	 */
	public static class Modelrocket_bullet_model extends EntityModel<Entity> {
		private final ModelRenderer Base;

		public Modelrocket_bullet_model() {
			// The texture is 18×18. For example, the nose at (0,14) uses 2×(2+2)=8 by 2+2=4 pixels
			// and ends exactly at row 18.
			field_78090_t = 18;
			field_78089_u = 18;

			Base = new ModelRenderer(this);
			// The pivot's z of 0.3333 cancels the −0.3333 fraction in each box's z. Before the
			// pitch, the body then spans z −4 to 2, the nose −6 to −4 and the fins 0 to 4.
			Base.func_78793_a(0.0F, 22.0F, 0.3333F);
			setRotationAngle(Base, -1.5708F, 0.0F, 0.0F);
			Base.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -4.3333F, 4.0F, 4.0F, 6.0F, 0.0F, false);
			Base.func_78784_a(0, 14).func_228303_a_(-1.0F, -1.0F, -6.3333F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Base.func_78784_a(8, 8).func_228303_a_(0.0F, -4.0F, -0.3333F, 0.0F, 2.0F, 4.0F, 0.0F, false);
			Base.func_78784_a(8, 6).func_228303_a_(0.0F, 2.0F, -0.3333F, 0.0F, 2.0F, 4.0F, 0.0F, false);
			Base.func_78784_a(10, 0).func_228303_a_(2.0F, 0.0F, -0.3333F, 2.0F, 0.0F, 4.0F, 0.0F, false);
			Base.func_78784_a(0, 10).func_228303_a_(-4.0F, 0.0F, -0.3333F, 2.0F, 0.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Base.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the rocket has no per-frame pose beyond the rotations applied in CustomRender.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
