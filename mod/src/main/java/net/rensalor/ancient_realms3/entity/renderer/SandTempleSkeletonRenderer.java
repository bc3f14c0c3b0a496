/*
 * Defines the client-side look of the sand temple skeleton: a 64×64-textured humanoid with thin
 * legs, a body, a head and two arms held forward, plus the hook that registers it. On the model
 * registry event, the handler gives Forge a factory that wraps the model in a mob renderer with a
 * fixed texture and a 0.6 shadow. Each frame, the pose method turns the head and swings the legs
 * and arms, and then the draw method renders the six root parts; the two rotated cubes are drawn
 * through their arms.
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
import net.rensalor.ancient_realms3.entity.SandTempleSkeletonEntity;

@OnlyIn(Dist.CLIENT)
public class SandTempleSkeletonRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SandTempleSkeletonEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDesertSkeleton(), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/desertskeleton.png");
					}
				};
			});
		}
	}

	public static class ModelDesertSkeleton extends EntityModel<Entity> {
		/**
		 * Six roots are drawn directly; cube_r1 and cube_r2 exist only as children that carry the
		 * arms' fixed rotation.
		 */
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer body;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer head;

		public ModelDesertSkeleton() {
			field_78090_t = 64;
			field_78089_u = 64;

			leg1 = new ModelRenderer(this);
			// Leg pivots sit at y 12 with 12-tall boxes, so the legs reach down to y 24, level
			// with the body pivot; the body box spans 24 − 24 to 24 − 12, that is, y 0 to 12.
			leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
			// The texture offset is set on the part first and applies to the box added right after
			// it.
			leg1.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 12.0F, 0.0F);
			leg2.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(4.0F, 2.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -1.0F, 0.0F);
			arm1.func_78792_a(cube_r1);
			// −1.5708 rad is −90° on X, which turns the 12-long boxes from hanging down to
			// pointing forward; keeping this rotation on the child leaves arm1's own X angle free
			// for the swing.
			setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
			cube_r1.func_78784_a(40, 16).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			// The two boxes meet at z 1: the first spans z −1 to 1 and this one z 1 to 9. Its net,
			// 2×(2+8) by 8+12, covers pixels 40–59 by 22–41 inside the 64×64 texture.
			cube_r1.func_78784_a(40, 22).func_228303_a_(0.0F, -1.0F, 1.0F, 2.0F, 12.0F, 8.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-4.0F, 2.0F, 0.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -1.0F, 0.0F);
			arm2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
			cube_r2.func_78784_a(40, 22).func_228303_a_(-2.0F, -1.0F, 1.0F, 2.0F, 12.0F, 8.0F, 0.0F, false);
			cube_r2.func_78784_a(40, 16).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only roots are drawn here; each one draws its children under its own transform.
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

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
			// The legs use frequency 1 with opposite signs, and the arms use 0.6662 with a phase π
			// apart, so at limbSwing 0 and amount 1, leg1 gets +1 rad, leg2 −1, arm1 −1 and arm2
			// +1.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.arm1.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
