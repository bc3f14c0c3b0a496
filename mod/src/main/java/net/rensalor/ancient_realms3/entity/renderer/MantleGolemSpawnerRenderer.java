/*
 * Registers the client-side renderer for MantleGolemSpawnerEntity and defines the box model it
 * draws. When Forge fires ModelRegistryEvent, the handler binds the entity type to a MobRenderer
 * built around ModelMantle_Golem_Hunter, with a 0.5 shadow size and one fixed texture. The model
 * is a flat base (body) with four identical spiked parts attached as its children, each turned a
 * quarter turn from the last about the vertical axis, so drawing body draws all five. Each frame
 * the renderer calls the pose method, which tilts the four parts about their X axes from the walk
 * cycle, and then the render method.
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
import net.rensalor.ancient_realms3.entity.MantleGolemSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class MantleGolemSpawnerRenderer {
	/**
	 * Forge only delivers the event to this non-static method if an instance of this class, not
	 * the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda receives the render manager and builds a new model for each
			// renderer it creates. The texture override ignores its entity argument, so every
			// spawner uses the same texture.
			RenderingRegistry.registerEntityRenderingHandler(MantleGolemSpawnerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelMantle_Golem_Hunter(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/mantle_golem_spawner.png");
						}
					});
		}
	}

	public static class ModelMantle_Golem_Hunter extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer jaw1;
		private final ModelRenderer jaw2;
		private final ModelRenderer jaw3;
		private final ModelRenderer jaw4;

		public ModelMantle_Golem_Hunter() {
			// Texture sheet size in pixels, which every texture offset below must fit inside. For
			// example, a box at offset (96, 0) sized 8x5x8 unwraps to 2*(8+8) = 32 pixels wide and
			// 8+5 = 13 tall, filling columns 96 to 128 and rows 0 to 13, and the next patch starts
			// at row 13.
			field_78090_t = 128;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			// Model space has y growing downward. The pivot at 21, plus the thin plate's top at 2
			// and its height of 1, puts the plate's bottom at 24, which is the ground line of an
			// entity model.
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			// This box and the three other 8x5x8 boxes from offset (96, 0) sit in the four
			// quadrants, with x and z each running from -9 to -1 or from 1 to 9, and they share
			// one texture patch.
			body.func_78784_a(96, 0).func_228303_a_(-9.0F, -3.0F, 1.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(72, 13).func_228303_a_(-7.0F, 2.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			body.func_78784_a(96, 0).func_228303_a_(-9.0F, -3.0F, -9.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(96, 0).func_228303_a_(1.0F, -3.0F, -9.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(96, 0).func_228303_a_(1.0F, -3.0F, 1.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(80, 28).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

			// Pivots at body's own pivot. As a child of body it inherits body's transform and is
			// drawn by body's render call, not separately. It keeps the default Y angle of 0,
			// while the other three are turned.
			jaw1 = new ModelRenderer(this);
			jaw1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(jaw1);

			// Each of the four parts repeats this same list of thirteen boxes. The boxes climb
			// from y -4 to -51 while moving outward in x and z, forming a tall spike over the +x,
			// -z corner of the base.
			jaw1.func_78784_a(0, 39).func_228303_a_(2.0F, -4.0F, -8.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(0, 29).func_228303_a_(3.0F, -8.0F, -9.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(0, 18).func_228303_a_(4.0F, -13.0F, -10.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(42, 40).func_228303_a_(5.0F, -19.0F, -11.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			jaw1.func_78784_a(52, 19).func_228303_a_(6.0F, -34.0F, -12.0F, 3.0F, 15.0F, 3.0F, 0.0F, false);
			jaw1.func_78784_a(34, 16).func_228303_a_(9.0F, -34.0F, -12.0F, 3.0F, 15.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(18, 3).func_228303_a_(5.0F, -44.0F, -11.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
			jaw1.func_78784_a(0, 0).func_228303_a_(8.0F, -44.0F, -11.0F, 3.0F, 10.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(39, 29).func_228303_a_(4.0F, -50.0F, -9.0F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			jaw1.func_78784_a(40, 28).func_228303_a_(4.0F, -47.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			jaw1.func_78784_a(40, 28).func_228303_a_(7.0F, -47.0F, -10.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			jaw1.func_78784_a(43, 33).func_228303_a_(4.0F, -51.0F, -7.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			jaw1.func_78784_a(24, 37).func_228303_a_(8.0F, -19.0F, -11.0F, 3.0F, 6.0F, 6.0F, 0.0F, false);

			jaw2 = new ModelRenderer(this);
			jaw2.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(jaw2);
			// A quarter turn, about pi/2 radians, about Y. Together with jaw3 at pi and jaw4 at
			// -pi/2, the copies reach all four corners. These Y angles are set only here, because
			// the pose method writes X angles alone.
			setRotationAngle(jaw2, 0.0F, 1.5708F, 0.0F);
			jaw2.func_78784_a(0, 39).func_228303_a_(2.0F, -4.0F, -8.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(0, 29).func_228303_a_(3.0F, -8.0F, -9.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(0, 18).func_228303_a_(4.0F, -13.0F, -10.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(42, 40).func_228303_a_(5.0F, -19.0F, -11.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			jaw2.func_78784_a(52, 19).func_228303_a_(6.0F, -34.0F, -12.0F, 3.0F, 15.0F, 3.0F, 0.0F, false);
			jaw2.func_78784_a(34, 16).func_228303_a_(9.0F, -34.0F, -12.0F, 3.0F, 15.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(18, 3).func_228303_a_(5.0F, -44.0F, -11.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
			jaw2.func_78784_a(0, 0).func_228303_a_(8.0F, -44.0F, -11.0F, 3.0F, 10.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(39, 29).func_228303_a_(4.0F, -50.0F, -9.0F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			jaw2.func_78784_a(40, 28).func_228303_a_(4.0F, -47.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			jaw2.func_78784_a(40, 28).func_228303_a_(7.0F, -47.0F, -10.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			jaw2.func_78784_a(43, 33).func_228303_a_(4.0F, -51.0F, -7.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			jaw2.func_78784_a(24, 37).func_228303_a_(8.0F, -19.0F, -11.0F, 3.0F, 6.0F, 6.0F, 0.0F, false);

			jaw3 = new ModelRenderer(this);
			jaw3.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(jaw3);
			setRotationAngle(jaw3, 0.0F, 3.1416F, 0.0F);
			jaw3.func_78784_a(0, 39).func_228303_a_(2.0F, -4.0F, -8.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(0, 29).func_228303_a_(3.0F, -8.0F, -9.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(0, 18).func_228303_a_(4.0F, -13.0F, -10.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(42, 40).func_228303_a_(5.0F, -19.0F, -11.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			jaw3.func_78784_a(52, 19).func_228303_a_(6.0F, -34.0F, -12.0F, 3.0F, 15.0F, 3.0F, 0.0F, false);
			jaw3.func_78784_a(34, 16).func_228303_a_(9.0F, -34.0F, -12.0F, 3.0F, 15.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(18, 3).func_228303_a_(5.0F, -44.0F, -11.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
			jaw3.func_78784_a(0, 0).func_228303_a_(8.0F, -44.0F, -11.0F, 3.0F, 10.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(39, 29).func_228303_a_(4.0F, -50.0F, -9.0F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			jaw3.func_78784_a(40, 28).func_228303_a_(4.0F, -47.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			jaw3.func_78784_a(40, 28).func_228303_a_(7.0F, -47.0F, -10.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			jaw3.func_78784_a(43, 33).func_228303_a_(4.0F, -51.0F, -7.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			jaw3.func_78784_a(24, 37).func_228303_a_(8.0F, -19.0F, -11.0F, 3.0F, 6.0F, 6.0F, 0.0F, false);

			jaw4 = new ModelRenderer(this);
			jaw4.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(jaw4);
			setRotationAngle(jaw4, 0.0F, -1.5708F, 0.0F);
			jaw4.func_78784_a(0, 39).func_228303_a_(2.0F, -4.0F, -8.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(0, 29).func_228303_a_(3.0F, -8.0F, -9.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(0, 18).func_228303_a_(4.0F, -13.0F, -10.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(42, 40).func_228303_a_(5.0F, -19.0F, -11.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			jaw4.func_78784_a(52, 19).func_228303_a_(6.0F, -34.0F, -12.0F, 3.0F, 15.0F, 3.0F, 0.0F, false);
			jaw4.func_78784_a(34, 16).func_228303_a_(9.0F, -34.0F, -12.0F, 3.0F, 15.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(18, 3).func_228303_a_(5.0F, -44.0F, -11.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
			jaw4.func_78784_a(0, 0).func_228303_a_(8.0F, -44.0F, -11.0F, 3.0F, 10.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(39, 29).func_228303_a_(4.0F, -50.0F, -9.0F, 5.0F, 3.0F, 5.0F, 0.0F, false);
			jaw4.func_78784_a(40, 28).func_228303_a_(4.0F, -47.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			jaw4.func_78784_a(40, 28).func_228303_a_(7.0F, -47.0F, -10.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			jaw4.func_78784_a(43, 33).func_228303_a_(4.0F, -51.0F, -7.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			jaw4.func_78784_a(24, 37).func_228303_a_(8.0F, -19.0F, -11.0F, 3.0F, 6.0F, 6.0F, 0.0F, false);
		}

		/**
		 * The colour and alpha arguments are not passed on. Only body is drawn, and its four
		 * children are drawn along with it.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles, in radians, in one call. The only callers in this class are in
		 * the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwing advances as the entity walks and limbSwingAmount scales the motion, so a
		 * standing entity (amount 0) puts all four parts back at X angle 0. Example: limbSwing 0
		 * and amount 0.5 give cos 0 = 1, so jaw1 and jaw3 get 0.5 rad and jaw2 and jaw4 get -0.5
		 * rad.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The X tilt is applied inside each part's own Y turn, so each spike tips about its
			// own local axis. The -1 factor puts jaw2 and jaw4 in opposite phase to jaw1 and jaw3.
			this.jaw1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.jaw3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.jaw2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.jaw4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}
}
