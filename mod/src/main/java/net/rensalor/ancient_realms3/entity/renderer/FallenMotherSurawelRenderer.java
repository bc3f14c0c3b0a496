/*
 * Renders the FallenMotherSurawelEntity type as a four-legged mob. The handler binds the type to
 * an anonymous MobRenderer that uses Modelsurawelbig3, a shadow size of 1.1 and one fixed texture
 * path. The model builds a body part with three groups of flat panels above it, plus four leg
 * roots, each holding a hip part and a nested chain of three segments. Drawing the five roots
 * draws every part, since all the rest hang from them, and the per-frame angle update swings the
 * leg roots in diagonal pairs. Every box is added through addBoxHelper, which sets the part's
 * mirror flag first.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.rensalor.ancient_realms3.entity.FallenMotherSurawelEntity;

@OnlyIn(Dist.CLIENT)
public class FallenMotherSurawelRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FallenMotherSurawelEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsurawelbig3(), 1.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on each call, but the path is a fixed
						// string, so every entity of this type gets the same texture.
						return new ResourceLocation("ancient_realms3:textures/surawel_fallenlands_big.png");
					}
				};
			});
		}
	}
	
	public static class Modelsurawelbig3 extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer leg11;
		private final ModelRenderer leg1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer leg22;
		private final ModelRenderer leg2;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer leg33;
		private final ModelRenderer leg3;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer leg44;
		private final ModelRenderer leg4;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;

		public Modelsurawelbig3() {
			// Both size fields are 256, which leaves room for texture offsets used below as large
			// as v 238.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 10.0F, 0.0F);
			// The body box spans x -16 to 16, y -52 to -36 and z -23 to 23 around a pivot at y 10.
			// The two 24x12x6 boxes sit flush against its ends, at z 23 to 29 and -29 to -23.
			addBoxHelper(bone, 0, 194, -16.0F, -52.0F, -23.0F, 32, 16, 46, 0.0F, false);
			addBoxHelper(bone, 196, 238, -12.0F, -50.0F, 23.0F, 24, 12, 6, 0.0F, false);
			addBoxHelper(bone, 196, 238, -12.0F, -50.0F, -29.0F, 24, 12, 6, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone14);
			// A width of 0 makes each box a flat panel 32 tall and 46 deep. Its y range of -84 to
			// -52 stands it directly on the body's top face at -52, and this group's two panels
			// sit near the body's sides at x 16.11 and -15.89.
			addBoxHelper(bone14, 0, 18, 16.1107F, -84.000000f, -22.1278F, 0, 32, 46, 0.0F, false);
			addBoxHelper(bone14, 0, 18, -15.8893F, -84.000000f, -22.1278F, 0, 32, 46, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone15);
			// The panels are shaped like those of bone14, but this whole group is turned -0.4363
			// radians (about -25 degrees) on its second axis. bone16 turns 0.3491 (about 20
			// degrees) the other way, so the groups fan apart.
			this.setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
			addBoxHelper(bone15, 0, 18, 5.2814F, -84.000000f, -26.7841F, 0, 32, 46, 0.0F, false);
			addBoxHelper(bone15, 88, 18, -4.7186F, -84.000000f, -18.7841F, 0, 32, 46, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone16);
			this.setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(bone16, 0, 18, -6.5897F, -84.000000f, -25.8407F, 0, 32, 46, 0.0F, false);
			addBoxHelper(bone16, 88, 18, 6.4103F, -84.000000f, -18.8407F, 0, 32, 46, 0.0F, false);

			leg11 = new ModelRenderer(this);
			// Each leg root sits near a body corner at x plus or minus 12, y -30 and z plus or
			// minus 29 (leg22 at z 30). It carries no fixed angle, so the animation below is free
			// to overwrite its first-axis rotation.
			leg11.func_78793_a(-12.0F, -30.0F, 29.0F);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-1.0F, 0.0F, 1.0F);
			leg11.func_78792_a(leg1);
			// The hip turns -0.7854 (-45 degrees) on the first axis and 0.7854 or 2.3562 (45 or
			// 135 degrees), with a sign per corner, on the second. The fixed pose lives on the hip
			// rather than on the root, so the root's swing adds on top of it instead of replacing
			// it.
			this.setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
			addBoxHelper(leg1, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// Each segment is nested in the one before it, so its turn adds to the turns above it.
			// Across the three segments, -0.5236, -0.6109 and -0.9599 radians (-30, -35 and -55
			// degrees) add up to -2.0944, or -120 degrees, relative to the hip.
			bone2.func_78793_a(13.0F, 40.0F, -30.0F);
			leg1.func_78792_a(bone2);
			this.setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone2, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			this.setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone3, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			this.setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
			// The last segment is the long 4x67x4 box, while the hip and the first two segments
			// are 6x14x6.
			addBoxHelper(bone4, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false);

			leg22 = new ModelRenderer(this);
			leg22.func_78793_a(12.0F, -30.0F, 30.0F);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(1.0F, 0.0F, 0.0F);
			leg22.func_78792_a(leg2);
			this.setRotationAngle(leg2, -0.7854F, 0.7854F, 0.0F);
			addBoxHelper(leg2, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(13.0F, 40.0F, -30.0F);
			leg2.func_78792_a(bone5);
			this.setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone5, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);
			this.setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone6, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone7);
			this.setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
			addBoxHelper(bone7, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false);

			leg33 = new ModelRenderer(this);
			leg33.func_78793_a(12.0F, -30.0F, -29.0F);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.0F, 0.0F, -1.0F);
			leg33.func_78792_a(leg3);
			this.setRotationAngle(leg3, -0.7854F, 2.3562F, 0.0F);
			// Legs 3 and 4 use slightly different box offsets from legs 1 and 2, for example
			// -3.4246 instead of -3.0711 on x.
			addBoxHelper(leg3, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(13.0F, 40.0F, -30.0F);
			leg3.func_78792_a(bone8);
			this.setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone8, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone8.func_78792_a(bone9);
			this.setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone9, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone10);
			this.setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
			addBoxHelper(bone10, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false);

			leg44 = new ModelRenderer(this);
			leg44.func_78793_a(-12.0F, -30.0F, -29.0F);

			leg4 = new ModelRenderer(this);
			// Unlike the other three hips, this one's pivot is shifted 0.25 on y.
			leg4.func_78793_a(0.0F, 0.25F, 0.0F);
			leg44.func_78792_a(leg4);
			this.setRotationAngle(leg4, -0.7854F, -2.3562F, 0.0F);
			addBoxHelper(leg4, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(13.0F, 40.0F, -30.0F);
			leg4.func_78792_a(bone11);
			this.setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(bone11, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone12);
			this.setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone12, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(bone13);
			this.setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
			addBoxHelper(bone13, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the five roots are drawn. bone14 to bone16 and every leg chain are reached
			// through the parts they were attached to, and the colour arguments go down unchanged.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg33.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg44.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Legs 11 and 33 sit at opposite corners and get the negated wave value, while legs 22
			// and 44 get the plain value, so each diagonal pair swings together and against the
			// other pair. With a wave value of 1 and limbSwingAmount 0.5, leg11 and leg33 get -0.5
			// and leg22 and leg44 get 0.5; with limbSwingAmount 0, all four are 0.
			this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg33.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg44.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

	// Keeps the renderer's current mirror flag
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
