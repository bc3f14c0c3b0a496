/*
 * Defines the queen creeper's client-side look: a 128×128-textured model of a tapering five-tier
 * body, four thick legs and a cube head, plus the hook that registers it. On the model registry
 * event, the handler gives Forge a factory that wraps the model in a mob renderer with a fixed
 * texture and a shadow of size 2. Each frame, the pose method turns the head and swings the legs,
 * and then the draw method renders all six parts.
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
import net.rensalor.ancient_realms3.entity.QueenCreeperEntity;

@OnlyIn(Dist.CLIENT)
public class QueenCreeperRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(QueenCreeperEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelqueencreeper(), 2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/candycreeperqueen.png");
					}
				};
			});
		}
	}

	public static class Modelqueencreeper extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer head;

		public Modelqueencreeper() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The five tiers share one texture region and stack with no gap, because each box's
			// top edge is the next one's bottom. Relative to the pivot at 24 they run from y −20
			// up to −87, narrowing through widths of 24, 20, 16, 10 and 6.
			addBoxHelper(body, 0, 95, -12.0F, -29.0F, -12.0F, 24, 9, 24, 0.0F, false);
			addBoxHelper(body, 0, 95, -10.0F, -38.0F, -10.0F, 20, 9, 20, 0.0F, false);
			addBoxHelper(body, 0, 95, -8.0F, -49.0F, -8.0F, 16, 11, 16, 0.0F, false);
			addBoxHelper(body, 0, 95, -5.0F, -68.0F, -5.0F, 10, 19, 10, 0.0F, false);
			addBoxHelper(body, 0, 95, -3.0F, -87.0F, -3.0F, 6, 19, 6, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// Each leg box runs from its pivot at y −1 down 25 pixels to y 24, level with the body
			// pivot; the four pivots sit near the corners of the base tier.
			leg1.func_78793_a(-9.0F, -1.0F, 9.0F);
			addBoxHelper(leg1, 0, 0, -6.0F, 0.0F, -4.0F, 10, 25, 10, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-9.0F, -1.0F, -11.0F);
			addBoxHelper(leg2, 0, 0, -6.0F, 0.0F, -4.0F, 10, 25, 10, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(11.0F, -1.0F, -11.0F);
			addBoxHelper(leg3, 0, 0, -6.0F, 0.0F, -4.0F, 10, 25, 10, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(11.0F, -1.0F, 10.0F);
			// With its pivot at z 10 and its box starting at −5, leg4 spans z 5 to 15, the same as
			// leg1 (9 − 4 to 9 + 6).
			addBoxHelper(leg4, 0, 0, -6.0F, 0.0F, -5.0F, 10, 25, 10, 0.0F, false);

			head = new ModelRenderer(this);
			// The head pivot at y −63 equals the top of the fifth tier (24 − 87), and the box
			// reaches 12 up from there, so the head sits on the body and turns about its base.
			head.func_78793_a(0.0F, -63.0F, 0.0F);
			addBoxHelper(head, 61, 0, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are roots with no children, so each one is drawn exactly once here
			// with the caller's tint.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes radian angles straight into the part's X, Y and Z rotation, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees become radians here, since 180/π ≈ 57.30.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// leg1 and leg2 use frequency 1 with opposite signs, while leg3 and leg4 use 0.6662,
			// so the two pairs drift in and out of step as limbSwing grows.
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// The ×2 and ×0.5 cancel, and adding π negates the cosine: at limbSwing 0 and amount
			// 0.5, leg1 and leg4 get +0.5 rad while leg2 and leg3 get −0.5 rad.
			this.leg3.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 2f
					* limbSwingAmount * 0.5F;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 2f * limbSwingAmount * 0.5F;
		}
	}

	// Adds a box keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int width, int height, int depth, float scaleFactor) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The flag is set before the box call because that call reads the renderer's mirror
		// setting; it stays set for any later boxes on this part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
