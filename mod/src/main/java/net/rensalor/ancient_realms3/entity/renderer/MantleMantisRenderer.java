/*
 * Supplies the client-side model and renderer for MantleMantisEntity. registerModels runs on a
 * model-registry event and gives RenderingRegistry a factory that pairs a MobRenderer with a new
 * ModelMantleMantis and one fixed texture. The model's constructor builds eight parentless parts:
 * body, leg1 to leg4, arm1, arm2 and head. It hangs tilted cube_r boxes under them through
 * setRotationAngle and the shared addBoxHelper. func_225597_a_ writes the head and limb angles
 * into those parts and func_225598_a_ draws them, so a pose only shows if the first runs before
 * the second.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MantleMantisEntity;

@OnlyIn(Dist.CLIENT)
public class MantleMantisRenderer {
	/**
	 * registerModels is an instance method, so it only runs if an instance of this handler is
	 * registered on an event bus; registering the class object alone reaches only static handlers.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is called with the render manager whenever the renderer is built, and
			// each call makes its own MobRenderer and model; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(MantleMantisEntity.entity, renderManager -> {
				MobRenderer customRender = new MobRenderer(renderManager, new MantleMantisRenderer.ModelMantleMantis(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/mantle_mantis.png");
					}
				};
				return customRender;
			});
		}
	}

	/**
	 * Only the parentless parts are drawn directly. Every cube_r renderer is added as a child of
	 * one of them, so it inherits that part's pivot and animated rotation on top of its own fixed
	 * tilt.
	 */
	public static class ModelMantleMantis extends EntityModel {
		private final net.minecraft.client.renderer.model.ModelRenderer body;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r1;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r2;
		private final net.minecraft.client.renderer.model.ModelRenderer leg1;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r3;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r4;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r5;
		private final net.minecraft.client.renderer.model.ModelRenderer leg2;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r6;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r7;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r8;
		private final net.minecraft.client.renderer.model.ModelRenderer arm1;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r9;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r10;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r11;
		private final net.minecraft.client.renderer.model.ModelRenderer arm2;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r12;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r13;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r14;
		private final net.minecraft.client.renderer.model.ModelRenderer leg3;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r15;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r16;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r17;
		private final net.minecraft.client.renderer.model.ModelRenderer leg4;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r18;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r19;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r20;
		private final net.minecraft.client.renderer.model.ModelRenderer head;
		private final net.minecraft.client.renderer.model.ModelRenderer cube_r21;

		public ModelMantleMantis() {
			// Texture size is set first because each ModelRenderer built from this model reads it
			// on construction. With 48 by 48, the head box at offset (0, 42) sized 6, 3, 3 spans v
			// from 42 to 42 + 3 + 3 = 48, exactly the bottom edge.
			field_78090_t = 48;
			field_78089_u = 48;

			body = new net.minecraft.client.renderer.model.ModelRenderer(this);
			// body has no box of its own and its rotation is never changed, so it only places
			// cube_r1 and cube_r2; their pivots are offsets from (0, 23, 0).
			body.func_78793_a(0.0F, 23.0F, 0.0F);


			cube_r1 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, -16.0F, -3.25F);
			body.func_78792_a(cube_r1);
			// Angles are in radians: -1.2217 is about -70 degrees about x, applied to the box
			// around this child's pivot.
			setRotationAngle(cube_r1, -1.2217F, 0.0F, 0.0F);
			// Arguments are texture offset (20, 19), box corner (-2, -2, 0) relative to the pivot,
			// size 2 by 2 by 12, growth 0 and mirror false; the helper writes the mirror flag
			// before adding the box.
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r1, 20, 19, -2.0F, -2.0F, 0.0F, 2, 2, 12, 0.0F, false);

			cube_r2 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r2.func_78793_a(1.5F, -5.0F, 0.0F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3927F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r2, 18, 33, -3.0F, -3.0F, 0.0F, 3, 3, 12, 0.0F, false);

			leg1 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			leg1.func_78793_a(0.0F, 19.0F, 4.0F);


			cube_r3 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r3.func_78793_a(1.75F, 2.0F, 0.0F);
			leg1.func_78792_a(cube_r3);
			// leg1's segments rotate only about z, so they splay in the x-y plane. cube_r4's
			// +0.829 (about 47.5 degrees) against cube_r3's -0.3927 (22.5 degrees) bends the two
			// the opposite way from almost the same pivot.
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r3, 0, 0, -1.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

			cube_r4 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r4.func_78793_a(1.75F, 2.0F, -0.25F);
			leg1.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.829F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r4, 0, 15, -1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

			cube_r5 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r5.func_78793_a(7.0F, 5.0F, 0.0F);
			leg1.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.1745F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r5, 3, 24, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			leg2 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			leg2.func_78793_a(0.0F, 18.0F, 1.0F);


			cube_r6 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r6.func_78793_a(2.5F, 2.0F, -1.25F);
			leg2.func_78792_a(cube_r6);
			// leg2 follows leg1's layout from pivot (0, 18, 1), but this segment also leans
			// -0.2182 about x, and the outer segment cube_r8 is 9 tall instead of 7.
			setRotationAngle(cube_r6, -0.2182F, 0.0F, -0.5236F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r6, 0, 0, -1.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

			cube_r7 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r7.func_78793_a(2.5F, 2.0F, -1.25F);
			leg2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, 0.6109F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r7, 0, 15, -1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

			cube_r8 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r8.func_78793_a(7.75F, 6.0F, -1.0F);
			leg2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, -0.1745F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r8, 3, 24, -1.0F, -9.0F, 0.0F, 1, 9, 1, 0.0F, false);

			arm1 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			// arm1 and arm2 share pivot (0, 10, -1) and identical child boxes, differing only in
			// child x (2 against -1), so the animation turns both about the same point.
			arm1.func_78793_a(0.0F, 10.0F, -1.0F);


			cube_r9 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r9.func_78793_a(2.0F, 11.25F, -8.15F);
			arm1.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r9, 14, 7, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);

			cube_r10 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r10.func_78793_a(2.0F, 6.15F, -7.5F);
			arm1.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.3927F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r10, 14, 0, -1.0F, -2.0F, 0.0F, 1, 2, 5, 0.0F, false);

			cube_r11 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r11.func_78793_a(2.0F, 6.0F, -3.0F);
			arm1.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.3927F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r11, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			arm2 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			arm2.func_78793_a(0.0F, 10.0F, -1.0F);


			cube_r12 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r12.func_78793_a(-1.0F, 11.25F, -8.15F);
			arm2.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.0873F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r12, 14, 7, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);

			cube_r13 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r13.func_78793_a(-1.0F, 6.15F, -7.5F);
			arm2.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -0.3927F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r13, 14, 0, -1.0F, -2.0F, 0.0F, 1, 2, 5, 0.0F, false);

			cube_r14 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r14.func_78793_a(-1.0F, 6.0F, -3.0F);
			arm2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.3927F, 0.0F, 0.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r14, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			leg3 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			// leg3 mirrors leg2 across x = 0: it has the same pivot, its child pivot x and z
			// angles are negated, and its boxes start at x 0 instead of -1. For example, cube_r6's
			// box covers x 1.5 to 2.5 before rotation and cube_r15's covers -2.5 to -1.5.
			leg3.func_78793_a(0.0F, 18.0F, 1.0F);


			cube_r15 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r15.func_78793_a(-2.5F, 2.0F, -1.25F);
			leg3.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.2182F, 0.0F, 0.5236F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r15, 0, 0, 0.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

			cube_r16 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r16.func_78793_a(-2.5F, 2.0F, -1.25F);
			leg3.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0F, 0.0F, -0.6109F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r16, 0, 15, 0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

			cube_r17 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r17.func_78793_a(-7.75F, 6.0F, -1.0F);
			leg3.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.0F, 0.0F, 0.1745F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r17, 3, 24, 0.0F, -9.0F, 0.0F, 1, 9, 1, 0.0F, false);

			leg4 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			// leg4 mirrors leg1 the same way around pivot (0, 19, 4).
			leg4.func_78793_a(0.0F, 19.0F, 4.0F);


			cube_r18 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r18.func_78793_a(-1.75F, 2.0F, 0.0F);
			leg4.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0F, 0.0F, 0.3927F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r18, 0, 0, 0.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

			cube_r19 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r19.func_78793_a(-1.75F, 2.0F, -0.25F);
			leg4.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 0.0F, 0.0F, -0.829F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r19, 0, 15, 0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

			cube_r20 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r20.func_78793_a(-7.0F, 5.0F, 0.0F);
			leg4.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 0.0F, 0.0F, 0.1745F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r20, 3, 24, 0.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			head = new net.minecraft.client.renderer.model.ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, -2.0F);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) head, 0, 42, -3.0F, -3.0F, -2.0F, 6, 3, 3, 0.0F, false);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) head, 3, 37, -1.5F, -2.0F, -5.0F, 3, 2, 3, 0.0F, false);

			cube_r21 = new net.minecraft.client.renderer.model.ModelRenderer(this);
			cube_r21.func_78793_a(-1.5F, -1.0F, 0.0F);
			head.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, -0.3927F, 0.0F, 0.0F);
			// Both boxes on cube_r21 share its -0.3927 tilt. At x -1 and 3 from pivot x -1.5 they
			// cover -2.5 to -1.5 and 1.5 to 2.5, symmetric about the head's centre line, and both
			// read texture offset (0, 0).
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r21, 0, 0, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper((net.minecraft.client.renderer.model.ModelRenderer) cube_r21, 0, 0, 3.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the eight parentless parts are rendered here and each draws its cube_r
			// children, so listing a child as well would draw it twice; all get the same matrix
			// stack, light, overlay and colour.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(net.minecraft.client.renderer.model.ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields outright. It is called only from the constructor
			// for the fixed cube_r tilts, while func_225597_a_ writes the top-level parts' fields
			// directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Turns the head toward the look direction and swings legs and arms with the walk cycle
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180 / pi, about 57.2958, converts degrees to radians, so a netHeadYaw of
			// 45 gives about 0.785.
			head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// leg1 and leg3 have children on opposite x sides and pivots at z 4 and 1, and they
			// get factor +1, while leg2 and leg4 get -1. Diagonal legs therefore swing together
			// and against the other pair. Every limb angle is scaled by limbSwingAmount, so a
			// value of 0 leaves all of them at 0.
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms use rate 0.6662 instead of 1, and only arm1 adds pi to its argument. Like
			// the legs, they set only the x rotation, which replaces the value from the previous
			// call.
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added and stays set afterwards, so a later call on
		// the same renderer through the shorter overload inherits it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
