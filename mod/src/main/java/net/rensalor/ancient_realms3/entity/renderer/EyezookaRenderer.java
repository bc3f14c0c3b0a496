/*
 * Draws the projectile entity type EyezookaItem.arrow as a small three-box model turned to match
 * the entity's angles. On a ModelRegistryEvent, ModelRegisterHandler binds that type to a factory
 * that builds a CustomRender from the manager it is given. For each frame, CustomRender rotates
 * the matrix stack and draws a ModelSugaryEyeRocket with one static texture. It then restores the
 * stack and runs the base entity rendering.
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
import net.rensalor.ancient_realms3.item.EyezookaItem;

@OnlyIn(Dist.CLIENT)
public class EyezookaRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			
			RenderingRegistry.registerEntityRenderingHandler(EyezookaItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<EyezookaItem.ArrowCustomEntity> {
		private final static ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/eyerocket.png");
		
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		
		@Override
		public void func_225623_a_(EyezookaItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type is built from the texture that the override below returns, so
			// changing that texture also changes this buffer.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Transforms made between this call and its partner just before the super call affect
			// only the model. The base rendering then sees the stack as it was handed in.
			matrixStackIn.func_227860_a_();
			// Blends the entity's previous and current angle by partialTicks, then subtracts 90
			// degrees. For example, values 10 and 20 at partialTicks 0.5 give 15, so the turn is
			// -75 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z)-90.0f));
			// Applies the same blend to the other angle pair about a second axis, but adds 90
			// degrees instead of subtracting it.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)+90.0f));
			EntityModel model = new ModelSugaryEyeRocket();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
		
		@Override
		public ResourceLocation func_110775_a(EyezookaItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * The child part is turned -1.5708 radians, a quarter turn, on its first axis. The three boxes
	 * it holds, laid along z, therefore end up along another axis of the root part.
	 */
	public static class ModelSugaryEyeRocket extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public ModelSugaryEyeRocket() {
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -0.6667F);
			bb_main.func_78792_a(cube_r1);
			this.setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
			// The boxes meet end to end: 2x2x3 at z 1.6667 to 4.6667, 3x3x3 at -1.3333 to 1.6667
			// and 4x4x4 at -5.3333 to -1.3333. Each is centred on x and y, so the shape narrows
			// from 4 units to 2.
			cube_r1.func_78784_a(0, 10).func_228303_a_(-1.0F, -1.0F, 1.6667F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 10).func_228303_a_(-1.5F, -1.5F, -1.3333F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -5.3333F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing the root also draws the attached child. The colour arguments are not passed
			// on here.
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
			// Writes the field that setRotationAngle fills from its y argument, at one unit per 20
			// ticks: ageInTicks 40 gives 2.0.
			this.bb_main.field_78796_g = ageInTicks / 20.f;
		}
	}
}
