/*
 * Registers the client-side renderer for MantleGolemTankEntity and defines the humanoid box model
 * it draws. On ModelRegistryEvent, the handler binds the entity type to a MobRenderer built around
 * Modelmantle_golem_Tank, with a 0.5 shadow size and a fixed texture. The model has six root parts
 * (head, body, two arms, two legs), and the other pieces hang from head or from an arm as children
 * with fixed angles. Each frame the pose method turns the head to the look angles and swings the
 * arms and legs from the walk cycle, then the render method draws the roots.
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
import net.rensalor.ancient_realms3.entity.MantleGolemTankEntity;

@OnlyIn(Dist.CLIENT)
public class MantleGolemTankRenderer {
	/**
	 * Like the spawner handler, this method only runs if an instance of this class is registered
	 * on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry
					.registerEntityRenderingHandler(MantleGolemTankEntity.entity,
							renderManager -> new MobRenderer(renderManager, new Modelmantle_golem_Tank(), 0.5f) {
								@Override
								public ResourceLocation func_110775_a(Entity entity) {
									return new ResourceLocation("ancient_realms3:textures/mantle_golem_tank.png");
								}
							});
		}
	}

	public static class Modelmantle_golem_Tank extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone;
		private final ModelRenderer body;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;

		public Modelmantle_golem_Tank() {
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The pivot sits at the head's base, so the look rotations turn the head about that
			// point. The children added below move with it.
			head.func_78793_a(0.0F, -20.0F, -2.0F);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -6.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(6.5F, -9.0F, -3.0F);
			head.func_78792_a(cube_r1);
			// The two side pieces are turned a quarter turn in opposite directions, so their 3x8x3
			// boxes mirror each other across the head.
			setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
			cube_r1.func_78784_a(32, 0).func_228303_a_(-1.5F, -4.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-6.5F, -9.0F, -3.0F);
			head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
			cube_r2.func_78784_a(32, 0).func_228303_a_(-1.5F, -4.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -3.4F);
			head.func_78792_a(bone);
			bone.func_78784_a(0, 14).func_228303_a_(-5.5F, -2.0F, -3.5F, 11.0F, 4.0F, 7.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// Body gets no rotation in the pose method, so it stays fixed relative to the entity.
			body.func_78793_a(0.0F, -5.0F, 0.0F);
			body.func_78784_a(0, 50).func_228303_a_(-12.0F, -20.0F, -3.0F, 24.0F, 8.0F, 6.0F, 0.0F, false);
			body.func_78784_a(0, 25).func_228303_a_(-9.0F, -12.0F, -2.5F, 18.0F, 16.0F, 5.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(12.0F, -20.0F, 0.0F);

			cube_r3 = new ModelRenderer(this);
			// This lower block hangs below the upper one. Its fixed X tilt of -0.2618 rad, about
			// -15 degrees, is added on top of the arm's swing, because a child's rotation stacks
			// on its parent's.
			cube_r3.func_78793_a(2.5F, 17.9239F, 1.7431F);
			arm1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
			cube_r3.func_78784_a(68, 0).func_228303_a_(-2.4F, -6.5F, -5.5F, 5.0F, 18.0F, 7.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.5F, -2.0F, 0.0F);
			arm1.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0873F, 0.0F, 0.0F);
			cube_r4.func_78784_a(44, 0).func_228303_a_(-2.5F, -2.5F, -3.5F, 5.0F, 18.0F, 7.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-12.0F, -20.0F, 0.0F);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-2.5F, 17.9239F, 1.7431F);
			arm2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.2618F, 0.0F, 0.0F);
			cube_r5.func_78784_a(68, 0).func_228303_a_(-2.6F, -6.5F, -5.5F, 5.0F, 18.0F, 7.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-2.5F, -2.0F, 0.0F);
			arm2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0873F, 0.0F, 0.0F);
			cube_r6.func_78784_a(44, 0).func_228303_a_(-2.5F, -2.5F, -3.5F, 5.0F, 18.0F, 7.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// The pivot y of -1 plus the 25-tall box reaches y 24, the ground line. With the pivot
			// at the top, swings rotate each leg from the hip.
			leg1.func_78793_a(-6.5F, -1.0F, 0.5F);
			leg1.func_78784_a(92, 0).func_228303_a_(-2.5F, 0.0F, -3.5F, 6.0F, 25.0F, 6.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(5.5F, -1.0F, 0.5F);
			leg2.func_78784_a(92, 31).func_228303_a_(-2.5F, 0.0F, -3.5F, 6.0F, 25.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root parts are drawn here, and children come with their parents. The colour
			// and alpha arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Look angles arrive in degrees, and dividing by 180/pi turns them into radians; for
			// example, a yaw of 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing with opposite signs. With limbSwing 0 and amount 1, leg1 gets 1 rad
			// and leg2 gets -1 rad, and both return to 0 when amount is 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// The arms swing more slowly (factor 0.6662), and the added pi flips arm1 against
			// arm2; at limbSwing 0 and amount 1, arm1 gets -1 and arm2 gets 1. Only the arm roots
			// are written here, so their children keep the tilts set in the constructor.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
