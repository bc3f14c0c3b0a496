/*
 * Draws the KunziteCrossbowItem.arrow projectile with a hand-built arrow model and a fixed
 * texture. The handler maps the entity type to CustomRender. Its render method fetches a vertex
 * buffer for the texture, pushes the matrix stack, turns it by the entity's interpolated yaw and
 * pitch, draws a new ModelArrow, and pops the stack before handing off to the base renderer.
 * ModelArrow hangs three flat parts off one root, so drawing the root draws them all.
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
import net.rensalor.ancient_realms3.item.KunziteCrossbowItem;

@OnlyIn(Dist.CLIENT)
public class KunziteCrossbowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(KunziteCrossbowItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<KunziteCrossbowItem.ArrowCustomEntity> {
		/**
		 * Static, so every CustomRender shares one texture location.
		 */
		private static final ResourceLocation texture = new ResourceLocation(
				"ancient_realms3:textures/kunzite_arrow.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(KunziteCrossbowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer uses the render type tied to this renderer's texture, so the model is
			// drawn with kunzite_arrow.png.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Yaw is blended between its previous and current value by partialTicks. With previous
			// 10, current 20 and partialTicks 0.5, the blend is 15 and the turn is -75 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is blended the same way and offset by 90, so a pitch of 0 gives a 90 degree
			// turn about the second axis.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every render call, rerunning the whole part setup each time.
			EntityModel model = new KunziteCrossbowRenderer.ModelArrow();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
			// This pop matches the push above; without it, the two rotations would stay on the
			// stack for whatever is drawn next.
			matrixStackIn.func_227865_b_();
			// Runs after the pop, so the base renderer's own drawing is not turned by the arrow
			// rotations.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(KunziteCrossbowItem.ArrowCustomEntity entity) {
			return texture;
		}
		
	}

	public static class ModelArrow extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public ModelArrow() {
			field_78090_t = 32;
			field_78089_u = 16;

			// bb_main has no boxes of its own; it is the root from which the three children are
			// offset.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -1.5F, 0.0F);
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 1.5708F, 3.1416F, 0.0F);
			// A 5 by 5 quad with depth 0, textured from offset (0, 5) and set at z -4 in its own
			// frame.
			cube_r1.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, -4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -1.5F, 0.0F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 3.1416F, 3.1416F, 1.5708F);
			// cube_r2 and cube_r3 are identical 16 by 5 flat quads from offset (0, 0). They differ
			// only in their x angle, pi versus pi/2, so they sit at right angles to each other.
			cube_r2.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -1.5F, 0.0F);
			bb_main.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 1.5708F, 3.1416F, 1.5708F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn, and it draws its children. The colour and alpha arguments
			// are not passed on, so the 0.0625F from CustomRender does not reach the parts.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Sets the root's y angle (the second angle setRotationAngle writes) to f2 divided by
			// 20; an f2 of 40 gives 2 radians.
			this.bb_main.field_78796_g = (f2 / 20);
		}
	}
}
