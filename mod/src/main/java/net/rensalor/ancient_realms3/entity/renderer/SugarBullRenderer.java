/*
 * Builds the model for SugarBullEntity, named ModelSugarSpider, from ModelRenderer parts and
 * registers a MobRenderer that draws it with one fixed texture. When ModelRegistryEvent fires,
 * registerModels stores a factory, and each run of that factory makes a fresh model. The
 * constructor places a head with four bones, a body with one tilted bone and eight legs.
 * func_225597_a_ then swings the legs and turns the head, and func_225598_a_ draws Head, Body and
 * the legs. The shared addBoxHelper pair adds each box and sets the mirror flag on the part first.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.SugarBullEntity;

@OnlyIn(value = Dist.CLIENT)
public class SugarBullRenderer {
    public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SugarBullEntity.entity must already be assigned when the event fires; a non-static
			// handler instance has to be registered on the event bus.
			RenderingRegistry.registerEntityRenderingHandler(SugarBullEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSugarSpider(), 0.5f) {
					// Ignores the entity, so every instance gets the same texture; a new
					// ResourceLocation is built on each call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/sugarspider.png");
					}
				};
			});
		}
	}

	public static class ModelSugarSpider extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer Body;
		private final ModelRenderer bone5;
		private final ModelRenderer Leg1;
		private final ModelRenderer Leg2;
		private final ModelRenderer Leg3;
		private final ModelRenderer Leg4;
		private final ModelRenderer Leg5;
		private final ModelRenderer Leg6;
		private final ModelRenderer Leg7;
		private final ModelRenderer Leg8;

		public ModelSugarSpider() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 3.0F, -8.0F);
			// Head and Body share the value (0, 3, -8), so head rotation set in func_225597_a_
			// turns about the body's front.
			addBoxHelper(Head, 32, 19, -4.0F, -6.0F, -8.0F, 8, 8, 8, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 21.0F, 8.0F);
			// bone and bone2 get -0.1745 about y, and bone3 and bone4 get +0.1745, mirroring the
			// pairs on either side of x = 0.
			setRotationAngle(bone, 0.0F, -0.1745F, 0.0F);
			// bone to bone4 are passed to Head.func_78792_a and never drawn by name in
			// func_225598_a_, so they appear only through Head.
			Head.func_78792_a(bone);
			addBoxHelper(bone, 0, 23, -11.0F, -26.0F, -12.0F, 6, 2, 2, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, 8.0F);
			setRotationAngle(bone2, 0.0F, -0.1745F, 0.0F);
			Head.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 23, -11.0F, -22.0F, -12.0F, 6, 2, 2, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 21.0F, 8.0F);
			setRotationAngle(bone3, 0.0F, 0.1745F, 0.0F);
			Head.func_78792_a(bone3);
			addBoxHelper(bone3, 0, 23, 5.0F, -22.0F, -12.0F, 6, 2, 2, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 21.0F, 8.0F);
			setRotationAngle(bone4, 0.0F, 0.1745F, 0.0F);
			Head.func_78792_a(bone4);
			addBoxHelper(bone4, 0, 23, 5.0F, -26.0F, -12.0F, 6, 2, 2, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 3.0F, -8.0F);
			addBoxHelper(Body, 16, 0, -4.0F, -3.0F, 0.0F, 8, 3, 16, 0.0F, false);
			addBoxHelper(Body, 0, 45, -6.0F, -2.0F, 0.0F, 12, 1, 18, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone5 is tipped -0.4363 about x and is handed to Body, so it is drawn only through
			// Body.
			setRotationAngle(bone5, -0.4363F, 0.0F, 0.0F);
			Body.func_78792_a(bone5);
			addBoxHelper(bone5, 3, 45, -3.0F, -8.0F, 10.0F, 6, 1, 18, 0.0F, false);

			Leg1 = new ModelRenderer(this);
			// Leg1 to Leg4 sit at x = 4 and Leg5 to Leg8 at x = -4; func_225597_a_ gives the two
			// sides opposite signs.
			Leg1.func_78793_a(4.0F, 2.0F, -6.0F);
			addBoxHelper(Leg1, 0, 0, 0.0F, 0.0F, -1.0F, 1, 22, 1, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(4.0F, 2.0F, -2.0F);
			addBoxHelper(Leg2, 0, 0, 0.0F, 0.0F, -1.0F, 1, 22, 1, 0.0F, false);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(4.0F, 2.0F, 1.0F);
			addBoxHelper(Leg3, 0, 0, 0.0F, 0.0F, 0.0F, 1, 22, 1, 0.0F, false);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(4.0F, 2.0F, 6.0F);
			addBoxHelper(Leg4, 0, 0, 0.0F, 0.0F, -1.0F, 1, 22, 1, 0.0F, false);

			Leg5 = new ModelRenderer(this);
			Leg5.func_78793_a(-4.0F, 2.0F, -3.0F);
			// The z value passed to func_78793_a plus originZ lines the legs up: Leg5 gives -3 +
			// -4 = -7 and Leg6 gives -6 + 3 = -3, matching Leg1 (-7) and Leg2 (-3), though Leg5
			// and Leg6 turn about different z values.
			addBoxHelper(Leg5, 0, 0, -1.0F, 0.0F, -4.0F, 1, 22, 1, 0.0F, false);

			Leg6 = new ModelRenderer(this);
			Leg6.func_78793_a(-4.0F, 2.0F, -6.0F);
			addBoxHelper(Leg6, 0, 0, -1.0F, 0.0F, 3.0F, 1, 22, 1, 0.0F, false);

			Leg7 = new ModelRenderer(this);
			Leg7.func_78793_a(-4.0F, 2.0F, 1.0F);
			addBoxHelper(Leg7, 0, 0, -1.0F, 0.0F, 0.0F, 1, 22, 1, 0.0F, false);

			Leg8 = new ModelRenderer(this);
			Leg8.func_78793_a(-4.0F, 2.0F, 6.0F);
			addBoxHelper(Leg8, 0, 0, -1.0F, 0.0F, -1.0F, 1, 22, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Colour and alpha are forwarded to every part, unlike the golem model.
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the three fields in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * With c = func_76134_b(f), Leg1 to Leg4 get −c·f1 and Leg5 to Leg8 get c·f1, so the x = 4
		 * side moves against the x = -4 side; f1 = 0 stills every leg.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.Leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708, and f4
			// feeds field_78795_f the same way.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.Leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float originX, float originY, float originZ, int xSize, int ySize, int zSize, float delta) {
      addBoxHelper(renderer, texU, texV, originX, originY, originZ, xSize, ySize, zSize, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float originX, float originY, float originZ, int xSize, int ySize, int zSize, float delta, boolean mirrorIn) {
      // The flag stays on the renderer after this call, so later boxes on the same part keep it
      // unless they set it again.
      renderer.field_78809_i = mirrorIn;
      // The argument order differs from addBoxHelper: texU and texV move to the end, after delta.
      renderer.func_217178_a("", originX, originY, originZ, xSize, ySize, zSize, delta, texU, texV);
    }
}
