/*
 * Builds a block model for StoneCaveGolemEntity out of ModelRenderer parts and registers a
 * MobRenderer that draws it with one fixed texture. When ModelRegistryEvent fires, registerModels
 * gives RenderingRegistry a factory, and each run of that factory makes a new ModelStoneGolem
 * whose constructor lays out every part once. After that, func_225597_a_ rewrites only the four
 * legs and rotatey. func_225598_a_ draws the seven top-level parts, while cube_r1 to cube_r5 are
 * handed to bb_main instead.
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
import net.rensalor.ancient_realms3.entity.StoneCaveGolemEntity;

@OnlyIn(value = Dist.CLIENT)
public class StoneCaveGolemRenderer {
    public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// StoneCaveGolemEntity.entity is read when the event fires, so it must already hold
			// the entity type by then; the lambda is only stored here.
			RenderingRegistry.registerEntityRenderingHandler(StoneCaveGolemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelStoneGolem(), 0.5f) {
					// The entity argument is ignored, so every golem gets the same texture, and a
					// new ResourceLocation is built on each call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/cavegolem.png");
					}
				};
			});
		}
	}

	public static class ModelStoneGolem extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer head;
		private final ModelRenderer rotatey;
		private final ModelRenderer bb_main;
		/**
		 * cube_r1 to cube_r5 are never drawn by name in func_225598_a_; each is passed to
		 * bb_main.func_78792_a in the constructor.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;

		public ModelStoneGolem() {
			field_78090_t = 96;
			field_78089_u = 96;

			leg1 = new ModelRenderer(this);
			// The four legs share one box and differ only here: (-10, 4, -10), (10, 4, -10), (10,
			// 4, 10) and (-10, 4, 10), so leg1/leg3 and leg2/leg4 are diagonal pairs.
			leg1.func_78793_a(-10.0F, 4.0F, -10.0F);
			leg1.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(10.0F, 4.0F, -10.0F);
			leg2.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(10.0F, 4.0F, 10.0F);
			leg3.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-10.0F, 4.0F, 10.0F);
			leg4.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(56, 0).func_228303_a_(-4.0F, -36.0F, -4.0F, 8.0F, 18.0F, 8.0F, 0.0F, false);

			rotatey = new ModelRenderer(this);
			rotatey.func_78793_a(0.0F, 24.0F, 0.0F);
			rotatey.func_78784_a(56, 26).func_228303_a_(-4.0F, -37.3F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 22).func_228303_a_(-7.0F, -43.0F, -7.0F, 14.0F, 6.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-7.0F, -57.0F, -7.0F, 14.0F, 7.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(0, 46).func_228303_a_(-12.5F, -24.5F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
			bb_main.func_78784_a(0, 46).func_228303_a_(7.5F, -24.5F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r1);
			// cube_r1 to cube_r4 share one box and the x value -0.2182; their y values 2.3562,
			// 0.7854, -0.7854 and -2.3562 are π/2 apart, giving four evenly turned copies.
			setRotationAngle(cube_r1, -0.2182F, 2.3562F, 0.0F);
			cube_r1.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.2182F, 0.7854F, 0.0F);
			cube_r2.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2182F, -0.7854F, 0.0F);
			cube_r3.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2182F, -2.3562F, 0.0F);
			cube_r4.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			// The -22 here plus the box y of -2.4 gives -24.4, near the -24.5 of bb_main's bars,
			// and -1.5708 (−π/2) turns this pair across them.
			cube_r5.func_78793_a(0.0F, -22.0F, 0.0F);
			bb_main.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -1.5708F, 0.0F);
			cube_r5.func_78784_a(0, 46).func_228303_a_(7.5F, -2.4F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 46).func_228303_a_(-12.5F, -2.4F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rotatey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only f, f1 and f2 are read. With c = func_76134_b(f), leg1 and leg3 get c·f1 and leg2
		 * and leg4 get −c·f1, so diagonal legs move together; f1 = 0 zeroes all four. f2 / 20 is
		 * never wrapped, so f2 = 40 gives 2.0 and the value keeps growing.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;

			// the top piece keeps spinning with the entity's age
			rotatey.field_78796_g = f2/20F;
		}
	}
}
