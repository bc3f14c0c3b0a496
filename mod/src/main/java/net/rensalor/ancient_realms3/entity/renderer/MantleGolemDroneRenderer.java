/*
 * Registers the client renderer for MantleGolemDroneEntity and defines a flat, square model of
 * stacked plates ringed by posts, plus a top part that spins. registerModels wraps a new
 * ModelMantle_Golem_Drone in a MobRenderer with a 0.5 shadow size and a fixed texture. The
 * constructor builds both parts once. Each frame, func_225597_a_ sets only the spin of rotatey
 * from the entity's age, and func_225598_a_ draws rotatey and then body.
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
import net.rensalor.ancient_realms3.entity.MantleGolemDroneEntity;

@OnlyIn(value = Dist.CLIENT)
public class MantleGolemDroneRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Because this method is not static, the event bus only calls it when an instance of the
		 * handler is registered.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MantleGolemDroneEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelMantle_Golem_Drone(), 0.5f) {
				// A new ResourceLocation is built on every call, but the path never changes, so
				// every drone uses the same texture.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/mantle_golem_drone.png");
				}
			});
		}
	}

	public static class ModelMantle_Golem_Drone extends EntityModel<Entity> {
		private final ModelRenderer rotatey;
		private final ModelRenderer body;

		public ModelMantle_Golem_Drone() {
			// A 64 by 64 sheet fits the lowest plate: at offset (0, 47), a 16×1×16 box uses 16 + 1
			// = 17 rows and ends exactly at row 64.
			field_78090_t = 64;
			field_78089_u = 64;

			rotatey = new ModelRenderer(this);
			// rotatey pivots at y 16, 8 units above the body pivot at 24, and its 2×6×2 post spans
			// y -3 to 3 around that pivot.
			rotatey.func_78793_a(0.0F, 16.0F, 0.0F);
			rotatey.func_78784_a(4, 0).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			// The 16×1×16 plate at y -3.1 sits 0.1 past the post's end at -3 and matches the
			// 16-wide border plates of body.
			rotatey.func_78784_a(0, 47).func_228303_a_(-8.0F, -3.1F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// Nothing in func_225597_a_ changes body, so it keeps the pose set here.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, -2.0F, 1.0F, 7.0F, 1.0F, 0.0F, false); //rightmid
			// From y -5 to -1 the stacked plates are 14, 16, 12, 16 and 14 wide, one unit apart.
			body.func_78784_a(0, 15).func_228303_a_(-8.0F, -2.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false); //border
			body.func_78784_a(0, 15).func_228303_a_(-8.0F, -4.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false); //border
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -5.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false); //base
			body.func_78784_a(0, 32).func_228303_a_(-6.0F, -3.0F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false); //midbase
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -1.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false); //topbase
			// Counting the first post, 20 posts of 1×7×1 stand along the edges x 8, x -9, z -9 and
			// z 8, just outside the 16-wide plates that span -8 to 8.
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false); //corner1
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, -5.0F, 1.0F, 7.0F, 1.0F, 0.0F, false); //peg1
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, 4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false); //peg2
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);//corner2
			body.func_78784_a(0, 0).func_228303_a_(8.0F, -6.0F, 1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);//rightmid
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-5.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-2.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(1.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(4.0F, -6.0F, -9.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(4.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(1.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-5.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-2.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, -5.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, -2.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, 1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, 4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, 8.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Both parts are drawn with the same light and overlay values.
			rotatey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z angles into the given part in that order, overwriting its earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks goes unscaled into the field the other models fill with head yaw in
			// radians, so the top turns one radian per tick and makes a full turn in about 6.28
			// ticks. The value keeps growing as the entity ages.
			this.rotatey.field_78796_g = ageInTicks;
		}
	}
}
