/*
 * Registers a client-side MobRenderer for WhirlerEntity that draws a three-part turret model with
 * one texture and a 0.3 shadow size. The model builds a stacked column, a head in its middle and
 * an enclosing box, all on one pivot, and turns all three parts by the same angle each frame.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.WhirlerEntity;

@OnlyIn(Dist.CLIENT)
public class WhirlerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Unlike the Tancula renderer, no layer is added, so the model is drawn once, with
            // windturret.png, for every entity.
            RenderingRegistry.registerEntityRenderingHandler(WhirlerEntity.entity,
			 renderManager -> new MobRenderer(renderManager, new ModelArrowMaster(), 0.3f) {
			public ResourceLocation func_110775_a(Entity entity) {
                 return new ResourceLocation("ancient_realms3:textures/windturret.png");
            }
          });
       }
    }

public static class ModelArrowMaster extends EntityModel<Entity> {
	private final ModelRenderer Head;
	private final ModelRenderer body;
	private final ModelRenderer RotationWind;

	public ModelArrowMaster() {
		field_78090_t = 128;
		field_78089_u = 128;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 24.0F, 0.0F);
		// Head spans y -28 to -20, filling the gap the body column leaves between its two stacks.
		addBoxHelper(Head, 96, 0, -4.0F, -28.0F, -4.0F, 8, 8, 8, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		// The body boxes come in pairs mirrored about y -24: this one spans y -6 to 0 and the next
		// -48 to -42. Widths grow 1, 3, 5, 7, 9 towards the middle, so each stack tapers away from
		// the head.
		addBoxHelper(body, 0, 0, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false);
		addBoxHelper(body, 0, 0, -0.5F, -48.0F, -0.5F, 1, 6, 1, 0.0F, false);
		addBoxHelper(body, 0, 7, -1.5F, -11.0F, -1.5F, 3, 5, 3, 0.0F, false);
		addBoxHelper(body, 0, 7, -1.5F, -42.0F, -1.5F, 3, 5, 3, 0.0F, false);
		addBoxHelper(body, 0, 16, -2.5F, -15.0F, -2.5F, 5, 4, 5, 0.0F, false);
		addBoxHelper(body, 0, 16, -2.5F, -37.0F, -2.5F, 5, 4, 5, 0.0F, false);
		addBoxHelper(body, 0, 25, -3.5F, -18.0F, -3.5F, 7, 3, 7, 0.0F, false);
		addBoxHelper(body, 0, 25, -3.5F, -33.0F, -3.5F, 7, 3, 7, 0.0F, false);
		addBoxHelper(body, 0, 35, -4.5F, -20.0F, -4.5F, 9, 2, 9, 0.0F, false);
		addBoxHelper(body, 0, 35, -4.5F, -30.0F, -4.5F, 9, 2, 9, 0.0F, false);

		RotationWind = new ModelRenderer(this);
		RotationWind.func_78793_a(0.0F, 24.0F, 0.0F);
		// This 20 by 48 by 20 box spans y -48 to 0 and x, z -10 to 10, enclosing the whole column
		// and head.
		addBoxHelper(RotationWind, 48, 60, -10.0F, -48.0F, -10.0F, 20, 48, 20, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		RotationWind.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	// spins the whole turret around its vertical axis with the entity's age
	public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		// The three parts share the pivot (0, 24, 0), so the same angle keeps them aligned as one
		// rigid piece; f2 is used unscaled.
		Head.field_78796_g = f2;
		RotationWind.field_78796_g = f2;
		body.field_78796_g = f2;
	}
}

@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
                                     final float y, final float z, final int dx, final int dy, final int dz,
                                         final float delta) {
        // Keeps the renderer's current field_78809_i, so the mirror setting carries over from the
        // last ten-argument call.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
									 final float y, final float z, final int dx, final int dy, final int dz,
									                                     final float delta, final boolean mirror) {
        // The flag is written on the renderer and left set, so later boxes on the same part
        // inherit it through the nine-argument form.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
