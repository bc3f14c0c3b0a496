/*
 * On the client, registers the ghost wild fire's renderer during ModelRegistryEvent and defines
 * the layer behind its look. The base pass draws a WildFireRenderer.ModelWildFire with the texture
 * returned by func_110775_a. GlowingLayer then draws that model again with the ghost texture, and
 * that second draw is what shows.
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
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.GhostWildFireEntity;

/**
 * Client-only. Like the other ghost renderers: the wild fire model is drawn with an empty base
 * texture and again, at full brightness, with the ghost texture.
 */
@OnlyIn(Dist.CLIENT)
public class GhostWildFireRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GhostWildFireEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new WildFireRenderer.ModelWildFire(), 0f) {
					{
						// As an instance initializer, this runs once per anonymous renderer, so
						// every renderer the factory creates adds a separate GlowingLayer tied to
						// itself.
						func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Only the base pass uses this texture. The ghost texture is set inside
						// GlowingLayer, so that is the class to edit to change the look.
						return new ResourceLocation("ancient_realms3:textures/nothing.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(final IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Gets a buffer for the ghost texture on every call and draws the func_215332_c model
			// into it. The constant 15728640 is used instead of packedLightIn, with overlay
			// field_229196_a_ and every colour argument at 1, so world light has no effect on the
			// result.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/ghost_wildfire.png")));
			(this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
}
