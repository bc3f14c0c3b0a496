/*
 * Client-side rendering for AlphaShulkerEntity: a Forge event handler registers a MobRenderer that
 * draws ModelAlphaShulker with a fixed texture. The model has a 16×8×16 base, a 16×12×16 box on a
 * vertical spin axis, and a 6×6×6 head that carries four thin tilted rods as children. The angle
 * method turns the head with the entity's look direction and spins rotatey with entity age, and
 * the render method then draws the three top-level parts, with the rods drawn through head.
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
import net.rensalor.ancient_realms3.entity.AlphaShulkerEntity;

@OnlyIn(Dist.CLIENT)
public class AlphaShulkerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Forge invokes this factory with the render manager; 0.5 is the shadow radius, and
			// the texture override ties every instance to alpha_shulker.png.
			RenderingRegistry.registerEntityRenderingHandler(AlphaShulkerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAlphaShulker(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/alpha_shulker.png");
					}
				};
			});
		}
	}

	public static class ModelAlphaShulker extends EntityModel<Entity> {
		private final ModelRenderer rotatey;
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer bb_main;

		public ModelAlphaShulker() {
			// The texture is 64×64, and all four head rods sample the same 1×7×1 patch at (24,
			// 56).
			field_78090_t = 64;
			field_78089_u = 64;

			rotatey = new ModelRenderer(this);
			rotatey.func_78793_a(0.0F, 24.0F, 0.0F);
			// Selects the texture offset and then adds a 16×12×16 box relative to the pivot at y
			// 24.
			rotatey.func_78784_a(0, 0).func_228303_a_(-8.0F, -29.0F, -8.0F, 16.0F, 12.0F, 16.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 13.0F, 0.0F);
			head.func_78784_a(0, 52).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-2.5F, -6.5F, 0.0F);
			// As a child of head, the rod has its pivot placed relative to head's and follows
			// head's yaw and pitch.
			head.func_78792_a(cube_r1);
			// The tilt is fixed once here: -0.3054 rad is about -17.5°, and cube_r2 uses +0.3054
			// so the pair mirror across x = 0; cube_r3 and cube_r4 do the same at about ±20°.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3054F);
			cube_r1.func_78784_a(24, 56).func_228303_a_(-1.5F, -3.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.5F, -6.5F, 0.0F);
			head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3054F);
			cube_r2.func_78784_a(24, 56).func_228303_a_(0.5F, -3.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-2.5F, -6.5F, 0.0F);
			head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3491F);
			cube_r3.func_78784_a(24, 56).func_228303_a_(-3.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.5F, -6.5F, 0.0F);
			head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3491F);
			cube_r4.func_78784_a(24, 56).func_228303_a_(2.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 28).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The four-argument overload draws in opaque white, so this method's red, green, blue
			// and alpha arguments are not applied; the cube_r rods are drawn through head.
			rotatey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// degrees to radians
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// A netHeadYaw of 90 gives about 1.5708 rad, and a headPitch of -30 gives about
			// -0.5236 rad.
			head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Spins one radian per 20 ticks, which is about one second of game time, so a full
			// turn takes roughly 126 ticks; the angle keeps growing rather than wrapping.
			rotatey.field_78796_g = ageInTicks / 20;
		}

	}
}
