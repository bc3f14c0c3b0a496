/*
 * Registers a client-side renderer for TanculaEntity that draws a one-part model with tancula.png
 * and then, through GlowingLayer, draws the same model again with tancula_overlay.png at fixed
 * light. The MobRenderer adds the layer while it is being constructed, and the layer fetches that
 * renderer's model on each render call. ModelTancula builds all its geometry once in its
 * constructor through addBoxHelper and leaves its per-frame posing method empty.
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
import net.rensalor.ancient_realms3.entity.TanculaEntity;

@OnlyIn(Dist.CLIENT)
public class TanculaRenderer {
    public static class ModelRegisterHandler {
          @SubscribeEvent
          @OnlyIn(Dist.CLIENT)
          public void registerModels(ModelRegistryEvent event) {
            // 1.8 is the shadow size passed to MobRenderer; each call of this factory builds a
            // fresh ModelTancula for the new renderer.
            RenderingRegistry.registerEntityRenderingHandler(TanculaEntity.entity,
			 renderManager -> new MobRenderer(renderManager, new TanculaRenderer.ModelTancula(), 1.8f) {
						{
		  // This instance initializer runs after MobRenderer's constructor, so the layer receives
		  // a renderer whose model is already set.
		  this.func_177094_a(new GlowingLayer<>(this));
		
          }
public ResourceLocation func_110775_a(Entity entity) {
          return new ResourceLocation("ancient_realms3:textures/tancula.png");
          }
            });
          }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
       public GlowingLayer(final IEntityRenderer<T, M> er) {
          super(er);
       }
       @Override
       public void func_225628_a_(final MatrixStack matrixStackIn, final IRenderTypeBuffer bufferIn,
                                  final int packedLightIn, final T entitylivingbaseIn, final float limbSwing,
                                  final float limbSwingAmount, final float partialTicks, final float ageInTicks,
                                  final float netHeadYaw, final float headPitch) {
          // The overlay reuses the parent's model, so tancula_overlay.png must share the UV layout
          // of tancula.png for the boxes to line up; colour factors of 1 leave the texture's
          // colours unchanged, and the entity and motion arguments are not used.
          final IVertexBuilder vertexBuilder = bufferIn
                             .getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/tancula_overlay.png")));
          // fixed full-bright light so the overlay glows regardless of surroundings
          this.func_215332_c()
              .func_225598_a_(matrixStackIn, vertexBuilder, 0xf00000, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
       }
    }

public static class ModelTancula extends EntityModel<Entity> {
	private final ModelRenderer bone;

	public ModelTancula() {
		field_78090_t = 128;
		field_78089_u = 128;

		// Box coordinates are relative to this pivot: the first box starts at y -24 with height
		// 24, so its base sits at y 0, the pivot height.
		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		addBoxHelper(bone, 0, 0, -12.0F, -24.0F, -20.0F, 24, 24, 40, 0.0F, false);
		// This box and the next are left-right copies, x -16 to -4 and 4 to 16 at the same y and
		// z; the following pair repeats the pattern at x 4 to 20 and -20 to -4.
		addBoxHelper(bone, 0, 0, -16.0F, -16.0F, -24.0F, 12, 12, 12, 0.0F, false);
		addBoxHelper(bone, 0, 0, 4.0F, -16.0F, -24.0F, 12, 12, 12, 0.0F, false);
		addBoxHelper(bone, 0, 96, 4.0F, -20.0F, -8.0F, 16, 16, 16, 0.0F, false);
		addBoxHelper(bone, 0, 96, -20.0F, -20.0F, -8.0F, 16, 16, 16, 0.0F, false);
		addBoxHelper(bone, 0, 80, -8.0F, -28.0F, 0.0F, 16, 32, 16, 0.0F, false);
		addBoxHelper(bone, 72, 84, -8.0F, -28.0F, -16.0F, 16, 32, 12, 0.0F, false);
		addBoxHelper(bone, 64, 100, 0.0F, -14.0F, 8.0F, 16, 12, 16, 0.0F, false);
		addBoxHelper(bone, 0, 100, -16.0F, -18.0F, 8.0F, 16, 12, 16, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Empty, so the model keeps one fixed pose regardless of the entity's movement or age.
	 */
	public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
	}
}

@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
                                     final float y, final float z, final int dx, final int dy, final int dz,
                                         final float delta) {
        // Passes the renderer's current field_78809_i through unchanged, so a box added this way
        // inherits whatever the last ten-argument call set.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
                                         final float y, final float z, final int dx, final int dy, final int dz,
                                     final float delta, final boolean mirror) {
        // The flag stays set on the renderer after this call, which is what the nine-argument
        // overload then reads.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
