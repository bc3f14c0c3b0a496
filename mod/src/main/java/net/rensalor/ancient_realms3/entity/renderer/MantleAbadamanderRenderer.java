/*
 * Registers the client renderer for MantleAbadamanderEntity and defines a small four-legged model
 * with a jointed tail, built through the shared addBoxHelper. registerModels wraps a new
 * ModelRockSalamander in a MobRenderer with a fixed texture. The constructor builds the head,
 * body, four legs and a five-part tail chain once. Each frame, func_225597_a_ sets the head, leg
 * and tail angles from the look and movement values, and func_225598_a_ draws the root parts with
 * the given color.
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
import net.rensalor.ancient_realms3.entity.MantleAbadamanderEntity;

@OnlyIn(Dist.CLIENT)
public class MantleAbadamanderRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Because this method is not static, the event bus only calls it when an instance of the
		 * handler is registered.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The shadow size is 0, and each render manager gets its own model instance.
			RenderingRegistry.registerEntityRenderingHandler(MantleAbadamanderEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelRockSalamander(), 0f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/rocksalamander_mantle.png");
				}
			});
		}
	}

	public static class ModelRockSalamander extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		/**
		 * Tail holds no box of its own; Tail1 to Tail4 are chained beneath it, each attached to
		 * the one before.
		 */
		private final ModelRenderer Tail;
		private final ModelRenderer Tail1;
		private final ModelRenderer Tail2;
		private final ModelRenderer Tail3;
		private final ModelRenderer Tail4;

		public ModelRockSalamander() {
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 21.0F, -5.0F);

			// The two 1×1×1 boxes span x 0.75 to 1.75 and -1.75 to -0.75, mirror images about x 0.
			// The 3-wide box below spans -1.5 to 1.5 between them.
			addBoxHelper(head, 0, 0, 0.75f, -2.25f, -4.5f, 1, 1, 1, 0.0f, false);
			addBoxHelper(head, 0, 0, -1.75f, -2.25f, -4.5f, 1, 1, 1, 0.0f, false);
			addBoxHelper(head, 0, 0, -1.5f, -2f, -4f, 3, 2, 4, 0.0f, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 1.25F, -4.0F);
			head.func_78792_a(cube_r1);
			// 0.2618 in the x slot is about 15 degrees (0.2618 × 180 / π).
			setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);

			addBoxHelper(cube_r1, 0, 6, -2.0F, -1.0F, 0.0F, 2, 1, 4, 0.0F,false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);

			addBoxHelper(body, 9, 1, -2.5f, -4.5f, -5f, 5, 2, 5, 0.0f,false);
			addBoxHelper(body, 7, 8, -3f, -4f, 0f, 6, 2, 5, 0.0f,false);

			leg1 = new ModelRenderer(this);
			// Each leg box is 4 tall starting from y 0, so with a pivot at y 20 its bottom reaches
			// y 24, the same height as the body and tail pivots. The rear legs at z 4.5 sit half a
			// unit wider than the front legs at z -4.5.
			leg1.func_78793_a(-3.0F, 20.0F, -4.5F);
			addBoxHelper(leg1, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(3.0F, 20.0F, -4.5F);
			addBoxHelper(leg2, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-3.5F, 20.0F, 4.5F);
			addBoxHelper(leg3, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(3.5F, 20.0F, 4.5F);
			addBoxHelper(leg4, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 24.0F, 0.0F);


			Tail1 = new ModelRenderer(this);
			// Tail1 starts at z 5, where the second body box ends, since that box begins at z 0
			// and is 5 deep.
			Tail1.func_78793_a(0.0F, -3.0F, 5.0F);
			Tail.func_78792_a(Tail1);
			addBoxHelper(Tail1, 14, 15, -2.5F, -1.0F, 0.0F, 5, 2, 4, 0.0f, false);

			Tail2 = new ModelRenderer(this);
			// Each child pivot is pushed along z by its parent's box depth. Tail1 is 4 deep, so
			// Tail2 starts at 4; Tail2 is 4 deep, so Tail3 starts at 4; Tail3 is 5 deep, so Tail4
			// starts at 5.
			Tail2.func_78793_a(0.0F, 0.0F, 4.0F);
			Tail1.func_78792_a(Tail2);
			addBoxHelper(Tail2, 2, 17, -2.0F, -0.5F, 0.0F, 4, 2, 4, 0.0F,false);

			Tail3 = new ModelRenderer(this);
			Tail3.func_78793_a(0.0F, 1.5F, 4.0F);
			Tail2.func_78792_a(Tail3);
			addBoxHelper(Tail3, 13, 21, -1.0F, -1.5F, 0.0F, 2, 2, 5, 0.0f, false);

			Tail4 = new ModelRenderer(this);
			Tail4.func_78793_a(0.0F, 0.5F, 5.0F);
			Tail3.func_78792_a(Tail4);
			addBoxHelper(Tail4, 5, 23, -0.5F, -1.5F, 0.0F, 1, 2, 6, 0.0f,false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the look angles from degrees into radians, so a yaw of 90
			// becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Every angle below uses the same func_76134_b(limbSwing) value times limbSwingAmount,
			// so a limbSwingAmount of 0 sets all of them to 0. leg1 and leg3 take factor 1 and
			// leg2 and leg4 take -1, so each diagonal pair moves together and opposite the other
			// pair.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// All five tail parts get the same -0.6 scaled value in the y field. Because Tail1 to
			// Tail4 hang in a chain under Tail, their turns stack along it: at 0.3 per part, Tail4
			// ends up turned 1.5 in total.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -0.6f * limbSwingAmount;
			this.Tail4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -0.6f * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -0.6f * limbSwingAmount;
			this.Tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -0.6f * limbSwingAmount;
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -0.6f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		// The mirror flag is stored on the part before the box is added and stays set afterwards,
		// so it also applies to later boxes. The texture offsets move from second and third place
		// in this helper to the last two arguments of the call.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
