/*
 * Defines and registers the client-side look of the sleeping hell wasp queen: a fixed, hand-posed
 * part tree plus the renderer that draws it with one texture. When the model registry event fires,
 * the handler registers a factory that builds a MobRenderer around a fresh
 * Modelhellwaspqueen_asleep. The model constructor builds every part once and hangs it under the
 * single root fullbody, each child placed and rotated relative to its parent's frame. Rendering
 * draws only that root, and the pose never changes after construction because the per-frame angle
 * hook is empty.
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
import net.rensalor.ancient_realms3.entity.AbadonHellWaspQueenSleepingEntity;

/**
 * Marked client-only through Forge's distribution marker, so this type is meant to exist only on
 * the client side, where rendering classes live.
 */
@OnlyIn(Dist.CLIENT)
public class AbadonHellWaspQueenSleepingRenderer {
	/**
	 * Holds the event listener that ties the entity type to its renderer; its method is an
	 * instance method, so it only runs once an instance of this class is subscribed to an event
	 * bus.
	 */
	public static class ModelRegisterHandler {

		/**
		 * Runs when the model registry event fires and registers the factory for the entity type.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: Forge calls it with the render manager to create the
			// renderer, so the model and renderer are built then, not at registration time.
			RenderingRegistry.registerEntityRenderingHandler(AbadonHellWaspQueenSleepingEntity.entity, renderManager -> {
				// The anonymous subclass exists only to supply the texture; 0.4F is the shadow
				// radius passed to MobRenderer.
				return new MobRenderer(renderManager, new Modelhellwaspqueen_asleep(), 0.4F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The concatenation yields the location
						// ancient_realms3:textures/hellwasp_queen_asleep.png, namespace before the
						// colon and path after it.
						return new ResourceLocation(("ancient_realms3:textures/" + "hellwasp_queen_asleep" + ".png"));
					}
				};
			});
		}

	}
	/**
	 * Static pose model for the entity; all geometry is built in the constructor and nothing is
	 * changed per frame.
	 */
	public static class Modelhellwaspqueen_asleep extends EntityModel<Entity> {
		/**
		 * Each field holds one node of the part tree and is assigned exactly once in the
		 * constructor, as Java requires for final fields. Nodes whose names start with cube_r
		 * mostly exist to add a rotation to the boxes they carry, and several of them sit at their
		 * parent's pivot (0,0,0).
		 */
		private final ModelRenderer fullbody;
		private final ModelRenderer rightLeg3;
		private final ModelRenderer bone30;
		private final ModelRenderer bone31;
		private final ModelRenderer bone32;
		private final ModelRenderer bone33;
		private final ModelRenderer bone34;
		private final ModelRenderer rightLeg2;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone27;
		private final ModelRenderer bone28;
		private final ModelRenderer bone29;
		private final ModelRenderer rightLeg1;
		private final ModelRenderer bone24;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer LeftLeg3;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer LeftLeg1;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer head;
		private final ModelRenderer bone15;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer bone35;
		private final ModelRenderer cube_r7;
		private final ModelRenderer bone36;
		private final ModelRenderer cube_r8;
		private final ModelRenderer bone37;
		private final ModelRenderer cube_r9;
		private final ModelRenderer bone38;
		private final ModelRenderer cube_r10;
		private final ModelRenderer body;
		private final ModelRenderer cube_r11;
		private final ModelRenderer Wing1;
		private final ModelRenderer Wing3;
		private final ModelRenderer Wing2;
		private final ModelRenderer Wing4;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r14;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r15;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r16;
		private final ModelRenderer bone5;
		private final ModelRenderer cube_r17;

