/*
 * Builds the client-side model for the queen moctos entity and registers a renderer for it. On the
 * model registry event, ModelRegisterHandler binds the entity type to a factory that makes a
 * MobRenderer with a fresh ModelMoctos_Queen and one fixed texture. The model's constructor builds
 * a body tree and 24 leg trees out of ModelRenderer parts. It adds boxes through the two static
 * addBoxHelper overloads and fixed angles through setRotationAngle. On each call, func_225597_a_
 * writes a swing value into every RealLeg root, and func_225598_a_ draws body and the 24 roots,
 * whose linked children carry the rest of the geometry.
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
import net.rensalor.ancient_realms3.entity.QueenMoctosEntity;

/**
 * Has no state of its own, only nested types and static helpers. Because ModelMoctos_Queen is
 * nested inside it, that class calls the addBoxHelper overloads at the bottom without qualifying
 * them.
 */
@OnlyIn(Dist.CLIENT)
public class QueenMoctosRenderer {
	/**
	 * Registers the renderer for the queen moctos entity when models are registered.
	 */
	public static class ModelRegisterHandler {
		/**
		 * Runs on ModelRegistryEvent and only registers a factory, so no model is built here. A
		 * model is created each time the lambda below is called with a render manager.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this lambda builds a new ModelMoctos_Queen, so the long constructor
			// below runs once per renderer that is made. The renderer is a MobRenderer subclass
			// whose only change is the texture method.
			RenderingRegistry.registerEntityRenderingHandler(QueenMoctosEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelMoctos_Queen(), 0.3f) {
						// Returns the same texture path whatever entity is passed in. It builds a
						// new ResourceLocation object on every call instead of reusing one.
						@Override public ResourceLocation func_110775_a(Entity entity) {return new ResourceLocation("ancient_realms3:textures/moctos_queen.png");}
					});
		}
	}

	/**
	 * The geometry is fixed. All parts are built once in the constructor and held in final fields.
	 * After that, only the value func_225597_a_ writes on the 24 RealLeg roots changes.
	 */
	public static class ModelMoctos_Queen extends EntityModel {
		/**
		 * Root of the trunk. cube_r1 to cube_r5 and bone2 are linked to it, and bone3 and bone4
		 * hang below bone2, so drawing body draws that whole chain.
		 */
		private final ModelRenderer body;
		/**
		 * cube_r1 to cube_r5 each carry a fixed tilt and one or two small boxes. None of them is
		 * touched after the constructor.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		/**
		 * bone2, bone3 and bone4 form a three-level chain whose first angles add up, as traced
		 * where they are built.
		 */
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		/**
		 * Each RealLegN is a leg root with no fixed angles. It lets func_225597_a_ overwrite the
		 * root's value on every call without erasing the fixed direction held by legN beneath it.
		 */
		private final ModelRenderer RealLeg1;
		/**
		 * Each legN sits at its RealLegN's origin and holds that leg's fixed direction. leg1 is
		 * the one leg whose angles are never set.
		 */
		private final ModelRenderer leg1;
		/**
		 * bone and bone5 to bone9 are leg1's six segments. Every later leg gets six bones built
		 * from the same numbers, counted upward in groups of six from bone10, so bone142 to
		 * bone147 belong to leg24.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer RealLeg2;
		private final ModelRenderer leg2;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer RealLeg3;
		private final ModelRenderer leg3;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;
		private final ModelRenderer RealLeg4;
		private final ModelRenderer leg4;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer bone24;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone27;
		private final ModelRenderer RealLeg5;
		private final ModelRenderer leg5;
		private final ModelRenderer bone28;
		private final ModelRenderer bone29;
		private final ModelRenderer bone30;
		private final ModelRenderer bone31;
		private final ModelRenderer bone32;
		private final ModelRenderer bone33;
		private final ModelRenderer RealLeg6;
		private final ModelRenderer leg6;
		private final ModelRenderer bone34;
		private final ModelRenderer bone35;
		private final ModelRenderer bone36;
		private final ModelRenderer bone37;
		private final ModelRenderer bone38;
		private final ModelRenderer bone39;
		private final ModelRenderer RealLeg7;
		private final ModelRenderer leg7;
		private final ModelRenderer bone40;
		private final ModelRenderer bone41;
		private final ModelRenderer bone42;
		private final ModelRenderer bone43;
		private final ModelRenderer bone44;
		private final ModelRenderer bone45;
		private final ModelRenderer RealLeg8;
		private final ModelRenderer leg8;
		private final ModelRenderer bone46;
		private final ModelRenderer bone47;
		private final ModelRenderer bone48;
		private final ModelRenderer bone49;
		private final ModelRenderer bone50;
		private final ModelRenderer bone51;
		private final ModelRenderer RealLeg9;
		private final ModelRenderer leg9;
		private final ModelRenderer bone52;
		private final ModelRenderer bone53;
		private final ModelRenderer bone54;
		private final ModelRenderer bone55;
		private final ModelRenderer bone56;
		private final ModelRenderer bone57;
		private final ModelRenderer RealLeg10;
		private final ModelRenderer leg10;
		private final ModelRenderer bone58;
		private final ModelRenderer bone59;
		private final ModelRenderer bone60;
		private final ModelRenderer bone61;
		private final ModelRenderer bone62;
		private final ModelRenderer bone63;
		private final ModelRenderer RealLeg11;
		private final ModelRenderer leg11;
		private final ModelRenderer bone64;
		private final ModelRenderer bone65;
		private final ModelRenderer bone66;
		private final ModelRenderer bone67;
		private final ModelRenderer bone68;
		private final ModelRenderer bone69;
		private final ModelRenderer RealLeg12;
		private final ModelRenderer leg12;
		private final ModelRenderer bone70;
		private final ModelRenderer bone71;
		private final ModelRenderer bone72;
		private final ModelRenderer bone73;
		private final ModelRenderer bone74;
		private final ModelRenderer bone75;
		private final ModelRenderer RealLeg13;
		private final ModelRenderer leg13;
		private final ModelRenderer bone76;
		private final ModelRenderer bone77;
		private final ModelRenderer bone78;
		private final ModelRenderer bone79;
		private final ModelRenderer bone80;
		private final ModelRenderer bone81;
		private final ModelRenderer RealLeg14;
		private final ModelRenderer leg14;
		private final ModelRenderer bone82;
		private final ModelRenderer bone83;
		private final ModelRenderer bone84;
		private final ModelRenderer bone85;
		private final ModelRenderer bone86;
		private final ModelRenderer bone87;
		private final ModelRenderer RealLeg15;
		private final ModelRenderer leg15;
		private final ModelRenderer bone88;
		private final ModelRenderer bone89;
		private final ModelRenderer bone90;
		private final ModelRenderer bone91;
		private final ModelRenderer bone92;
		private final ModelRenderer bone93;
		private final ModelRenderer RealLeg16;
		private final ModelRenderer leg16;
		private final ModelRenderer bone94;
		private final ModelRenderer bone95;
		private final ModelRenderer bone96;
		private final ModelRenderer bone97;
		private final ModelRenderer bone98;
		private final ModelRenderer bone99;
		private final ModelRenderer RealLeg17;
		private final ModelRenderer leg17;
		private final ModelRenderer bone100;
		private final ModelRenderer bone101;
		private final ModelRenderer bone102;
		private final ModelRenderer bone103;
		private final ModelRenderer bone104;
		private final ModelRenderer bone105;
		private final ModelRenderer RealLeg18;
		private final ModelRenderer leg18;
		private final ModelRenderer bone106;
		private final ModelRenderer bone107;
		private final ModelRenderer bone108;
		private final ModelRenderer bone109;
		private final ModelRenderer bone110;
		private final ModelRenderer bone111;
		private final ModelRenderer RealLeg19;
		private final ModelRenderer leg19;
		private final ModelRenderer bone112;
		private final ModelRenderer bone113;
		private final ModelRenderer bone114;
		private final ModelRenderer bone115;
		private final ModelRenderer bone116;
		private final ModelRenderer bone117;
		private final ModelRenderer RealLeg20;
		private final ModelRenderer leg20;
		private final ModelRenderer bone118;
		private final ModelRenderer bone119;
		private final ModelRenderer bone120;
		private final ModelRenderer bone121;
		private final ModelRenderer bone122;
		private final ModelRenderer bone123;
		private final ModelRenderer RealLeg21;
		private final ModelRenderer leg21;
		private final ModelRenderer bone124;
		private final ModelRenderer bone125;
		private final ModelRenderer bone126;
		private final ModelRenderer bone127;
		private final ModelRenderer bone128;
		private final ModelRenderer bone129;
		private final ModelRenderer RealLeg22;
		private final ModelRenderer leg22;
		private final ModelRenderer bone130;
		private final ModelRenderer bone131;
		private final ModelRenderer bone132;
		private final ModelRenderer bone133;
		private final ModelRenderer bone134;
		private final ModelRenderer bone135;
		private final ModelRenderer RealLeg23;
		private final ModelRenderer leg23;
		private final ModelRenderer bone136;
		private final ModelRenderer bone137;
		private final ModelRenderer bone138;
		private final ModelRenderer bone139;
		private final ModelRenderer bone140;
		private final ModelRenderer bone141;
		private final ModelRenderer RealLeg24;
		private final ModelRenderer leg24;
		private final ModelRenderer bone142;
		private final ModelRenderer bone143;
		private final ModelRenderer bone144;
		private final ModelRenderer bone145;
		private final ModelRenderer bone146;
		private final ModelRenderer bone147;

		/**
		 * Builds every part in the same order: create a ModelRenderer, place it with func_78793_a,
		 * link it to its parent with func_78792_a, give it angles with setRotationAngle, then add
		 * boxes. Each parent is assigned before any child is linked, because the link is a call on
		 * the parent's field. Every final field must be assigned exactly once here, so a new part
		 * needs both a field and an assignment in this constructor.
		 */
		public ModelMoctos_Queen() {
			// Both values are set before any ModelRenderer is built from this model. The texture
			// offsets passed below all stay under 512: the largest first offset is 415 and the
			// largest second is 355.
			field_78090_t = 512;
			field_78089_u = 512;

			// body's func_78793_a position, 0, 24, 0, is the same one every RealLeg root uses, so
			// trunk and legs share one origin.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Base of the trunk, 32 by 24 by 32. It is centred on x 0 and z 0 and spans y -24 to
			// 0.
			addBoxHelper(body, 0, 0, -16.0F, -24.0F, -16.0F, 32, 24, 32, 0.0F, false);
			// Sits directly on the base without a gap: it starts at y -34 and is 10 tall, so it
			// ends at -24. It is 28 wide from x -13 to 15, so its centre is x 1 while the base's
			// is x 0.
			addBoxHelper(body, 23, 340, -13.0F, -34.0F, -14.0F, 28, 10, 28, 0.0F, false);
			// Starts at y -54 and is 20 tall, ending at -34 where the tier below begins. It has
			// the same 28 by 28 footprint shifted 2 units along z, from -14..14 to -12..16.
			addBoxHelper(body, 0, 94, -13.0F, -54.0F, -12.0F, 28, 20, 28, 0.0F, false);

			// cube_r1 to cube_r4 hold 8-unit cubes that all use texture offset 160,158, so they
			// share one texture patch. Only cube_r5 has its own 16-unit patch at 96,142.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(13.0F, -118.0F, -6.5F);
			body.func_78792_a(cube_r1);
			// -0.5236 is one third of 1.5708, the quarter-turn leg value. cube_r1 to cube_r4 all
			// take this same first angle.
			setRotationAngle(cube_r1, -0.5236F, 0.0F, 0.0F);
			// The two boxes span x -8..0 and -24..-16 from cube_r1's x of 13, leaving an 8-unit
			// gap between them. In body terms they cover x 5..13 and -11..-3.
			addBoxHelper(cube_r1, 160, 158, -8.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cube_r1, 160, 158, -24.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			// Placed higher (-154 against -118) and further back (z 4.5 against -6.5) than
			// cube_r1.
			cube_r2.func_78793_a(-3.0F, -154.0F, 4.5F);
			body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5236F, 0.0F, 0.0F);
			// Here the second box sits at +8 rather than -24. From x -3 the pair covers -11..-3
			// and 5..13, the same x ranges as cube_r1's pair.
			addBoxHelper(cube_r2, 160, 158, -8.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(cube_r2, 160, 158, 8.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);

			// cube_r3 and cube_r4 are a near-mirrored pair. Their x positions, 25 and -17, lie 21
			// units either side of x 4, and their second and third angles are negated (-0.6109,
			// 0.3054 against 0.6109, -0.3054). Their y and z positions differ slightly (-134, 3
			// against -136, -2), and changing one cube's angles without the other breaks the
			// symmetry.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(25.0F, -134.0F, 3.0F);
			body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.5236F, -0.6109F, 0.3054F);
			addBoxHelper(cube_r3, 160, 158, -8.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-17.0F, -136.0F, -2.0F);
			body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.5236F, 0.6109F, -0.3054F);
			addBoxHelper(cube_r4, 160, 158, -8.0F, -8.0F, 0.0F, 8, 8, 8, 0.0F, false);

