/*
 * Registers, for the entity type held in CladeAngryEntity.entity, a client-only renderer that
 * draws a one-part boxy model with a fixed texture and then draws it again with an overlay
 * texture. When ModelRegistryEvent fires, registerModels hands RenderingRegistry a factory. Each
 * renderer that factory builds owns a new ModelClade and one GlowingLayer. The layer gets its
 * model back from the parent renderer, so both passes draw the same geometry. The static
 * addBoxHelper overloads are called only from the model constructor.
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
import net.rensalor.ancient_realms3.entity.CladeAngryEntity;

@OnlyIn(Dist.CLIENT)
public class CladeAngryRenderer {

	
	public static class ModelRegisterHandler
	{
		
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// The lambda is a factory that takes the render manager; each call builds a separate
			// renderer and model, with 0.5f as the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(CladeAngryEntity.entity, renderManager ->
			{
				return new MobRenderer(renderManager, new ModelClade(), 0.5f)
				{
					{
						// This instance initializer of the anonymous subclass runs once per
						// renderer and passes func_177094_a a GlowingLayer wrapped around this
						// renderer.
						this.func_177094_a(new GlowingLayer<>(this));
					}
					
					@Override
					public ResourceLocation func_110775_a(Entity entity) 
					{
						return new ResourceLocation("ancient_realms3:textures/clade_angry.png");
					}
				};
			});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer <T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{

		public GlowingLayer(IEntityRenderer<T, M> er) 
		{
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) 
		{
			// The layer binds its own texture, clade_angry_overlay.png, through the render type
			// built by func_228652_i_, not the base texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/clade_angry_overlay.png")));
			// Draws the parent's model again with the light fixed at 15728640 instead of
			// packedLightIn, so the overlay's brightness does not follow the light where the
			// entity stands; tint and alpha of 1.0F leave the texture colours unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
		
	}
	
	public static class ModelClade extends EntityModel<Entity>
	{

		private final ModelRenderer bone;

		public ModelClade()
		{
			// Both fields are set before bone is created from this model.
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Offsets are relative to bone's point at y 24: this 6 by 6 by 10 box spans x -3 to 3,
			// y -6 to 0 and z -5 to 5, so its base lands at y 24.
			addBoxHelper(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false);
			addBoxHelper(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false);
		}

		/**
		 * Empty, so the pose never changes with movement or head angle.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) 
		{
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Copies x, y and z, in that order, into three fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) 
	{
		// Keeps whatever mirror flag the renderer already holds.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror)
	{
		// The flag stays set on the renderer after this call, so it also governs boxes added later
		// through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
