/*
 * Draws the entity type in BuffPileEntity.entity as a fixed heap of boxes that does not animate,
 * with a second textured pass on top. The registration handler builds a MobRenderer around
 * ModelPileOfFlesh and attaches a GlowingLayer. The renderer draws the model with the base
 * texture, then the layer draws again using the overlay texture and a constant light value.
 * ModelPileOfFlesh keeps all geometry under bb_main, with cube_r1 hung from it at a tilt.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.BuffPileEntity;

@OnlyIn(Dist.CLIENT)
public class BuffPileRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow radius 0.5; the anonymous subclass adds the layer in its instance
			// initializer, so every renderer this factory builds carries one.
			RenderingRegistry.registerEntityRenderingHandler(BuffPileEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelPileOfFlesh(), 0.5f) {
						{
							this.func_177094_a(new GlowingLayer(this));
						}

						// Same texture for every entity, with a new ResourceLocation built on each
						// call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/pileofflesh.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Ignores packedLightIn and every pose argument, drawing with a fixed light value and full
		 * white colour, so the overlay's brightness does not follow the entity's surroundings.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/pileofflesh_overlay.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
		}
	}

	public static class ModelPileOfFlesh extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public ModelPileOfFlesh() {
			field_78090_t = 48;
			field_78089_u = 48;

			// bb_main gets fourteen boxes after its pivot is set; the two integers passed before
			// each box are (0,0) for every box except the tall thin one, which uses (40,24).
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.0F, -1.0F, 11.0F, 2.0F, 8.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-5.0F, -1.0F, -7.0F, 11.0F, 1.0F, 8.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-6.0F, -4.0F, -5.0F, 7.0F, 4.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(1.0F, -4.0F, -2.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -6.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -4.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-2.0F, -11.0F, -1.0F, 5.0F, 11.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(40, 24).func_228303_a_(-1.5F, -31.0F, -2.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, -8.0F, 7.0F, 3.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-11.0F, -2.0F, -11.0F, 11.0F, 2.0F, 8.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-13.0F, -1.0F, -13.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-10.0F, -1.0F, 0.0F, 12.0F, 1.0F, 9.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(2.0F, -1.0F, 1.0F, 7.0F, 1.0F, 8.0F, 0.0F, false);

			// cube_r1 is passed to bb_main and given fixed angles once here; the render method
			// below draws only bb_main, so cube_r1 appears only through it.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.5F, -28.0F, -1.0F);
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.2182F, 0.1745F, -0.2618F);
			cube_r1.func_78784_a(0, 32).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The colour arguments are not forwarded, so any tint a caller passes has no effect on
			// this model.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the pose set in the constructor never changes with movement or age.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