			// Its first angle, -0.4363, is smaller in size than the -0.5236 of the other four
			// cubes. Its box spans -16..0 on x and y and 0..16 on z from the func_78793_a point,
			// so that point sits at a corner of the cube, not its centre.
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(9.0F, -134.0F, -6.0F);
			body.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 96, 142, -16.0F, -16.0F, 0.0F, 16, 16, 16, 0.0F, false);

			// bone2 is the top of the chain bone2, bone3, bone4. Each level adds its own first
			// angle, so bone4's boxes end up turned by -0.0873 - 0.0873 - 0.1745 = -0.3491 in
			// total.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(7.0F, -119.0F, -11.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
			// Centred on local x -6, that is -22 plus half of 32. bone3 and bone4 below keep this
			// same centre line as their boxes widen and narrow.
			addBoxHelper(bone2, 0, 142, -22.0F, 44.4394F, 3.8403F, 32, 20, 32, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// This position is measured from bone2, not from body, because bone3 is linked to
			// bone2. bone4's position is likewise measured from bone3.
			bone3.func_78793_a(0.0F, 0.5604F, 5.0681F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);
			// 36 wide starting at x -24, so again centred on -6 (-24 + 18).
			addBoxHelper(bone3, 92, 20, -24.0F, 24.3075F, -0.3351F, 36, 20, 36, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 1.2179F, 10.369F);
			bone3.func_78792_a(bone4);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			// bone4's four stacked tiers narrow by 4 units at a time (40, 36, 32, 28) while their
			// x start moves in by 2 (-26, -24, -22, -20), which keeps every tier centred on x -6.
			// For example, -20 + 28 / 2 = -6.
			addBoxHelper(bone4, 0, 194, -26.0F, -61.404F, -8.2088F, 40, 86, 40, 0.0F, false);
			// This 8-unit cube is centred on x -7 (-11 + 4). It lies wholly inside the 40 by 86 by
			// 40 box above on all three axes.
			addBoxHelper(bone4, 48, 71, -11.0F, -30.3955F, -1.9004F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 112, 86, -24.0F, -77.9609F, -6.4579F, 36, 20, 36, 0.0F, false);
			addBoxHelper(bone4, 228, 65, -22.0F, -87.7862F, -5.0273F, 32, 10, 32, 0.0F, false);
			addBoxHelper(bone4, 234, 78, -20.0F, -97.229F, -3.016F, 28, 10, 28, 0.0F, false);

			// No RealLeg ever receives setRotationAngle, so its angle fields are left for
			// func_225597_a_ to write.
			RealLeg1 = new ModelRenderer(this);
			RealLeg1.func_78793_a(0.0F, 24.0F, 0.0F);


			// leg1 gets no setRotationAngle call, so its angles stay at whatever a new
			// ModelRenderer starts with. Every other leg's second value is measured from this
			// direction, in steps of 0.7854, a quarter of 3.1416.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg1.func_78792_a(leg1);


			// All six segments are linked straight to legN, not to each other. Their positions are
			// therefore all in legN's frame, and they march outward along z: -32, -45, -61, -82,
			// -103, -129.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.0F, -32.0F);
			leg1.func_78792_a(bone);
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			// Each segment is centred on x 0 in legN's frame. Here the 20-wide box starts at -10
			// under an x of 0. Later segments use x -1 (or -1.3) with a box start that brings the
			// centre back to 0.
			addBoxHelper(bone, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg1.func_78792_a(bone5);
			setRotationAngle(bone5, -0.3054F, 0.0F, 0.0F);
			// Centre check: x -1, plus box start -7, plus half of 16, gives 0.
			addBoxHelper(bone5, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg1.func_78792_a(bone6);
			setRotationAngle(bone6, -0.3054F, 0.0F, 0.0F);
			// Centre: -1 + (-5) + 12 / 2 = 0. From this segment on, each box is 44 long except the
			// tip, which is 54.
			addBoxHelper(bone6, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg1.func_78792_a(bone7);
			// The first angles along the leg run -0.1745, -0.3054, -0.3054, -0.0436, 0.1309,
			// 0.3054. They turn from negative to positive between bone7 and bone8, so the outer
			// segments tilt the other way from the inner ones.
			setRotationAngle(bone7, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone7, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg1.func_78792_a(bone8);
			setRotationAngle(bone8, 0.1309F, 0.0F, 0.0F);
			// The cross-section halves from 8 to 4. Centre: -1 + (-1) + 4 / 2 = 0.
			addBoxHelper(bone8, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone9 = new ModelRenderer(this);
			// The x of -1.3 pairs with the box start 0.3: -1.3 + 0.3 + 2 / 2 = 0, which keeps this
			// 2-unit tip on the leg's centre line. Changing only one of the two numbers shifts the
			// tip sideways.
			bone9.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg1.func_78792_a(bone9);
			setRotationAngle(bone9, 0.3054F, 0.0F, 0.0F);
			// The six segments use texture offsets 0,355 / 18,6 / 16,346 / 328,34 / 415,68 /
			// 47,263. Every leg repeats them, so all 24 legs draw from one set of texture patches.
			addBoxHelper(bone9, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			// From leg2 on, each leg block repeats leg1's numbers exactly except for the angles
			// given to legN, which are the only values that tell the legs apart.
			RealLeg2 = new ModelRenderer(this);
			RealLeg2.func_78793_a(0.0F, 24.0F, 0.0F);


			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg2.func_78792_a(leg2);
			// 0.7854 is one step of ring one. leg1 to leg8 use 0, 0.7854, 1.5708, 2.3562, 3.1416,
			// -2.3562, -1.5708, -0.7854: eight evenly spaced directions, since -2.3562 equals
			// 3.9270 minus a full 6.2832.
			setRotationAngle(leg2, 0.0F, 0.7854F, 0.0F);


			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, -2.0F, -32.0F);
			leg2.func_78792_a(bone10);
			setRotationAngle(bone10, -0.1745F, 0.0F, 0.0F);
			// bone10 to bone15 match bone and bone5 to bone9 one for one, with the same positions,
			// angles, boxes and texture offsets.
			addBoxHelper(bone10, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg2.func_78792_a(bone11);
			setRotationAngle(bone11, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone11, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg2.func_78792_a(bone12);
			setRotationAngle(bone12, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone12, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg2.func_78792_a(bone13);
			setRotationAngle(bone13, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone13, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg2.func_78792_a(bone14);
			setRotationAngle(bone14, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone14, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg2.func_78792_a(bone15);
			setRotationAngle(bone15, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone15, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg3 = new ModelRenderer(this);
			RealLeg3.func_78793_a(0.0F, 24.0F, 0.0F);


			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg3.func_78792_a(leg3);
			// Two steps, 2 × 0.7854 = 1.5708, a quarter of a full turn away from leg1.
			setRotationAngle(leg3, 0.0F, 1.5708F, 0.0F);


			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, -2.0F, -32.0F);
			leg3.func_78792_a(bone16);
			setRotationAngle(bone16, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone16, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg3.func_78792_a(bone17);
			setRotationAngle(bone17, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone17, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg3.func_78792_a(bone18);
			setRotationAngle(bone18, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone18, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg3.func_78792_a(bone19);
			setRotationAngle(bone19, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone19, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg3.func_78792_a(bone20);
			setRotationAngle(bone20, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone20, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg3.func_78792_a(bone21);
			setRotationAngle(bone21, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone21, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg4 = new ModelRenderer(this);
			RealLeg4.func_78793_a(0.0F, 24.0F, 0.0F);


			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg4.func_78792_a(leg4);
			// Three steps: 3 × 0.7854 = 2.3562.
			setRotationAngle(leg4, 0.0F, 2.3562F, 0.0F);


			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(0.0F, -2.0F, -32.0F);
			leg4.func_78792_a(bone22);
			setRotationAngle(bone22, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone22, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg4.func_78792_a(bone23);
			setRotationAngle(bone23, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone23, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg4.func_78792_a(bone24);
			setRotationAngle(bone24, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone24, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg4.func_78792_a(bone25);
			setRotationAngle(bone25, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone25, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg4.func_78792_a(bone26);
			setRotationAngle(bone26, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone26, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg4.func_78792_a(bone27);
			setRotationAngle(bone27, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone27, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg5 = new ModelRenderer(this);
			RealLeg5.func_78793_a(0.0F, 24.0F, 0.0F);


			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg5.func_78792_a(leg5);
			// Four steps, 3.1416, half a turn, so leg5 points opposite leg1.
			setRotationAngle(leg5, 0.0F, 3.1416F, 0.0F);


			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(0.0F, -2.0F, -32.0F);
			leg5.func_78792_a(bone28);
			setRotationAngle(bone28, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone28, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg5.func_78792_a(bone29);
			setRotationAngle(bone29, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone29, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone30 = new ModelRenderer(this);
			bone30.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg5.func_78792_a(bone30);
			setRotationAngle(bone30, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone30, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg5.func_78792_a(bone31);
			setRotationAngle(bone31, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone31, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone32 = new ModelRenderer(this);
			bone32.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg5.func_78792_a(bone32);
			setRotationAngle(bone32, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone32, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone33 = new ModelRenderer(this);
			bone33.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg5.func_78792_a(bone33);
			setRotationAngle(bone33, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone33, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg6 = new ModelRenderer(this);
			RealLeg6.func_78793_a(0.0F, 24.0F, 0.0F);


			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg6.func_78792_a(leg6);
			// Five steps written the short way round: 5 × 0.7854 = 3.9270, and 3.9270 - 6.2832 =
			// -2.3562. leg6 points opposite leg2.
			setRotationAngle(leg6, 0.0F, -2.3562F, 0.0F);


			bone34 = new ModelRenderer(this);
			bone34.func_78793_a(0.0F, -2.0F, -32.0F);
			leg6.func_78792_a(bone34);
			setRotationAngle(bone34, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone34, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone35 = new ModelRenderer(this);
			bone35.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg6.func_78792_a(bone35);
			setRotationAngle(bone35, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone35, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone36 = new ModelRenderer(this);
			bone36.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg6.func_78792_a(bone36);
			setRotationAngle(bone36, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone36, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone37 = new ModelRenderer(this);
			bone37.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg6.func_78792_a(bone37);
			setRotationAngle(bone37, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone37, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone38 = new ModelRenderer(this);
			bone38.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg6.func_78792_a(bone38);
			setRotationAngle(bone38, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone38, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone39 = new ModelRenderer(this);
			bone39.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg6.func_78792_a(bone39);
			setRotationAngle(bone39, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone39, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg7 = new ModelRenderer(this);
			RealLeg7.func_78793_a(0.0F, 24.0F, 0.0F);


			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg7.func_78792_a(leg7);
			// Six steps the short way round, so leg7 points opposite leg3.
			setRotationAngle(leg7, 0.0F, -1.5708F, 0.0F);


			bone40 = new ModelRenderer(this);
			bone40.func_78793_a(0.0F, -2.0F, -32.0F);
			leg7.func_78792_a(bone40);
			setRotationAngle(bone40, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone40, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone41 = new ModelRenderer(this);
			bone41.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg7.func_78792_a(bone41);
			setRotationAngle(bone41, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone41, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone42 = new ModelRenderer(this);
			bone42.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg7.func_78792_a(bone42);
			setRotationAngle(bone42, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone42, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone43 = new ModelRenderer(this);
			bone43.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg7.func_78792_a(bone43);
			setRotationAngle(bone43, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone43, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone44 = new ModelRenderer(this);
			bone44.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg7.func_78792_a(bone44);
			setRotationAngle(bone44, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone44, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone45 = new ModelRenderer(this);
			bone45.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg7.func_78792_a(bone45);
			setRotationAngle(bone45, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone45, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg8 = new ModelRenderer(this);
			RealLeg8.func_78793_a(0.0F, 24.0F, 0.0F);


			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg8.func_78792_a(leg8);
			// Seven steps, opposite leg4. This closes ring one, since one more step would land
			// back on leg1's direction.
			setRotationAngle(leg8, 0.0F, -0.7854F, 0.0F);


			bone46 = new ModelRenderer(this);
			bone46.func_78793_a(0.0F, -2.0F, -32.0F);
			leg8.func_78792_a(bone46);
			setRotationAngle(bone46, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone46, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone47 = new ModelRenderer(this);
			bone47.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg8.func_78792_a(bone47);
			setRotationAngle(bone47, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone47, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone48 = new ModelRenderer(this);
			bone48.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg8.func_78792_a(bone48);
			setRotationAngle(bone48, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone48, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone49 = new ModelRenderer(this);
			bone49.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg8.func_78792_a(bone49);
			setRotationAngle(bone49, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone49, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone50 = new ModelRenderer(this);
			bone50.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg8.func_78792_a(bone50);
			setRotationAngle(bone50, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone50, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone51 = new ModelRenderer(this);
			bone51.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg8.func_78792_a(bone51);
			setRotationAngle(bone51, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone51, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg9 = new ModelRenderer(this);
			RealLeg9.func_78793_a(0.0F, 24.0F, 0.0F);


			leg9 = new ModelRenderer(this);
			leg9.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg9.func_78792_a(leg9);
			// Ring two, leg9 to leg16, adds a first angle of -0.4363. Its second values are offset
			// by half a step, 0.3927, from ring one, so each leg here falls between two ring-one
			// directions.
			setRotationAngle(leg9, -0.4363F, -0.3927F, 0.0F);


			bone52 = new ModelRenderer(this);
			bone52.func_78793_a(0.0F, -2.0F, -32.0F);
			leg9.func_78792_a(bone52);
			setRotationAngle(bone52, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone52, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone53 = new ModelRenderer(this);
			bone53.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg9.func_78792_a(bone53);
			setRotationAngle(bone53, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone53, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone54 = new ModelRenderer(this);
			bone54.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg9.func_78792_a(bone54);
			setRotationAngle(bone54, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone54, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone55 = new ModelRenderer(this);
			bone55.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg9.func_78792_a(bone55);
			setRotationAngle(bone55, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone55, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone56 = new ModelRenderer(this);
			bone56.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg9.func_78792_a(bone56);
			setRotationAngle(bone56, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone56, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone57 = new ModelRenderer(this);
			bone57.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg9.func_78792_a(bone57);
			setRotationAngle(bone57, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone57, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg10 = new ModelRenderer(this);
			RealLeg10.func_78793_a(0.0F, 24.0F, 0.0F);


			leg10 = new ModelRenderer(this);
			leg10.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg10.func_78792_a(leg10);
			// -1.1781 = -0.3927 - 0.7854, one whole step on from leg9 in the negative direction.
			setRotationAngle(leg10, -0.4363F, -1.1781F, 0.0F);


			bone58 = new ModelRenderer(this);
			bone58.func_78793_a(0.0F, -2.0F, -32.0F);
			leg10.func_78792_a(bone58);
			setRotationAngle(bone58, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone58, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone59 = new ModelRenderer(this);
			bone59.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg10.func_78792_a(bone59);
			setRotationAngle(bone59, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone59, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone60 = new ModelRenderer(this);
			bone60.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg10.func_78792_a(bone60);
			setRotationAngle(bone60, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone60, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone61 = new ModelRenderer(this);
			bone61.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg10.func_78792_a(bone61);
			setRotationAngle(bone61, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone61, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone62 = new ModelRenderer(this);
			bone62.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg10.func_78792_a(bone62);
			setRotationAngle(bone62, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone62, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone63 = new ModelRenderer(this);
			bone63.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg10.func_78792_a(bone63);
			setRotationAngle(bone63, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone63, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg11 = new ModelRenderer(this);
			RealLeg11.func_78793_a(0.0F, 24.0F, 0.0F);


			leg11 = new ModelRenderer(this);
			leg11.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg11.func_78792_a(leg11);
			// -1.9635 = -0.3927 - 2 × 0.7854, two steps negative from leg9.
			setRotationAngle(leg11, -0.4363F, -1.9635F, 0.0F);


			bone64 = new ModelRenderer(this);
			bone64.func_78793_a(0.0F, -2.0F, -32.0F);
			leg11.func_78792_a(bone64);
			setRotationAngle(bone64, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone64, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone65 = new ModelRenderer(this);
			bone65.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg11.func_78792_a(bone65);
			setRotationAngle(bone65, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone65, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone66 = new ModelRenderer(this);
			bone66.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg11.func_78792_a(bone66);
			setRotationAngle(bone66, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone66, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone67 = new ModelRenderer(this);
			bone67.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg11.func_78792_a(bone67);
			setRotationAngle(bone67, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone67, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone68 = new ModelRenderer(this);
			bone68.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg11.func_78792_a(bone68);
			setRotationAngle(bone68, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone68, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone69 = new ModelRenderer(this);
			bone69.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg11.func_78792_a(bone69);
			setRotationAngle(bone69, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone69, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg12 = new ModelRenderer(this);
			RealLeg12.func_78793_a(0.0F, 24.0F, 0.0F);


			leg12 = new ModelRenderer(this);
			leg12.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg12.func_78792_a(leg12);
			// -2.7489 is ring two's last negative value. leg13 carries +2.7489, and the two are
			// one step apart across the 3.1416 line, since 2 × (3.1416 - 2.7489) = 0.7854.
			setRotationAngle(leg12, -0.4363F, -2.7489F, 0.0F);


			bone70 = new ModelRenderer(this);
			bone70.func_78793_a(0.0F, -2.0F, -32.0F);
			leg12.func_78792_a(bone70);
			setRotationAngle(bone70, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone70, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone71 = new ModelRenderer(this);
			bone71.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg12.func_78792_a(bone71);
			setRotationAngle(bone71, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone71, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone72 = new ModelRenderer(this);
			bone72.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg12.func_78792_a(bone72);
			setRotationAngle(bone72, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone72, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone73 = new ModelRenderer(this);
			bone73.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg12.func_78792_a(bone73);
			setRotationAngle(bone73, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone73, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone74 = new ModelRenderer(this);
			bone74.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg12.func_78792_a(bone74);
			setRotationAngle(bone74, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone74, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone75 = new ModelRenderer(this);
			bone75.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg12.func_78792_a(bone75);
			setRotationAngle(bone75, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone75, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg13 = new ModelRenderer(this);
			RealLeg13.func_78793_a(0.0F, 24.0F, 0.0F);


			leg13 = new ModelRenderer(this);
			leg13.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg13.func_78792_a(leg13);
			// From here ring two runs back through positive values: 2.7489, 1.9635, 1.1781,
			// 0.3927. That makes leg13 to leg16 the sign-flipped directions of leg12 to leg9.
			setRotationAngle(leg13, -0.4363F, 2.7489F, 0.0F);


			bone76 = new ModelRenderer(this);
			bone76.func_78793_a(0.0F, -2.0F, -32.0F);
			leg13.func_78792_a(bone76);
			setRotationAngle(bone76, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone76, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone77 = new ModelRenderer(this);
			bone77.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg13.func_78792_a(bone77);
			setRotationAngle(bone77, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone77, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone78 = new ModelRenderer(this);
			bone78.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg13.func_78792_a(bone78);
			setRotationAngle(bone78, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone78, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone79 = new ModelRenderer(this);
			bone79.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg13.func_78792_a(bone79);
			setRotationAngle(bone79, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone79, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone80 = new ModelRenderer(this);
			bone80.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg13.func_78792_a(bone80);
			setRotationAngle(bone80, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone80, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone81 = new ModelRenderer(this);
			bone81.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg13.func_78792_a(bone81);
			setRotationAngle(bone81, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone81, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg14 = new ModelRenderer(this);
			RealLeg14.func_78793_a(0.0F, 24.0F, 0.0F);


			leg14 = new ModelRenderer(this);
			leg14.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg14.func_78792_a(leg14);
			// 1.9635 is leg11's value negated.
			setRotationAngle(leg14, -0.4363F, 1.9635F, 0.0F);


			bone82 = new ModelRenderer(this);
			bone82.func_78793_a(0.0F, -2.0F, -32.0F);
			leg14.func_78792_a(bone82);
			setRotationAngle(bone82, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone82, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone83 = new ModelRenderer(this);
			bone83.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg14.func_78792_a(bone83);
			setRotationAngle(bone83, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone83, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone84 = new ModelRenderer(this);
			bone84.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg14.func_78792_a(bone84);
			setRotationAngle(bone84, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone84, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone85 = new ModelRenderer(this);
			bone85.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg14.func_78792_a(bone85);
			setRotationAngle(bone85, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone85, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone86 = new ModelRenderer(this);
			bone86.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg14.func_78792_a(bone86);
			setRotationAngle(bone86, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone86, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone87 = new ModelRenderer(this);
			bone87.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg14.func_78792_a(bone87);
			setRotationAngle(bone87, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone87, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg15 = new ModelRenderer(this);
			RealLeg15.func_78793_a(0.0F, 24.0F, 0.0F);


			leg15 = new ModelRenderer(this);
			leg15.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg15.func_78792_a(leg15);
			// 1.1781 is leg10's value negated.
			setRotationAngle(leg15, -0.4363F, 1.1781F, 0.0F);


			bone88 = new ModelRenderer(this);
			bone88.func_78793_a(0.0F, -2.0F, -32.0F);
			leg15.func_78792_a(bone88);
			setRotationAngle(bone88, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone88, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone89 = new ModelRenderer(this);
			bone89.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg15.func_78792_a(bone89);
			setRotationAngle(bone89, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone89, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone90 = new ModelRenderer(this);
			bone90.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg15.func_78792_a(bone90);
			setRotationAngle(bone90, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone90, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone91 = new ModelRenderer(this);
			bone91.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg15.func_78792_a(bone91);
			setRotationAngle(bone91, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone91, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone92 = new ModelRenderer(this);
			bone92.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg15.func_78792_a(bone92);
			setRotationAngle(bone92, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone92, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone93 = new ModelRenderer(this);
			bone93.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg15.func_78792_a(bone93);
			setRotationAngle(bone93, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone93, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg16 = new ModelRenderer(this);
			RealLeg16.func_78793_a(0.0F, 24.0F, 0.0F);


			leg16 = new ModelRenderer(this);
			leg16.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg16.func_78792_a(leg16);
			// 0.3927 closes ring two half a step on the positive side of leg1's direction, while
			// leg9 sits half a step on the negative side.
			setRotationAngle(leg16, -0.4363F, 0.3927F, 0.0F);


			bone94 = new ModelRenderer(this);
			bone94.func_78793_a(0.0F, -2.0F, -32.0F);
			leg16.func_78792_a(bone94);
			setRotationAngle(bone94, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone94, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone95 = new ModelRenderer(this);
			bone95.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg16.func_78792_a(bone95);
			setRotationAngle(bone95, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone95, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone96 = new ModelRenderer(this);
			bone96.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg16.func_78792_a(bone96);
			setRotationAngle(bone96, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone96, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone97 = new ModelRenderer(this);
			bone97.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg16.func_78792_a(bone97);
			setRotationAngle(bone97, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone97, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone98 = new ModelRenderer(this);
			bone98.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg16.func_78792_a(bone98);
			setRotationAngle(bone98, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone98, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone99 = new ModelRenderer(this);
			bone99.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg16.func_78792_a(bone99);
			setRotationAngle(bone99, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone99, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg17 = new ModelRenderer(this);
			RealLeg17.func_78793_a(0.0F, 24.0F, 0.0F);


			leg17 = new ModelRenderer(this);
			leg17.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg17.func_78792_a(leg17);
			// Ring three, leg17 to leg24, tilts further: -0.6981, which is 0.2618 beyond ring
			// two's -0.4363. It returns to ring one's whole-step directions, starting at 0 like
			// leg1.
			setRotationAngle(leg17, -0.6981F, 0.0F, 0.0F);


			bone100 = new ModelRenderer(this);
			bone100.func_78793_a(0.0F, -2.0F, -32.0F);
			leg17.func_78792_a(bone100);
			setRotationAngle(bone100, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone100, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone101 = new ModelRenderer(this);
			bone101.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg17.func_78792_a(bone101);
			setRotationAngle(bone101, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone101, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone102 = new ModelRenderer(this);
			bone102.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg17.func_78792_a(bone102);
			setRotationAngle(bone102, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone102, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone103 = new ModelRenderer(this);
			bone103.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg17.func_78792_a(bone103);
			setRotationAngle(bone103, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone103, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone104 = new ModelRenderer(this);
			bone104.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg17.func_78792_a(bone104);
			setRotationAngle(bone104, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone104, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone105 = new ModelRenderer(this);
			bone105.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg17.func_78792_a(bone105);
			setRotationAngle(bone105, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone105, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg18 = new ModelRenderer(this);
			RealLeg18.func_78793_a(0.0F, 24.0F, 0.0F);


			leg18 = new ModelRenderer(this);
			leg18.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg18.func_78792_a(leg18);
			// Ring three steps through the negative values first, so it is numbered the opposite
			// way round from ring one. Here -0.7854 is leg8's direction, not leg2's.
			setRotationAngle(leg18, -0.6981F, -0.7854F, 0.0F);


			bone106 = new ModelRenderer(this);
			bone106.func_78793_a(0.0F, -2.0F, -32.0F);
			leg18.func_78792_a(bone106);
			setRotationAngle(bone106, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone106, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone107 = new ModelRenderer(this);
			bone107.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg18.func_78792_a(bone107);
			setRotationAngle(bone107, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone107, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone108 = new ModelRenderer(this);
			bone108.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg18.func_78792_a(bone108);
			setRotationAngle(bone108, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone108, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone109 = new ModelRenderer(this);
			bone109.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg18.func_78792_a(bone109);
			setRotationAngle(bone109, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone109, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone110 = new ModelRenderer(this);
			bone110.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg18.func_78792_a(bone110);
			setRotationAngle(bone110, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone110, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone111 = new ModelRenderer(this);
			bone111.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg18.func_78792_a(bone111);
			setRotationAngle(bone111, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone111, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg19 = new ModelRenderer(this);
			RealLeg19.func_78793_a(0.0F, 24.0F, 0.0F);


			leg19 = new ModelRenderer(this);
			leg19.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg19.func_78792_a(leg19);
			// -1.5708, the same direction as leg7.
			setRotationAngle(leg19, -0.6981F, -1.5708F, 0.0F);


			bone112 = new ModelRenderer(this);
			bone112.func_78793_a(0.0F, -2.0F, -32.0F);
			leg19.func_78792_a(bone112);
			setRotationAngle(bone112, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone112, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone113 = new ModelRenderer(this);
			bone113.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg19.func_78792_a(bone113);
			setRotationAngle(bone113, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone113, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone114 = new ModelRenderer(this);
			bone114.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg19.func_78792_a(bone114);
			setRotationAngle(bone114, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone114, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone115 = new ModelRenderer(this);
			bone115.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg19.func_78792_a(bone115);
			setRotationAngle(bone115, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone115, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone116 = new ModelRenderer(this);
			bone116.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg19.func_78792_a(bone116);
			setRotationAngle(bone116, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone116, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone117 = new ModelRenderer(this);
			bone117.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg19.func_78792_a(bone117);
			setRotationAngle(bone117, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone117, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg20 = new ModelRenderer(this);
			RealLeg20.func_78793_a(0.0F, 24.0F, 0.0F);


			leg20 = new ModelRenderer(this);
			leg20.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg20.func_78792_a(leg20);
			// -2.3562, the same direction as leg6.
			setRotationAngle(leg20, -0.6981F, -2.3562F, 0.0F);


			bone118 = new ModelRenderer(this);
			bone118.func_78793_a(0.0F, -2.0F, -32.0F);
			leg20.func_78792_a(bone118);
			setRotationAngle(bone118, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone118, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone119 = new ModelRenderer(this);
			bone119.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg20.func_78792_a(bone119);
			setRotationAngle(bone119, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone119, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone120 = new ModelRenderer(this);
			bone120.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg20.func_78792_a(bone120);
			setRotationAngle(bone120, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone120, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone121 = new ModelRenderer(this);
			bone121.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg20.func_78792_a(bone121);
			setRotationAngle(bone121, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone121, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone122 = new ModelRenderer(this);
			bone122.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg20.func_78792_a(bone122);
			setRotationAngle(bone122, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone122, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone123 = new ModelRenderer(this);
			bone123.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg20.func_78792_a(bone123);
			setRotationAngle(bone123, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone123, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg21 = new ModelRenderer(this);
			RealLeg21.func_78793_a(0.0F, 24.0F, 0.0F);


			leg21 = new ModelRenderer(this);
			leg21.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg21.func_78792_a(leg21);
			// 3.1416, the same direction as leg5 and opposite leg17.
			setRotationAngle(leg21, -0.6981F, 3.1416F, 0.0F);


			bone124 = new ModelRenderer(this);
			bone124.func_78793_a(0.0F, -2.0F, -32.0F);
			leg21.func_78792_a(bone124);
			setRotationAngle(bone124, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone124, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone125 = new ModelRenderer(this);
			bone125.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg21.func_78792_a(bone125);
			setRotationAngle(bone125, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone125, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone126 = new ModelRenderer(this);
			bone126.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg21.func_78792_a(bone126);
			setRotationAngle(bone126, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone126, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone127 = new ModelRenderer(this);
			bone127.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg21.func_78792_a(bone127);
			setRotationAngle(bone127, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone127, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone128 = new ModelRenderer(this);
			bone128.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg21.func_78792_a(bone128);
			setRotationAngle(bone128, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone128, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone129 = new ModelRenderer(this);
			bone129.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg21.func_78792_a(bone129);
			setRotationAngle(bone129, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone129, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg22 = new ModelRenderer(this);
			RealLeg22.func_78793_a(0.0F, 24.0F, 0.0F);


			leg22 = new ModelRenderer(this);
			leg22.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg22.func_78792_a(leg22);
			// 2.3562, the same direction as leg4.
			setRotationAngle(leg22, -0.6981F, 2.3562F, 0.0F);


			bone130 = new ModelRenderer(this);
			bone130.func_78793_a(0.0F, -2.0F, -32.0F);
			leg22.func_78792_a(bone130);
			setRotationAngle(bone130, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone130, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone131 = new ModelRenderer(this);
			bone131.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg22.func_78792_a(bone131);
			setRotationAngle(bone131, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone131, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone132 = new ModelRenderer(this);
			bone132.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg22.func_78792_a(bone132);
			setRotationAngle(bone132, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone132, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone133 = new ModelRenderer(this);
			bone133.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg22.func_78792_a(bone133);
			setRotationAngle(bone133, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone133, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone134 = new ModelRenderer(this);
			bone134.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg22.func_78792_a(bone134);
			setRotationAngle(bone134, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone134, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone135 = new ModelRenderer(this);
			bone135.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg22.func_78792_a(bone135);
			setRotationAngle(bone135, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone135, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg23 = new ModelRenderer(this);
			RealLeg23.func_78793_a(0.0F, 24.0F, 0.0F);


			leg23 = new ModelRenderer(this);
			leg23.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg23.func_78792_a(leg23);
			// 1.5708, the same direction as leg3.
			setRotationAngle(leg23, -0.6981F, 1.5708F, 0.0F);


			bone136 = new ModelRenderer(this);
			bone136.func_78793_a(0.0F, -2.0F, -32.0F);
			leg23.func_78792_a(bone136);
			setRotationAngle(bone136, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone136, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone137 = new ModelRenderer(this);
			bone137.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg23.func_78792_a(bone137);
			setRotationAngle(bone137, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone137, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone138 = new ModelRenderer(this);
			bone138.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg23.func_78792_a(bone138);
			setRotationAngle(bone138, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone138, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone139 = new ModelRenderer(this);
			bone139.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg23.func_78792_a(bone139);
			setRotationAngle(bone139, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone139, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone140 = new ModelRenderer(this);
			bone140.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg23.func_78792_a(bone140);
			setRotationAngle(bone140, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone140, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone141 = new ModelRenderer(this);
			bone141.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg23.func_78792_a(bone141);
			setRotationAngle(bone141, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone141, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);

			RealLeg24 = new ModelRenderer(this);
			RealLeg24.func_78793_a(0.0F, 24.0F, 0.0F);


			leg24 = new ModelRenderer(this);
			leg24.func_78793_a(0.0F, 0.0F, 0.0F);
			RealLeg24.func_78792_a(leg24);
			// 0.7854, the same direction as leg2. This closes ring three.
			setRotationAngle(leg24, -0.6981F, 0.7854F, 0.0F);


			bone142 = new ModelRenderer(this);
			bone142.func_78793_a(0.0F, -2.0F, -32.0F);
			leg24.func_78792_a(bone142);
			setRotationAngle(bone142, -0.1745F, 0.0F, 0.0F);
			// As in every leg, this first segment copies leg1's bone. bone142 to bone147 are the
			// last parts built, and the constructor ends once bone147 has its box.
			addBoxHelper(bone142, 0, 355, -10.0F, -21.9696F, -5.3473F, 20, 20, 26, 0.0F, false);

			bone143 = new ModelRenderer(this);
			bone143.func_78793_a(-1.0F, -6.0F, -45.0F);
			leg24.func_78792_a(bone143);
			setRotationAngle(bone143, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone143, 18, 6, -7.0F, -19.7206F, -19.804F, 16, 16, 28, 0.0F, false);

			bone144 = new ModelRenderer(this);
			bone144.func_78793_a(-1.0F, -12.0F, -61.0F);
			leg24.func_78792_a(bone144);
			setRotationAngle(bone144, -0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone144, 16, 346, -5.0F, -17.0871F, -45.3995F, 12, 12, 44, 0.0F, false);

			bone145 = new ModelRenderer(this);
			bone145.func_78793_a(-1.0F, -14.5F, -82.0F);
			leg24.func_78792_a(bone145);
			setRotationAngle(bone145, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(bone145, 328, 34, -3.0F, -24.6327F, -63.1963F, 8, 8, 44, 0.0F, false);

			bone146 = new ModelRenderer(this);
			bone146.func_78793_a(-1.0F, -14.5F, -103.0F);
			leg24.func_78792_a(bone146);
			setRotationAngle(bone146, 0.1309F, 0.0F, 0.0F);
			addBoxHelper(bone146, 415, 68, -1.0F, -30.7884F, -81.724F, 4, 4, 44, 0.0F, false);

			bone147 = new ModelRenderer(this);
			bone147.func_78793_a(-1.3F, -8.5F, -129.0F);
			leg24.func_78792_a(bone147);
			setRotationAngle(bone147, 0.3054F, 0.0F, 0.0F);
			addBoxHelper(bone147, 47, 263, 0.3F, -40.9312F, -102.1439F, 2, 2, 54, 0.0F, false);
		}

		/**
		 * Draws body and then each RealLeg root with the same buffer, light, overlay and colour.
		 * Children are reached only through these 25 trees, so a part not linked into one of them
		 * is never drawn. A new leg root would need its own call here and a line in
		 * func_225597_a_.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// The 24 leg calls do not depend on each other's order. Each one draws only its own
			// root and the parts linked under it.
			RealLeg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg9.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg12.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg14.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg15.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg16.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg17.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg18.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg19.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg20.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg21.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg23.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RealLeg24.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields in one call and nothing else, and the constructor uses it
		 * for every fixed tilt. The RealLeg roots never receive it, and on those roots
		 * func_225597_a_ writes only field_78795_f, the field this method fills from x.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Ignores entity, ageInTicks, netHeadYaw and headPitch, so every value depends on
		 * limbSwing and limbSwingAmount alone. Each assignment replaces the previous call's value
		 * rather than adding to it, so nothing accumulates between calls. When limbSwingAmount is
		 * 0, every root gets zero whatever limbSwing is.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The sign factor is the only thing that differs between legs: odd-numbered roots get
			// +1 and even-numbered ones -1. Going round each ring by direction, the signs
			// alternate, so neighbours always swing opposite ways. For example, if
			// MathHelper.func_76134_b returns 0.5 and limbSwingAmount is 0.4, RealLeg20 gets -0.2
			// and RealLeg21 gets 0.2.
			RealLeg20.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			// The value lands on the RealLeg root, not on legN, so every leg turns about the same
			// root-frame axis before its own fixed direction applies. The same number therefore
			// moves legs at different directions in different ways.
			RealLeg21.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg22.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg23.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			// Leg 24 follows the same rate and sign as the other even legs. Its period is 2π ≈
			// 6.28 units of limbSwing like the rest, so it stays in step with its neighbours as
			// the mob walks.
			RealLeg24.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			// The assignments come in a scrambled order, which has no effect, because each line
			// writes a different root and reads only the two arguments.
			RealLeg10.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			// Across rings one and three, legs that point the same way get the same sign:
			// RealLeg19 and RealLeg7 are both +1, and RealLeg18 and RealLeg8 are both -1.
			RealLeg19.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg11.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg12.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg13.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg14.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg15.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg16.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg17.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg18.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			// Across the whole method, each of RealLeg1 to RealLeg24 is assigned exactly once. A
			// root left out here would keep its last written value.
			RealLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg3.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg5.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg4.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg7.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			RealLeg6.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
			RealLeg9.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f))* (1.0f) * limbSwingAmount;
			// RealLeg8 gets -1 like every even-numbered root, while its ring-one neighbours
			// RealLeg1 and RealLeg7 both get +1.
			RealLeg8.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0f)) *(-1.0f)* limbSwingAmount;
		}
	}

	/**
	 * Keeps the renderer's current mirror flag by passing field_78809_i back in, so a box added
	 * this way inherits whatever the last 11-argument call left on that renderer. The constructor
	 * above always uses the other overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Writes the flag first and then adds the box, so the flag is already in place when
	 * func_217178_a runs, and it stays on the renderer afterwards. Every call in the constructor
	 * passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The argument order changes here: the position and sizes come first, then delta, and the
		// two texture offsets move from the front to the end.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
