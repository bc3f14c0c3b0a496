/*
 * Builds and registers the client-side look of the Lite Scrill entity. The constructor lays out a
 * box model once, and fixed parts are attached under parent parts so they move with them.
 * func_225597_a_ then recomputes a walking swing for the twelve leg holders and turns the head
 * from the animation inputs. func_225598_a_ draws only the top-level parts, so each child is drawn
 * through its parent. A registration hook pairs the model and a fixed texture with the entity
 * type, and the static addBoxHelper pair adds every box and sets its mirror flag.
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
import net.rensalor.ancient_realms3.entity.LiteScrillEntity;

@OnlyIn(Dist.CLIENT)
// Lite Scrill Rendering
public class LiteScrillRenderer {

	/**
	 * Holds the model-registry listener. registerModels is an instance method, so an instance of
	 * this class is what must receive the event.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is bound to whatever LiteScrillEntity.entity holds when this event
			// fires, so that entity type has to be set up before model registration runs.
			RenderingRegistry.registerEntityRenderingHandler(LiteScrillEntity.entity, renderManager -> {
				// Each call of the factory builds a fresh model; the third argument, 1f, is the
				// renderer's shadow size.
				return new MobRenderer(renderManager, new ModelReapingLiteScrill(), 1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this type gets the same texture, and a new
						// ResourceLocation is created on each lookup.
						return new ResourceLocation("ancient_realms3:textures/reaping_lite_scrill.png");
					}
				};
			});
		}
	}

	/**
	 * Twelve legs share one geometry: an outer holder that is only a pivot, a 12×3×3 segment and
	 * an 8×2×2 tip. Changing the leg shape means editing all twelve copies the same way.
	 */
	public static class ModelReapingLiteScrill extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer leg211;
		private final ModelRenderer Leg1;
		private final ModelRenderer bone;
		private final ModelRenderer leg212;
		private final ModelRenderer Leg2;
		private final ModelRenderer bone2;
		private final ModelRenderer leg13;
		private final ModelRenderer Leg3;
		private final ModelRenderer bone3;
		private final ModelRenderer leg14;
		private final ModelRenderer Leg4;
		private final ModelRenderer bone4;
		private final ModelRenderer leg15;
		private final ModelRenderer Leg5;
		private final ModelRenderer bone5;
		private final ModelRenderer leg16;
		private final ModelRenderer Leg6;
		private final ModelRenderer bone6;
		private final ModelRenderer leg17;
		private final ModelRenderer Leg7;
		private final ModelRenderer bone7;
		private final ModelRenderer leg18;
		private final ModelRenderer Leg8;
		private final ModelRenderer bone8;
		private final ModelRenderer leg19;
		private final ModelRenderer Leg9;
		private final ModelRenderer bone9;
		private final ModelRenderer leg110;
		private final ModelRenderer Leg10;
		private final ModelRenderer bone10;
		private final ModelRenderer leg111;
		private final ModelRenderer Leg11;
		private final ModelRenderer bone11;
		private final ModelRenderer leg112;
		private final ModelRenderer Leg12;
		private final ModelRenderer bone12;
		private final ModelRenderer head;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;

		public ModelReapingLiteScrill() {
			// The two 64s set the texture size the UV offsets below are laid out in. For example,
			// body's box at (0, 36) with size 12×22×6 spans 2×(12+6)=36 across and 6+22=28 down,
			// ending exactly at 64 in both directions.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 3.0F, 0.0F);
			// 0.6981 rad is about 40°, so the main block leans forward around its pivot at y=3.
			setRotationAngle(body, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 36, -6.0F, -13.0F, -9.0F, 12, 22, 6, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 3.0F, 0.0F);
			// A 90° tilt (1.5708 rad) lays this plate flat. bone13 and bone14 hang off it, so they
			// inherit this tilt.
			setRotationAngle(body2, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(body2, 28, 0, -6.5F, -2.0F, -13.0F, 13, 24, 5, 0.0F, false);

			bone13 = new ModelRenderer(this);
			// The pivot (0, 21, 0) is in body2's rotated frame, so this plate continues from
			// body2's far end and adds its own −10° bend.
			bone13.func_78793_a(0.0F, 21.0F, 0.0F);
			setRotationAngle(bone13, -0.1745F, 0.0F, 0.0F);
			body2.func_78792_a(bone13);
			addBoxHelper(bone13, 36, 49, -5.5F, 2.0F, -12.0F, 11, 12, 3, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 21.0F, 0.0F);
			// The −20° here, on top of bone13's −10° sibling, makes the second plate bend further
			// down than the first.
			setRotationAngle(bone14, -0.3491F, 0.0F, 0.0F);
			body2.func_78792_a(bone14);
			addBoxHelper(bone14, 42, 50, -4.5F, 14.0F, -9.0F, 9, 12, 2, 0.0F, false);

			leg211 = new ModelRenderer(this);
			// Leg holders carry no rotation of their own, because func_225597_a_ overwrites their
			// x angle every frame. The resting pose therefore lives on the child segment, and
			// holders on this side sit at x=−6 with z spaced 9 apart (1, 10, 19).
			leg211.func_78793_a(-6.0F, 14.0F, 1.0F);

			Leg1 = new ModelRenderer(this);
			Leg1.func_78793_a(0.0F, 0.0F, 0.5F);
			// A −20° z tilt raises the segment, whose box runs from x=−12 to 0, so it points
			// outward along −x.
			setRotationAngle(Leg1, 0.0F, 0.0F, -0.3491F);
			leg211.func_78792_a(Leg1);
			addBoxHelper(Leg1, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone = new ModelRenderer(this);
			// The tip pivots 6 units along and 10 down in the segment's frame and folds a further
			// −30° about z. All twelve tips use these identical numbers.
			bone.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.5236F);
			Leg1.func_78792_a(bone);
			addBoxHelper(bone, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg212 = new ModelRenderer(this);
			leg212.func_78793_a(-6.0F, 14.0F, 10.0F);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg2, 0.0F, 0.0F, -0.3491F);
			leg212.func_78792_a(Leg2);
			addBoxHelper(Leg2, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.5236F);
			Leg2.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg13 = new ModelRenderer(this);
			leg13.func_78793_a(-6.0F, 14.0F, 19.0F);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg3, 0.0F, 0.0F, -0.3491F);
			leg13.func_78792_a(Leg3);
			addBoxHelper(Leg3, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
			Leg3.func_78792_a(bone3);
			addBoxHelper(bone3, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg14 = new ModelRenderer(this);
			leg14.func_78793_a(-6.0F, 10.0F, -3.0F);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(1.0F, -1.0F, -0.5F);
			// The front legs also get x and y turns (about −55° and −10° here) so they splay
			// forward rather than straight out sideways.
			setRotationAngle(Leg4, -0.9599F, -0.1745F, -0.3491F);
			leg14.func_78792_a(Leg4);
			addBoxHelper(Leg4, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			Leg4.func_78792_a(bone4);
			addBoxHelper(bone4, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg15 = new ModelRenderer(this);
			leg15.func_78793_a(-6.0F, 4.0F, -7.0F);

			Leg5 = new ModelRenderer(this);
			Leg5.func_78793_a(1.0F, 0.0F, 0.5F);
			setRotationAngle(Leg5, -1.1345F, -0.3491F, 0.0F);
			leg15.func_78792_a(Leg5);
			addBoxHelper(Leg5, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.5236F);
			Leg5.func_78792_a(bone5);
			addBoxHelper(bone5, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg16 = new ModelRenderer(this);
			leg16.func_78793_a(-6.0F, -1.0F, -12.0F);

			Leg6 = new ModelRenderer(this);
			Leg6.func_78793_a(1.0F, 0.0F, 0.5F);
			setRotationAngle(Leg6, -1.3963F, -0.3491F, 0.0F);
			leg16.func_78792_a(Leg6);
			addBoxHelper(Leg6, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone6, 0.0F, 0.0F, -0.5236F);
			Leg6.func_78792_a(bone6);
			addBoxHelper(bone6, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg17 = new ModelRenderer(this);
			leg17.func_78793_a(6.0F, -1.0F, -11.0F);

			Leg7 = new ModelRenderer(this);
			Leg7.func_78793_a(-1.0F, 0.0F, -0.5F);
			// A 180° z turn (3.1416 rad) flips the same −x-pointing box so this leg reaches out on
			// the +x side where its holder sits.
			setRotationAngle(Leg7, -1.7453F, -0.3491F, 3.1416F);
			leg17.func_78792_a(Leg7);
			addBoxHelper(Leg7, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.5236F);
			Leg7.func_78792_a(bone7);
			addBoxHelper(bone7, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg18 = new ModelRenderer(this);
			leg18.func_78793_a(6.0F, 4.0F, -7.0F);

			Leg8 = new ModelRenderer(this);
			Leg8.func_78793_a(-1.0F, 0.0F, -0.5F);
			setRotationAngle(Leg8, -2.0071F, -0.3491F, 3.1416F);
			leg18.func_78792_a(Leg8);
			addBoxHelper(Leg8, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone8, 0.0F, 0.0F, -0.5236F);
			Leg8.func_78792_a(bone8);
			addBoxHelper(bone8, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg19 = new ModelRenderer(this);
			leg19.func_78793_a(6.0F, 9.0F, -3.0F);

			Leg9 = new ModelRenderer(this);
			Leg9.func_78793_a(-1.0F, 0.0F, -0.5F);
			setRotationAngle(Leg9, -2.1817F, -0.1745F, -2.7925F);
			leg19.func_78792_a(Leg9);
			addBoxHelper(Leg9, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.5236F);
			Leg9.func_78792_a(bone9);
			addBoxHelper(bone9, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg110 = new ModelRenderer(this);
			leg110.func_78793_a(6.0F, 14.0F, 1.0F);

			Leg10 = new ModelRenderer(this);
			Leg10.func_78793_a(0.0F, 0.0F, 0.5F);
			// The +x rear legs use 180° about x with −160° about z instead, which mirrors Leg1's
			// −20° lift onto the other side.
			setRotationAngle(Leg10, 3.1416F, 0.0F, -2.7925F);
			leg110.func_78792_a(Leg10);
			addBoxHelper(Leg10, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone10, 0.0F, 0.0F, -0.5236F);
			Leg10.func_78792_a(bone10);
			addBoxHelper(bone10, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg111 = new ModelRenderer(this);
			leg111.func_78793_a(6.0F, 14.0F, 10.0F);

			Leg11 = new ModelRenderer(this);
			Leg11.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg11, 3.1416F, 0.0F, -2.7925F);
			leg111.func_78792_a(Leg11);
			addBoxHelper(Leg11, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.5236F);
			Leg11.func_78792_a(bone11);
			addBoxHelper(bone11, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			leg112 = new ModelRenderer(this);
			leg112.func_78793_a(6.0F, 14.0F, 19.0F);

			Leg12 = new ModelRenderer(this);
			Leg12.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg12, 3.1416F, 0.0F, -2.7925F);
			leg112.func_78792_a(Leg12);
			addBoxHelper(Leg12, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone12, 0.0F, 0.0F, -0.5236F);
			Leg12.func_78792_a(bone12);
			addBoxHelper(bone12, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false);

			head = new ModelRenderer(this);
			// The head pivot (0, −3, −14) sits ahead of the body. Its x and y angles are replaced
			// each frame, so the tilted spikes are kept on children.
			head.func_78793_a(0.0F, -3.0F, -14.0F);
			addBoxHelper(head, 0, 10, -2.0F, -6.0F, -7.0F, 4, 6, 10, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			// The spike leans 10° back and 15° (0.2618 rad) to one side, and bone16 uses −15° so
			// the pair splay symmetrically.
			setRotationAngle(bone15, 0.1745F, 0.0F, 0.2618F);
			head.func_78792_a(bone15);
			addBoxHelper(bone15, 2, 8, -0.5F, -12.25F, 2.0F, 2, 10, 2, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone16, 0.1745F, 0.0F, -0.2618F);
			head.func_78792_a(bone16);
			addBoxHelper(bone16, 2, 8, -1.5F, -12.0F, 2.0F, 2, 10, 2, 0.0F, false);
		}

		/**
		 * Only parts that were never attached to another part are drawn here; bone13/bone14, the
		 * Leg and tip segments, and bone15/bone16 appear through their parents. A new part that is
		 * neither attached nor listed here will not show.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg211.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg212.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg14.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg15.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg16.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg17.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg18.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg19.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg110.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg111.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg112.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles in radians straight onto the part, replacing any earlier values
		 * rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Poses the model from the animation inputs. Only holder x angles and head angles change,
		 * so every constructor tilt on child parts survives.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each holder swings by cos(limbSwing) × ±1 × limbSwingAmount radians. For example,
			// limbSwing=0 and amount 0.5 give ±0.5 rad, and at limbSwing=π/2 every leg passes
			// through 0. The sign picks which legs move together, pairing opposite phases on each
			// side.
			this.leg110.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg111.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			this.leg211.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg112.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.leg212.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg14.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing degrees by 180/π converts to radians; a netHeadYaw of 90 gives about 1.5708
			// rad.
			head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head.field_78795_f = headPitch / (180f / (float) Math.PI);

			this.leg13.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg16.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.leg15.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg18.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.leg17.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg19.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has, so after one mirrored box, later boxes on
	 * the same part stay mirrored until the flag is changed.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so the new box picks it up, and it stays set on
		// the part afterwards. Texture offsets are taken first here but passed last to
		// func_217178_a, with an empty string as the first argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
