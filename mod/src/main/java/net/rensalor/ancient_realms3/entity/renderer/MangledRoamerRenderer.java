/*
 * Registers a client-only entity renderer for MangledRoamerEntity and defines the box model it
 * draws. When Forge posts a ModelRegistryEvent, registerModels gives RenderingRegistry a factory
 * that wraps a new ModelMangledRoamer in a MobRenderer with a fixed texture. The model builds its
 * parts once in its constructor. Each frame, func_225597_a_ turns the head from the look angles
 * and func_225598_a_ draws the four root parts.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MangledRoamerEntity;

@OnlyIn(value = Dist.CLIENT)
public class MangledRoamerRenderer {
	
	public static class ModelRegisterHandler
	{
		/**
		 * This is an instance method, so the event bus only calls it when an instance of this
		 * handler is registered, not the class alone.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda builds a fresh model for each render manager it is given, and it passes a
			// shadow size of zero to the renderer.
			RenderingRegistry.registerEntityRenderingHandler(MangledRoamerEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelMangledRoamer(), 0.00f) {
				// Every call returns a new ResourceLocation for the same path, so all roamers
				// share one texture whatever entity is passed.
				public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("ancient_realms3:textures/mangledroamer.png");
                }
			});
		}
	}
    public static class ModelMangledRoamer extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer arm1;
		/**
		 * cube_r1 and cube_r2 hold the tilted arm boxes; they are attached under arm1 and arm2, so
		 * the tilt is set on them rather than on the arm parts.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;

		public ModelMangledRoamer() {
			// Both sheet sizes are set to 48 before any part is built; offsets used below, such as
			// (0, 32) for the head and (32, 32) for the arms, stay inside that range.
			field_78090_t = 48;
			field_78089_u = 48;

			// All eleven body boxes share one pivot at y 24, so only their own offsets place them,
			// and nothing shown turns them afterwards.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 20).func_228303_a_(-1.0F, -21.0F, -1.0F, 5.0F, 7.0F, 4.0F, 0.0F, false);
			body.func_78784_a(28, 2).func_228303_a_(-2.0F, -10.0F, -3.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			body.func_78784_a(13, 17).func_228303_a_(-2.0F, -20.0F, -4.0F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			body.func_78784_a(2, 0).func_228303_a_(-2.0F, -6.0F, 2.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);
			body.func_78784_a(22, 0).func_228303_a_(-4.0F, -2.0F, 0.0F, 6.0F, 2.0F, 7.0F, 0.0F, false);
			body.func_78784_a(4, 17).func_228303_a_(-3.0F, -9.0F, -4.0F, 5.0F, 9.0F, 4.0F, 0.0F, false);
			body.func_78784_a(30, 0).func_228303_a_(-3.0F, -17.0F, 0.0F, 5.0F, 17.0F, 4.0F, 0.0F, false);
			body.func_78784_a(26, 11).func_228303_a_(0.0F, -15.0F, -1.0F, 5.0F, 15.0F, 6.0F, 0.0F, false);
			body.func_78784_a(9, 23).func_228303_a_(0.0F, -1.0F, 2.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
			body.func_78784_a(24, 0).func_228303_a_(-1.5F, -27.0F, -4.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);
			body.func_78784_a(13, 1).func_228303_a_(-3.0F, -32.0F, -5.0F, 6.0F, 10.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// The head has its own pivot at y -6, z -4 and is drawn as a separate root, which lets
			// func_225597_a_ turn it without moving the body.
			head.func_78793_a(0.0F, -6.0F, -4.0F);
			head.func_78784_a(0, 32).func_228303_a_(-4.0F, -6.0F, -6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 24.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-5.0F, -22.0F, -1.0F);
			arm1.func_78792_a(cube_r1);
			// -1.4399 goes into the x slot of setRotationAngle, tilting the arm box about 82.5
			// degrees (1.4399 × 180 / π) about that axis.
			setRotationAngle(cube_r1, -1.4399F, 0.0F, 0.0F);
			cube_r1.func_78784_a(32, 32).func_228303_a_(-2.0F, -1.0F, -3.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			// arm2 repeats arm1 box for box, with its pivot moved 11 units along x and 1 along y,
			// so the second arm sits beside the first.
			arm2.func_78793_a(11.0F, 25.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-5.0F, -22.0F, -1.0F);
			arm2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.4399F, 0.0F, 0.0F);
			cube_r2.func_78784_a(32, 32).func_228303_a_(-2.0F, -1.0F, -3.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the x, y and z angles straight into the part in that order and replaces any
		 * earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708. Yaw lands in the field that setRotationAngle fills from y, and pitch lands
			// in the x field.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
    }
}