		public Modelhellwaspqueen_asleep() {
			// The texture sheet is 160 by 128 pixels, and every UV offset plus box footprint below
			// must fit inside it, or the faces sample outside the image.
			field_78090_t = 160;
			field_78089_u = 128;

			// The root of the tree; its pivot and rotation move every other part, because the
			// render method draws only this node.
			fullbody = new ModelRenderer(this);
			fullbody.func_78793_a(0.0F, 21.0F, -7.0F);
			// 0.2182 radians is about 12.5 degrees, tilting the whole creature forward or back
			// around the X axis.
			setRotationAngle(fullbody, 0.2182F, 0.0F, 0.0F);


			// The right leg groups carry no box of their own; they only set where their segments
			// attach relative to fullbody.
			rightLeg3 = new ModelRenderer(this);
			rightLeg3.func_78793_a(2.5F, -11.05F, -4.1F);
			fullbody.func_78792_a(rightLeg3);


			bone30 = new ModelRenderer(this);
			// Pivot values of a child are expressed in the parent's coordinate frame, so this
			// offset is measured from rightLeg3's pivot, not from the model origin.
			bone30.func_78793_a(2.3F, 4.242F, -0.1335F);
			rightLeg3.func_78792_a(bone30);
			// 0.5236 rad is 30 degrees and -2.81 rad is about -161 degrees, nearly a half turn
			// around Y, which swings the segments built with negative X extents over to the right
			// side.
			setRotationAngle(bone30, 0.5236F, -2.81F, 0.0F);


			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(-0.2561F, -0.3318F, -2.0393F);
			bone30.func_78792_a(bone31);
			setRotationAngle(bone31, -0.1745F, 0.0F, 0.6545F);
			// The texture offset must be chosen before the box is added, since the box takes its
			// UVs from the current offset. A box of width 8, height 2 and depth 2 covers 2*(8+2) =
			// 20 pixels across and 2+2 = 4 down, so from (21,24) it spans x 21..41 and y 24..28.
			bone31.func_78784_a(21, 24).func_228303_a_(-7.9261F, -2.7794F, 0.3703F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone32 = new ModelRenderer(this);
			bone32.func_78793_a(0.45F, -1.183F, -1.549F);
			bone30.func_78792_a(bone32);
			setRotationAngle(bone32, -0.1745F, 0.0F, 0.6545F);
			bone32.func_78784_a(27, 33).func_228303_a_(-1.7094F, -4.8403F, -0.1482F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone33 = new ModelRenderer(this);
			// This segment's pivot lies far out from its parent (-20.5 in X), and its box then
			// extends from that pivot, so the long segment is placed by the pivot rather than by
			// the box origin.
			bone33.func_78793_a(-20.5F, 2.1609F, -3.7627F);
			bone30.func_78792_a(bone33);
			setRotationAngle(bone33, -0.1571F, 0.0F, 1.0472F);
			bone33.func_78784_a(39, 26).func_228303_a_(0.0F, -16.9566F, -0.2462F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone34 = new ModelRenderer(this);
			bone34.func_78793_a(-24.5183F, 10.0807F, 1.9797F);
			bone30.func_78792_a(bone34);
			setRotationAngle(bone34, -0.1745F, -0.1309F, 0.1745F);
			bone34.func_78784_a(47, 27).func_228303_a_(1.2637F, -7.3089F, -7.0518F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			rightLeg2 = new ModelRenderer(this);
			rightLeg2.func_78793_a(2.25F, -9.8F, 0.5F);
			fullbody.func_78792_a(rightLeg2);


			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(2.5F, 5.192F, 0.1165F);
			rightLeg2.func_78792_a(bone25);
			// 3.1416 rad is a half turn about Y, mapping (x, z) to (-x, -z). The segment boxes
			// below reuse the left-leg box shapes and UVs (21,24), (27,33), (39,26), (47,27), and
			// this flip puts a box extending to -7.9 in X on the +X side.
			setRotationAngle(bone25, 0.0F, 3.1416F, 0.0F);


			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(-0.25F, -0.2745F, -1.9575F);
			bone25.func_78792_a(bone26);
			setRotationAngle(bone26, -0.1745F, 0.0F, 0.6807F);
			bone26.func_78784_a(21, 24).func_228303_a_(-7.9261F, -2.7794F, 0.3703F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(0.45F, -1.183F, -1.549F);
			bone25.func_78792_a(bone27);
			setRotationAngle(bone27, -0.1745F, 0.0F, 0.6545F);
			bone27.func_78784_a(27, 33).func_228303_a_(-1.7094F, -4.8403F, -0.1482F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(-14.5F, 8.1609F, -3.9627F);
			bone25.func_78792_a(bone28);
			setRotationAngle(bone28, -0.1745F, 0.0F, 0.48F);
			bone28.func_78784_a(39, 26).func_228303_a_(0.0F, -16.9566F, -0.2462F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(-17.5F, 16.2524F, 2.025F);
			bone25.func_78792_a(bone29);
			setRotationAngle(bone29, -0.1745F, -0.1309F, 0.1745F);
			bone29.func_78784_a(47, 27).func_228303_a_(1.1842F, -7.4312F, -7.314F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			rightLeg1 = new ModelRenderer(this);
			rightLeg1.func_78793_a(2.5F, -11.5F, 6.5F);
			fullbody.func_78792_a(rightLeg1);
			// A 30 degree tilt about X, applied before the segment rotations, because a parent's
			// rotation is applied to everything attached beneath it.
			setRotationAngle(rightLeg1, 0.5236F, 0.0F, 0.0F);


			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(2.25F, 4.192F, 0.2165F);
			rightLeg1.func_78792_a(bone24);
			setRotationAngle(bone24, 0.0F, 3.1416F, 0.0F);


			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(0.0F, -0.0245F, -1.4575F);
			bone24.func_78792_a(bone20);
			setRotationAngle(bone20, -0.1745F, 0.0F, 1.1781F);
			bone20.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(0.75F, -0.683F, -1.549F);
			bone24.func_78792_a(bone21);
			setRotationAngle(bone21, -0.1745F, 0.0F, 0.6545F);
			bone21.func_78784_a(27, 33).func_228303_a_(-1.8017F, -4.1499F, -0.0264F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(-7.5F, 7.6609F, -3.6627F);
			bone24.func_78792_a(bone22);
			setRotationAngle(bone22, -0.1658F, 0.0F, 0.2618F);
			bone22.func_78784_a(39, 26).func_228303_a_(-0.3411F, -17.1029F, -0.0747F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(-9.15F, 15.9926F, 2.475F);
			bone24.func_78792_a(bone23);
			setRotationAngle(bone23, -0.1745F, 0.0F, 0.0611F);
			bone23.func_78784_a(47, 27).func_228303_a_(1.1812F, -7.4953F, -7.2374F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			// Pivot at X -2.5 mirrors rightLeg1's X 2.5 with the same Y, Z and 30 degree tilt, so
			// this pair of legs hangs symmetrically.
			LeftLeg3 = new ModelRenderer(this);
			LeftLeg3.func_78793_a(-2.5F, -11.5F, 6.5F);
			fullbody.func_78792_a(LeftLeg3);
			setRotationAngle(LeftLeg3, 0.5236F, 0.0F, 0.0F);


			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-2.5F, 4.5F, -0.25F);
			LeftLeg3.func_78792_a(bone16);
			setRotationAngle(bone16, 0.1745F, 0.0F, 1.1781F);
			bone16.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(-1.5F, 3.5F, -0.25F);
			LeftLeg3.func_78792_a(bone17);
			setRotationAngle(bone17, 0.1745F, 0.0F, 0.6545F);
			bone17.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-10.0F, 12.134F, 2.134F);
			LeftLeg3.func_78792_a(bone18);
			setRotationAngle(bone18, 0.1745F, 0.0F, 0.2618F);
			bone18.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-11.25F, 23.817F, 3.567F);
			LeftLeg3.func_78792_a(bone19);
			setRotationAngle(bone19, 0.1745F, 0.0F, 0.0611F);
			bone19.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 1.25F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(-3.0F, -9.5F, -1.75F);
			fullbody.func_78792_a(LeftLeg2);
			// -0.6545 rad (about -37.5 degrees) about X and -0.3491 rad (about -20 degrees) about
			// Y angle this middle leg differently from its neighbours.
			setRotationAngle(LeftLeg2, -0.6545F, -0.3491F, 0.0F);


			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-2.0F, 3.5F, -1.0F);
			LeftLeg2.func_78792_a(bone11);
			setRotationAngle(bone11, 0.1745F, 0.0F, 0.6545F);
			bone11.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-1.0F, 2.5F, -1.0F);
			LeftLeg2.func_78792_a(bone12);
			setRotationAngle(bone12, 0.1745F, 0.0F, 0.6545F);
			bone12.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-23.0F, 2.5F, 1.75F);
			LeftLeg2.func_78792_a(bone13);
			setRotationAngle(bone13, 0.1745F, 0.0F, 1.2217F);
			bone13.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-26.0F, 14.5F, 4.25F);
			LeftLeg2.func_78792_a(bone14);
			setRotationAngle(bone14, 0.1745F, 0.0F, 0.1309F);
			bone14.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			// No rotation is set here, so this group keeps the rotation it inherits from fullbody
			// and only offsets its segments.
			LeftLeg1 = new ModelRenderer(this);
			LeftLeg1.func_78793_a(-2.0F, -10.0F, 0.2F);
			fullbody.func_78792_a(LeftLeg1);


			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-3.0F, 5.0F, 0.05F);
			LeftLeg1.func_78792_a(bone9);
			setRotationAngle(bone9, 0.1745F, 0.0F, 0.6545F);
			bone9.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-2.0F, 4.0F, 0.05F);
			LeftLeg1.func_78792_a(bone10);
			setRotationAngle(bone10, 0.1745F, 0.0F, 0.6545F);
			bone10.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-18.0F, 14.0F, 2.8F);
			LeftLeg1.func_78792_a(bone7);
			setRotationAngle(bone7, 0.1745F, 0.0F, 0.48F);
			bone7.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-20.0F, 25.0F, 5.3F);
			LeftLeg1.func_78792_a(bone8);
			setRotationAngle(bone8, 0.1745F, 0.0F, 0.1309F);
			bone8.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

			// The head group has no box of its own; bone15 below carries the actual head pieces
			// with its own pivot and rotation.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -14.0F, -5.0F);
			fullbody.func_78792_a(head);


			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(5.0F, 9.0F, 0.0F);
			head.func_78792_a(bone15);
			// Rotations combine down the chain: anything under bone15 also gets fullbody's tilt
			// plus these three angles.
			setRotationAngle(bone15, 0.3927F, -0.2182F, 0.1309F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, -3.0F, -1.0F);
			bone15.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
			// Both boxes take the same UV block at (32,0), so the two identical 3x8x3 pieces, 9
			// units apart in X, show the same texture.
			cube_r1.func_78784_a(32, 0).func_228303_a_(-3.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			cube_r1.func_78784_a(32, 0).func_228303_a_(-12.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, -12.0F, 1.5F);
			bone15.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 23).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-6.75F, 2.4432F, 2.6761F);
			bone15.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0873F);
			cube_r3.func_78784_a(34, 75).func_228303_a_(-1.75F, 0.4763F, -1.9574F, 3.0F, 1.0F, 4.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-3.25F, 2.4432F, 2.6761F);
			bone15.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.0873F, 0.0F, -0.1745F);
			cube_r4.func_78784_a(48, 75).func_228303_a_(-1.0F, 0.4763F, -1.9574F, 3.0F, 1.0F, 4.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-6.75F, 2.4432F, 2.6761F);
			bone15.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.0873F, 0.0F, 0.0F);
			// Again two equal 4x4x5 boxes with different UV offsets, so the two sides can be
			// painted differently on the sheet.
			cube_r5.func_78784_a(26, 66).func_228303_a_(-2.25F, -3.4763F, -2.5426F, 4.0F, 4.0F, 5.0F, 0.0F, false);
			cube_r5.func_78784_a(44, 66).func_228303_a_(2.0F, -3.4763F, -2.5426F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone15.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
			// The largest head block, 10x12x6, sits at cube_r6's zero pivot, so only the -0.0873
			// rad (about -5 degree) tilt separates it from bone15's frame.
			cube_r6.func_78784_a(0, 0).func_228303_a_(-10.0F, -13.0F, 0.0F, 10.0F, 12.0F, 6.0F, 0.0F, false);

			bone35 = new ModelRenderer(this);
			bone35.func_78793_a(2.5F, 0.6944F, -1.6257F);
			bone15.func_78792_a(bone35);
			// bone35 and bone37 turn by +0.6109 and -0.6109 rad about Y, a mirrored pair; each has
			// a child turned a further ±0.6545 rad about Y, and all four carry the same 1x1x10
			// box.
			setRotationAngle(bone35, -0.1745F, -0.6109F, 0.0F);


			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone35.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.0873F, 0.0F, 0.0F);
			cube_r7.func_78784_a(22, 11).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

			bone36 = new ModelRenderer(this);
			bone36.func_78793_a(-1.8996F, -0.2862F, -2.8053F);
			bone35.func_78792_a(bone36);
			setRotationAngle(bone36, 0.3491F, -0.6545F, 0.0436F);


			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone36.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.0873F, 0.0F, 0.0F);
			cube_r8.func_78784_a(34, 1).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

			bone37 = new ModelRenderer(this);
			bone37.func_78793_a(-7.3F, 0.6154F, -5.5809F);
			bone15.func_78792_a(bone37);
			setRotationAngle(bone37, -0.1745F, 0.6109F, 0.0F);


			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone37.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
			cube_r9.func_78784_a(22, 11).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

			bone38 = new ModelRenderer(this);
			bone38.func_78793_a(-0.6564F, -0.2387F, -6.8127F);
			bone37.func_78792_a(bone38);
			setRotationAngle(bone38, 0.3491F, 0.6545F, 0.0436F);


			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone38.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.0873F, 0.0F, 0.0F);
			cube_r10.func_78784_a(34, 1).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 2.0F);
			fullbody.func_78792_a(body);


			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(4.5F, -8.0F, 0.75F);
			body.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 1.2654F, 0.0F, 0.0F);
			// A 9x9x9 cube rotated 1.2654 rad (about 72.5 degrees) about X forms the forward body
			// block.
			cube_r11.func_78784_a(0, 30).func_228303_a_(-9.0F, -9.0F, 0.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			Wing1 = new ModelRenderer(this);
			Wing1.func_78793_a(3.0F, -18.0F, -3.0F);
			body.func_78792_a(Wing1);
			setRotationAngle(Wing1, -0.3491F, 0.2618F, 0.1745F);
			// A 10x1x41 box covers 2*(10+41) = 102 pixels across and 41+1 = 42 down, so at (26,50)
			// it uses x 26..128 and y 50..92, inside the 160x128 sheet.
			Wing1.func_78784_a(26, 50).func_228303_a_(0.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

			Wing3 = new ModelRenderer(this);
			Wing3.func_78793_a(3.0F, -17.0F, 2.0F);
			body.func_78792_a(Wing3);
			setRotationAngle(Wing3, -0.4363F, 1.0036F, 0.1745F);
			// Shares Wing1's UV block, box and tilt; only the pivot and the Y turn of 1.0036 rad
			// (about 57.5 degrees) differ.
			Wing3.func_78784_a(26, 50).func_228303_a_(0.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

			Wing2 = new ModelRenderer(this);
			Wing2.func_78793_a(-3.0F, -18.0F, -3.0F);
			body.func_78792_a(Wing2);
			setRotationAngle(Wing2, -0.3491F, -0.2618F, -0.1745F);
			// The box starts at X -10 instead of 0, so it extends to the left of its pivot; its UV
			// block at (26,7) spans y 7..49 and does not overlap Wing1's y 50..92.
			Wing2.func_78784_a(26, 7).func_228303_a_(-10.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

			Wing4 = new ModelRenderer(this);
			Wing4.func_78793_a(-3.0F, -17.0F, 2.0F);
			body.func_78792_a(Wing4);
			// The Y turn here is -0.9599 rad (about -55 degrees), while Wing3 uses 1.0036 rad, so
			// the left and right rear pieces are not exact mirror images.
			setRotationAngle(Wing4, -0.4363F, -0.9599F, -0.1745F);
			Wing4.func_78784_a(26, 7).func_228303_a_(-10.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -9.0F, 2.0F);
			body.func_78792_a(bone);
			// Start of a chain, bone to bone2 to bone3 to bone4 to bone5, where each link is
			// placed in the previous link's frame, so changing an early pivot or angle moves every
			// later segment.
			setRotationAngle(bone, 0.1309F, 0.0F, 0.0F);


			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 2.0F, 6.0F);
			bone.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.9163F, 0.0F, 0.0F);
			cube_r12.func_78784_a(80, 107).func_228303_a_(-10.0F, -0.1808F, -5.5736F, 12.0F, 9.0F, 12.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 2.0F, 6.0F);
			bone.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 1.0036F, 0.0F, 0.0F);
			cube_r13.func_78784_a(0, 49).func_228303_a_(-7.5F, -8.1808F, -2.5736F, 7.0F, 9.0F, 8.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 12.0F, 11.0F);
			bone.func_78792_a(bone2);
			// Rotations add along the chain: cube_r14 ends up turned 0.1309 + 0.2182 + 0.9599 =
			// 1.309 rad about X relative to body, as all three turns are about the same axis with
			// no other angles set.
			setRotationAngle(bone2, 0.2182F, 0.0F, 0.0F);


			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.9599F, 0.0F, 0.0F);
			// An 18x17x18 box covers 2*(18+18) = 72 pixels across, so from x 88 it ends exactly at
			// 160, the sheet's full width; any larger offset or box would run off the texture.
			cube_r14.func_78784_a(88, 0).func_228303_a_(-13.0F, -1.0495F, -3.9104F, 18.0F, 17.0F, 18.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 2.2627F, 10.3244F);
			bone2.func_78792_a(bone3);
			// A small negative turn (-0.1309 rad) partly undoes the chain's accumulated X rotation
			// before the next segments.
			setRotationAngle(bone3, -0.1309F, 0.0F, 0.0F);


			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.8727F, 0.0F, 0.0F);
			cube_r15.func_78784_a(112, 53).func_228303_a_(-10.0F, 4.9914F, -3.7482F, 12.0F, 5.0F, 12.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 1.0F, -1.0F);
			// Only a translation, no rotation, so bone4 shifts the later segments without
			// reorienting them.
			bone3.func_78792_a(bone4);


			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.6981F, 0.0F, 0.0F);
			cube_r16.func_78784_a(120, 70).func_228303_a_(-9.0F, 8.5536F, 0.3902F, 10.0F, 6.0F, 10.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone5 has a zero pivot and no rotation, so it adds no transform and cube_r17 is
			// placed as if attached directly to bone4.
			bone4.func_78792_a(bone5);


			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.4363F, 0.0F, 0.0F);
			cube_r17.func_78784_a(136, 86).func_228303_a_(-7.0F, 11.7924F, 6.2306F, 6.0F, 4.0F, 6.0F, 0.0F, false);
		}

		/**
		 * Renders the whole creature by drawing the root; every other node is reached through the
		 * child links made in the constructor, so a part not attached under fullbody would never
		 * appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			fullbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites, not adds to, the X, Y and Z rotations of the given part, in radians; the
		 * rotation turns the part about its pivot.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so movement, age and head angles never change the pose and the model always
		 * shows the pose set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {
		}
	}
}
