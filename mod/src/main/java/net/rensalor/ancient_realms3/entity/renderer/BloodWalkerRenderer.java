/*
 * Registers the client-side renderer for the blood walker entity and defines the box model it
 * draws. When the model registry event fires, registerModels binds BloodWalkerEntity.entity to a
 * MobRenderer built around Modelblood_walker with one fixed texture. The model builds its part
 * tree once in its constructor. On each frame the renderer first sets head and limb angles from
 * the entity's look and movement, then draws the root parts, and the child parts follow their
 * parents' transforms.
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
import net.rensalor.ancient_realms3.entity.BloodWalkerEntity;

@OnlyIn(Dist.CLIENT)
public class BloodWalkerRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The 0.0F shadow radius means no ground shadow is drawn, and the anonymous subclass
			// returns the same texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(BloodWalkerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelblood_walker(), 0.0F) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/blood_walker.png");
						};
					});
		}
	}

	public static class Modelblood_walker extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer bone;
		private final ModelRenderer arm2;
		private final ModelRenderer bone2;
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r2;

		public Modelblood_walker() {
			// Texture offsets below are read against a 64 by 64 sheet, so each offset plus its
			// box's unwrapped size must fit inside that grid.
			field_78090_t = 64;
			field_78089_u = 64;

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-2.5F, 12.0F, 2.5F);
			// Each leg is an outer 4x12x4 box with a thinner 2x12x2 box inside it, both hanging 12
			// units down from a pivot at height 12, so rotating the leg swings it from the hip.
			leg1.func_78784_a(0, 32).func_228303_a_(-1.5F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			leg1.func_78784_a(8, 50).func_228303_a_(-0.5F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 12.0F, 1.25F);
			leg2.func_78784_a(0, 32).func_228303_a_(-2.5F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			leg2.func_78784_a(8, 50).func_228303_a_(-1.5F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-5.0F, -0.5F, -3.0F);
			// The arm's boxes sit on a child part, so the fixed tilt set on bone stays separate
			// from the swing angle that func_225597_a_ writes to arm1 on each frame.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, 0.5F, 0.0F);
			arm1.func_78792_a(bone);
			setRotationAngle(bone, -1.3526F, 0.0F, 0.0F);
			bone.func_78784_a(0, 32).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(0, 50).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(4.75F, -0.25F, -3.0F);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, -0.5F, 0.0F);
			arm2.func_78792_a(bone2);
			setRotationAngle(bone2, -1.4399F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 32).func_228303_a_(-2.0F, -1.5F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			bone2.func_78784_a(0, 50).func_228303_a_(-1.0F, -0.5F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, -4.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 2.5F, 0.0F);
			head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.1745F);
			cube_r1.func_78784_a(0, 16).func_228303_a_(-4.5F, -3.5F, -3.5F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			// bb_main only supplies a pivot at height 24; its child cube_r2 holds the two torso
			// boxes and is never animated, so the body keeps the lean set here.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.25F, -19.084F, -0.561F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.3491F, 0.1309F, -0.0436F);
			cube_r2.func_78784_a(32, 21).func_228303_a_(-3.25F, -6.125F, -1.5F, 8.0F, 12.0F, 3.0F, 0.0F, false);
			cube_r2.func_78784_a(32, 0).func_228303_a_(-4.75F, -7.875F, -2.0F, 10.0F, 16.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here; bone, bone2, cube_r1 and cube_r2 are drawn
			// through their parents because they were attached as children.
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Overwrites all three angles in radians; it is only called in the constructor, for parts
		 * that func_225597_a_ never changes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one cosine with opposite signs, so they swing against each other;
			// when limbSwingAmount is 0 both angles are 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// Adding π flips the cosine, so at limbSwing 0 arm1 gets -limbSwingAmount and arm2
			// gets +limbSwingAmount; these angles add to the fixed tilt on bone and bone2.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
