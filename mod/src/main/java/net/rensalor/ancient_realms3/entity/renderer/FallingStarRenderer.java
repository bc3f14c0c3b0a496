/*
 * Draws the falling star entity on the client. A nested handler responds to a ModelRegistryEvent
 * by registering a renderer factory for FallingStarEntity.entity, which pairs the
 * Modelfalling_star model with one texture. The model builds a root part, Base, and hangs thirteen
 * flat boxes under it. Only Base is rendered, so the boxes are drawn through it. Each frame,
 * func_225597_a_ writes an age-based value into Base, which turns the whole star at once.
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
import net.rensalor.ancient_realms3.entity.FallingStarEntity;

@OnlyIn(Dist.CLIENT)
public class FallingStarRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that builds a new MobRenderer for each render manager it is
			// given, with the texture fixed by the anonymous subclass; 0.5f is MobRenderer's
			// shadow size argument.
			RenderingRegistry.registerEntityRenderingHandler(FallingStarEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new FallingStarRenderer.Modelfalling_star(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same texture, and a new ResourceLocation is built
						// on each call.
						return new ResourceLocation("ancient_realms3:textures/star_mob.png");
					}
				};
			});
		}
	}

	public static class Modelfalling_star extends EntityModel {
		/**
		 * Base is the only part rendered directly; each boneN is handed to Base in the
		 * constructor, so anything set on Base carries to all of them.
		 */
		private final ModelRenderer Base;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;

		public Modelfalling_star() {
			field_78090_t = 32;
			field_78089_u = 32;

			Base = new ModelRenderer(this);
			Base.func_78793_a(0.0F, 16.0F, 0.0F);
			// Base's orientation is set once here; func_225597_a_ later overwrites only the third
			// of these three values, so this first value stays while the star spins.
			setRotationAngle(Base, -1.5708F, 0.0F, 0.0F);


			// Every bone has offset (0, 8, 0) and a box at y -9 with height 1, so all thirteen
			// boxes lie in one layer and differ only in x/z extent; bone spans x -3..3 and z
			// -3..3, and bone2 sits beside it at x -5..-3.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone);
			addBoxHelper(bone, 0, 0, -3.0F, -9.0F, -3.0F, 6, 1, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone2);
			addBoxHelper(bone2, 8, 8, -5.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone3);
			addBoxHelper(bone3, 0, 7, 3.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone4);
			addBoxHelper(bone4, 12, 13, -2.0F, -9.0F, 3.0F, 4, 1, 2, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone5);
			addBoxHelper(bone5, 0, 13, -2.0F, -9.0F, -5.0F, 4, 1, 2, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone6);
			addBoxHelper(bone6, 16, 7, -1.0F, -9.0F, -7.0F, 2, 1, 2, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone7);
			addBoxHelper(bone7, 16, 16, -1.0F, -9.0F, 5.0F, 2, 1, 2, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone8);
			addBoxHelper(bone8, 8, 16, -7.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone9);
			addBoxHelper(bone9, 0, 16, 5.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone10);
			// bone10 to bone13 are 1x1x1 tips at the ends of the four arms; bone10 spans z -8..-7,
			// just past bone6 at z -7..-5.
			addBoxHelper(bone10, 0, 7, -0.5F, -9.0F, -8.0F, 1, 1, 1, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone11);
			addBoxHelper(bone11, 0, 4, -0.5F, -9.0F, 7.0F, 1, 1, 1, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone12);
			addBoxHelper(bone12, 0, 2, -8.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 8.0F, 0.0F);
			Base.func_78792_a(bone13);
			addBoxHelper(bone13, 0, 0, 7.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

			Base.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The value grows linearly and is never wrapped: at ageInTicks 40 it is 2.0, and at
			// 400 it is 20.0.
			Base.field_78808_h = ageInTicks / 20f;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps the mirror flag the renderer already has by passing it back into the full
		// overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added, so it stays set for later
		// boxes on the same part; the texture offsets come first here but go last in
		// func_217178_a.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
