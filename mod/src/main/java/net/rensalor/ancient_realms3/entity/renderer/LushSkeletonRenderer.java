/*
 * Registers the client renderer for LushSkeletonEntity.entity: an anonymous MobRenderer around a
 * new ModelMossSkeleton, with shadow size 0.6F and the fixed moss_skeleton texture. Each root part
 * of the model except the legs is an empty pivot whose child holds the box at a fixed tilt.
 * func_225597_a_ writes only the angles of the root parts, so the animated head and arm swing adds
 * on top of each child's built-in pose.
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
import net.rensalor.ancient_realms3.entity.LushSkeletonEntity;

@OnlyIn(value = Dist.CLIENT)
public class LushSkeletonRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LushSkeletonEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMossSkeleton(), 0.6F) {
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, though the path never
						// changes.
						return new ResourceLocation("ancient_realms3:textures/moss_skeleton.png");
					}
				};
			});

		}

	}

	public static class ModelMossSkeleton extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r4;

		public ModelMossSkeleton() {
			// Both fields are set before any part is created from this model.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, -1.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -4.0F, 0.0F);
			head.func_78792_a(cube_r1);
			// cube_r1 gives the head box a fixed tilt of 0.1745 (about 10 degrees) and -0.0873
			// (about -5 degrees). The yaw and pitch written to head later are added on top of this
			// tilt.
			setRotationAngle(cube_r1, 0.1745F, 0.0F, -0.0873F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-2.0F, 12.0F, 1.0F);
			leg1.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 12.0F, 1.0F);
			leg2.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			// arm1 is an empty pivot. Its child cube_r2 holds the box at a fixed -1.4835 turn, so
			// any swing written to arm1 moves that posed box around the pivot.
			arm1.func_78793_a(-4.0F, 1.0F, -1.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, 5.0F, 0.0F);
			arm1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.4835F, 0.0F, 0.0F);
			cube_r2.func_78784_a(40, 16).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(4.0F, 1.0F, -1.0F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-1.0F, 5.0F, 0.0F);
			arm2.func_78792_a(cube_r3);
			// arm2's child takes different angles from arm1's, including small y and z turns, so
			// the two arms do not rest as mirror images.
			setRotationAngle(cube_r3, -1.3963F, -0.0436F, 0.2618F);
			cube_r3.func_78784_a(40, 16).func_228303_a_(-1.0F, -1.0F, -6.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// bb_main has no box of its own; it only carries the 8x12x4 torso box in cube_r4,
			// which has a fixed tilt.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -18.0F, 0.0F);
			bb_main.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1745F, -0.0873F, 0.0F);
			cube_r4.func_78784_a(16, 16).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The color arguments are not passed on to the parts. Each cube_r child is drawn
			// through its parent.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields in x, y, z order, and is only called while building the
		 * model.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// This converts degrees to radians: a headPitch of 45 gives 45 / 57.2958 = 0.7854.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same helper on limbSwing with opposite signs, so their angles
			// always mirror each other. With a limbSwingAmount of 0, every limb goes to 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms scale limbSwing by 0.6662, so they cycle more slowly than the legs; arm1 adds
			// pi to its argument to offset it from arm2.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
