/*
 * Draws the fiery tentacle trap entity on the client. A nested handler responds to a
 * ModelRegistryEvent by registering a renderer factory for FieryTentacleTrapEntity.entity, which
 * uses ModelFieryMouthTentacle and one texture. The model is a chain of five segments rooted at
 * bone, each handed to the one before it. Only bone is rendered, so the rest are drawn through it.
 * func_225597_a_ is empty, so the tilts set in the constructor are the pose on every frame.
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
import net.rensalor.ancient_realms3.entity.FieryTentacleTrapEntity;

@OnlyIn(Dist.CLIENT)
public class FieryTentacleTrapRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FieryTentacleTrapEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new FieryTentacleTrapRenderer.ModelFieryMouthTentacle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/mutantfierymouthtentacle.png");
					}
				};
			});
		}
	}

	public static class ModelFieryMouthTentacle extends EntityModel {
		/**
		 * The segments form a chain, bone → rotate1 → bone3 → rotate2reverse → bone5, and each is
		 * narrower than its parent, with widths 8, 6, 4, 2 and 1.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer rotate1;
		private final ModelRenderer bone3;
		private final ModelRenderer rotate2reverse;
		private final ModelRenderer bone5;

		public ModelFieryMouthTentacle() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.5F, -48.0F, -0.5F);
			addBoxHelper(bone, 32, 11, -4.5F, 54.0F, -3.5F, 8, 18, 8, 0.0F, false);

			rotate1 = new ModelRenderer(this);
			// rotate1 sits at y 54, the edge of bone's box at y 54..72. Each later child sits at y
			// -18, the far edge of its parent's box at y -18..0. This places the segments end to
			// end.
			rotate1.func_78793_a(2.5F, 54.0F, -2.5F);
			bone.func_78792_a(rotate1);
			setRotationAngle(rotate1, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(rotate1, 0, 0, -6.0F, -18.0F, 0.0F, 6, 18, 6, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-1.0F, -18.0F, 1.0F);
			rotate1.func_78792_a(bone3);
			// The third tilt value alternates in sign along the chain (-0.1309, 0.2182, -0.1745),
			// which bends the tentacle back and forth; because the segments are nested, each tilt
			// adds to those of its parents.
			setRotationAngle(bone3, -0.3054F, 0.0F, -0.1309F);
			addBoxHelper(bone3, 0, 0, -4.0F, -18.0F, 0.0F, 4, 18, 4, 0.0F, false);

			rotate2reverse = new ModelRenderer(this);
			rotate2reverse.func_78793_a(-1.0F, -18.0F, 1.0F);
			bone3.func_78792_a(rotate2reverse);
			setRotationAngle(rotate2reverse, 0.0873F, 0.0F, 0.2182F);
			addBoxHelper(rotate2reverse, 0, 0, -2.0F, -18.0F, 0.0F, 2, 18, 2, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-0.5F, -18.0F, 0.5F);
			rotate2reverse.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0873F, 0.0F, -0.1745F);
			addBoxHelper(bone5, 0, 0, -1.0F, -18.0F, 0.0F, 1, 18, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering bone alone draws all five segments through the chain.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so age and movement never change the pose.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
