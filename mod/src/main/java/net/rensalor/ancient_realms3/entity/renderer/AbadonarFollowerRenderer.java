/*
 * Client-side rendering for AbadonarFollowerEntity: a Forge event handler registers a MobRenderer
 * factory that pairs a box model with a fixed texture. The model's constructor builds six
 * top-level parts from boxes through the addBoxHelper overloads, and nests bone2 under arm so it
 * moves with it. The renderer poses the model through the angle method, which swings the legs and
 * arms from the walk cycle, and draws it through the render method.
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
import net.rensalor.ancient_realms3.entity.AbadonarFollowerEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonarFollowerRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class must be registered on the
	 * event bus for the renderer to be installed.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer: Forge calls the lambda with the render
			// manager, and each call builds a fresh model instance.
			RenderingRegistry.registerEntityRenderingHandler(AbadonarFollowerEntity.entity, renderManager -> {
				// 0.5 is the shadow radius; overriding the texture method is what binds this model
				// to its image.
				return new MobRenderer(renderManager, new ModelHotSpikeGolemFollower(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/heated_big_rock_golem.png");
					}
				};
			});
		}
	}

	/**
	 * Each field is one pivoting part, and boxes added to a part are placed relative to that
	 * part's rotation point and rotate with it.
	 */
	public static class ModelHotSpikeGolemFollower extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm;
		private final ModelRenderer bone2;
		private final ModelRenderer arm2;
		private final ModelRenderer Head;

		public ModelHotSpikeGolemFollower() {
			// Texture size in pixels, 96 wide and 64 high; every texU/texV offset below indexes
			// into an image of this size.
			field_78090_t = 96;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			// Sets the pivot. In model space y grows downward and 24 is ground level, so the first
			// box, at y -39 under a pivot of 23, spans -16 to -8, high above the feet.
			bone.func_78793_a(0.0F, 23.0F, 5.25F);
			addBoxHelper(
					bone, 32, 15, -7.0F, -39.0F, -5.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 0, 15, -5.0F, -38.25F, -4.25F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 31, 15, -1.0F, -38.5F, -3.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 32, 15, -3.5F, -37.75F, -2.5F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 0, 10, -5.25F, -42.75F, -2.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 30, 15, -0.5F, -42.5F, -3.25F, 8, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 64, 48, -3.5F, -51.75F, -0.5F, 8, 8, 1, 0.0F, false);
			addBoxHelper(
					bone, 0, 0, -6.0F, -33.0F, -4.0F, 12, 8, 8, 0.0F, false);
			addBoxHelper(
					bone, 3, 3, 2.0F, -44.0F, -5.75F, 6, 6, 6, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// Each leg has its own pivot so the angle method can swing it about its hip; leg1's
			// lowest box spans y 24 to 29 from a pivot of -5, which is 19 to 24 in model space.
			leg1.func_78793_a(-4.0F, -5.0F, 4.0F);
			addBoxHelper(leg1, 3, 36, -4.75F, 24.0F, -5.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(leg1, 38, 18, -5.0F, 18.0F, -5.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 38, 17, -4.75F, 13.0F, -5.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 9, 3, -5.0F, 10.0F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 0, 3, -4.0F, 6.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 11, 6, -3.5F, 2.0F, -3.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 10, 4, -3.0F, 0.0F, -3.0F, 6, 6, 6, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(3.0F, -4.0F, 4.0F);
			addBoxHelper(leg2, 6, 33, 0.0F, 22.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 10, 2, 0.25F, 19.0F, -5.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 38, 19, 0.0F, 15.0F, -6.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 2, 6, -0.75F, 8.0F, -5.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 39, 19, 0.25F, 11.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 8, 3, -1.5F, 3.0F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 0, 9, -2.0F, 0.0F, -3.5F, 6, 6, 6, 0.0F, false);

			arm = new ModelRenderer(this);
			// arm holds no boxes itself and only supplies the pivot and the rotation that the
			// angle method sets.
			arm.func_78793_a(-3.0F, -16.0F, 2.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// As a child, bone2 inherits arm's pivot and rotation, so swinging arm moves these
			// boxes; the render method draws bone2 only through arm.
			arm.func_78792_a(bone2);
			addBoxHelper(
					bone2, 5, 14, -5.5F, -1.5F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 5, 34, -15.0F, 21.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 12, 4, -13.5F, 8.25F, -0.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 40, 18, -14.5F, 15.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 40, 17, -14.25F, 11.5F, -2.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 6, 1, -12.25F, 4.0F, -1.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 6, 1, -9.0F, -1.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 6, 1, -10.75F, 0.75F, -2.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 5, 2, -6.0F, -2.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					bone2, 10, 20, -5.5F, -4.0F, -3.0F, 6, 6, 6, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(8.0F, -15.0F, 3.0F);
			addBoxHelper(
					arm2, 40, 18, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 10, 0, 0.25F, -1.0F, -3.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 8, 6, 1.75F, 2.25F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 4, 2, 2.0F, 5.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 37, 16, 2.75F, 9.5F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 38, 18, 3.0F, 13.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 2, 33, 3.5F, 18.75F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(
					arm2, 0, 32, 4.0F, 20.0F, -4.75F, 6, 6, 6, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -16.0F, -1.0F);
			addBoxHelper(Head, 39, 19, -7.5F, -8.0F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -4.0F, -6.25F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 0.0F, -6.0F, -3.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 4.0F, -7.75F, -2.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 4.0F, -7.5F, 3.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 0.0F, -8.0F, 7.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -6.0F, -8.0F, 6.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -8.0F, -7.5F, 2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -6.5F, -10.25F, 2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -2.0F, -13.25F, 6.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 2.5F, -12.75F, 4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -5.75F, -12.75F, 4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -4.5F, -16.25F, 1.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -7.25F, -16.0F, -2.5F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -3.0F, -18.5F, -2.25F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 1.75F, -17.5F, -2.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 5.0F, -16.5F, -0.75F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -0.25F, -16.5F, 3.25F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 23, 35, 4.75F, -13.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 16, 35, 7.75F, -11.5F, 1.25F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 24, 48, 2.75F, -10.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 8, 52, -1.25F, -14.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 22, 36, -4.25F, -11.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 8, 36, -5.75F, -11.5F, 0.25F, 1, 5, 1, 0.0F, false);
		}

		/**
		 * Draws each top-level part once with the given light, overlay and colour; a part not
		 * listed here is not drawn at all.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores x, y and z as the part's three rotation angles in radians, replacing any previous
		 * pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

			// The legs swing in opposite phase: cos(limbSwing) scaled by limbSwingAmount, with
			// leg2 negated. At limbSwing 0 and amount 1, leg1 gets 1 rad and leg2 -1 rad; at
			// amount 0 both return to 0.
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms swing at 0.6662 of the leg rate, and adding π inside arm's cosine negates
			// it, so arm mirrors arm2: at limbSwing 0 and amount 0.5, arm2 gets 0.5 rad and arm
			// -0.5 rad.
			arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
		}
	}

	/**
	 * This short form keeps whatever mirror flag the renderer already has, so it inherits a value
	 * left by an earlier call to the long form.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		AbadonarFollowerRenderer.addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * This long form sets the renderer's mirror flag before adding the box, and the flag stays set
	 * on the renderer for later boxes. Every call in this file passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// Adds one unnamed box at offset (x, y, z) with integer size dx×dy×dz, grown by delta on
		// each side and textured from (texU, texV).
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
