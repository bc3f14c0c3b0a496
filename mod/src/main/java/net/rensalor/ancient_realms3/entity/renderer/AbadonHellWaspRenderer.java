/*
 * Registers a client-side renderer for AbadonHellWaspEntity and defines the jointed box model it
 * draws. ModelRegisterHandler hands RenderingRegistry a factory that wraps a new
 * Modelhellwaspmelee in a MobRenderer with one fixed texture. The model constructor builds a tree
 * of ModelRenderer parts under eight roots, shaping each part with setRotationAngle and
 * addBoxHelper. func_225597_a_ writes wing, head and leg angles from the entity's movement values,
 * and func_225598_a_ passes its draw arguments to the eight roots. The animation writes only some
 * angle fields, so angles the constructor puts in the other fields stay in place.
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
import net.rensalor.ancient_realms3.entity.AbadonHellWaspEntity;

/**
 * Serves only as a container: every member is a static nested class or a static helper, and
 * nothing here creates an instance of it.
 */
@OnlyIn(Dist.CLIENT)
public class AbadonHellWaspRenderer {
	
	/**
	 * registerModels is an instance method, so it is an instance of this handler, not the class,
	 * that must be subscribed to receive ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once for each renderManager it is given, and each run builds its own
			// Modelhellwaspmelee, so renderers never share model state.
			RenderingRegistry.registerEntityRenderingHandler(AbadonHellWaspEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhellwaspmelee(), 0.4f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/hellwasp_melee.png");
						}
					});
		}
	}

	/**
	 * Extends the raw EntityModel type, which is why func_225597_a_ takes a plain Entity rather
	 * than AbadonHellWaspEntity.
	 */
	public static class Modelhellwaspmelee extends EntityModel {
		/**
		 * Only body, head, LeftLeg1-3 and rightLeg1-3 are drawn directly; every other field is
		 * passed to some func_78792_a call whose chain ends at one of those eight, so its
		 * placement is relative to all its ancestors.
		 */
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Wing1;
		private final ModelRenderer Wing2;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer bone5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer bone6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer head;
		private final ModelRenderer bone15;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer bone35;
		private final ModelRenderer cube_r13;
		private final ModelRenderer bone36;
		private final ModelRenderer cube_r14;
		private final ModelRenderer bone37;
		private final ModelRenderer cube_r15;
		private final ModelRenderer bone38;
		private final ModelRenderer cube_r16;
		private final ModelRenderer LeftLeg1;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer LeftLeg3;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer rightLeg1;
		private final ModelRenderer bone24;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer rightLeg2;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone27;
		private final ModelRenderer bone28;
		private final ModelRenderer bone29;
		private final ModelRenderer rightLeg3;
		private final ModelRenderer bone30;
		private final ModelRenderer bone31;
		private final ModelRenderer bone32;
		private final ModelRenderer bone33;
		private final ModelRenderer bone34;

		public Modelhellwaspmelee() {
			// The texture offsets used below reach at most U 47 and V 104, both within these 128
			// values.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			body = new ModelRenderer(this);
			// body is a root with no angles of its own; the tail chain and wings below are all
			// positioned relative to this offset.
			body.func_78793_a(0.0F, 24.0F, 2.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.5F, -8.0F, 0.75F);
			body.func_78792_a(cube_r1);
			// 1.2654 radians is about 72.5 degrees; this tilt applies only to cube_r1's box, not
			// to the bone chain that follows.
			setRotationAngle(cube_r1, 1.2654F, 0.0F, 0.0F);
			addBoxHelper(cube_r1,0, 30, -9.0F, -9.0F, 0.0F, 9, 9, 9, 0.0F, false);

			Wing1 = new ModelRenderer(this);
			Wing1.func_78793_a(3.0F, -18.0F, -3.0F);
			body.func_78792_a(Wing1);
			// Angles are about 22.5, 15 and 10 degrees; Wing2 uses the same first angle, negates
			// the other two, sits at x -3 instead of 3, and spans x -10..0 instead of 0..10,
			// making it a mirror of Wing1. The animation later replaces the 0.3927 in both wings.
			setRotationAngle(Wing1, 0.3927F, 0.2618F, 0.1745F);
			addBoxHelper(Wing1,26, 50, 0.0F, -1.0F, 0.0F, 10, 1, 41, 0.0F, false);

			Wing2 = new ModelRenderer(this);
			Wing2.func_78793_a(-3.0F, -18.0F, -3.0F);
			body.func_78792_a(Wing2);
			setRotationAngle(Wing2, 0.3927F, -0.2618F, -0.1745F);
			addBoxHelper(Wing2,26, 7, -10.0F, -1.0F, 0.0F, 10, 1, 41, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, -8.0F, 1.0F);
			body.func_78792_a(bone);
			// bone through bone6 nest one inside the next, so their first angles add up: relative
			// to body, cube_r2 ends at -25 + 72.5 = 47.5 degrees and cube_r7 at -25 - 5 - 5 + 10 =
			// -25 degrees. Changing any bone here moves every segment after it.
			setRotationAngle(bone, -0.4363F, 0.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 2.0F, 6.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 1.2654F, 0.0F, 0.0F);
			// Box sizes shrink down the chain: 7x9x8 here, then 6x7x7, 5x5x6, 4x6x5, 3x6x4 and
			// finally 1x8x1.
			addBoxHelper(cube_r2,0, 49, -7.5F, -8.1808F, -0.5736F, 7, 9, 8, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.0F, 6.0F);
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.9599F, 0.0F, 0.0F);
			addBoxHelper(cube_r3,0, 66, -7.0F, -2.0495F, 0.0896F, 6, 7, 7, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// bone3 is offset and tilted a further -5 degrees from bone2, while bone4, bone5 and
			// bone6 have zero offset and no angles, so they only group the parts beneath them.
			bone3.func_78793_a(0.0F, -0.7373F, -0.6756F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r4,0, 81, -6.5F, 4.9914F, 1.2518F, 5, 5, 6, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);


			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(cube_r5,0, 93, -6.0F, 8.5536F, 3.3902F, 4, 6, 5, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);


			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.4363F, 0.0F, 0.0F);
			// The two boxes on cube_r6 share its transform; only their corners, sizes and texture
			// offsets differ.
			addBoxHelper(cube_r6,6, 18, -5.0F, 16.8695F, 7.3427F, 2, 2, 3, 0.0F, false);
			addBoxHelper(cube_r6,0, 104, -5.5F, 11.2924F, 7.2306F, 3, 6, 4, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);


			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r7,5, 30, -4.5F, 14.6359F, 12.5068F, 1, 8, 1, 0.0F, false);

			// head is its own root, not a child of body, and the constructor gives it no angles;
			// its first two angle fields come only from func_225597_a_.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 10.0F, -5.0F);


			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(5.0F, 4.0F, -8.0F);
			head.func_78792_a(bone15);
			setRotationAngle(bone15, -0.2618F, 0.0F, 0.0F);


			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(1.0F, -3.0F, -1.0F);
			bone15.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.0873F, 0.0F, 0.0F);
			// Both boxes use texture offset 32,0 and differ only in x (-3 versus -12), so they
			// show the same texture region 9 units apart.
			addBoxHelper(cube_r8,32, 0, -3.0F, -9.0F, 0.0F, 3, 8, 3, 0.0F, false);
			addBoxHelper(cube_r8,32, 0, -12.0F, -9.0F, 0.0F, 3, 8, 3, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-1.0F, -12.0F, 1.5F);
			bone15.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r9,0, 23, -8.0F, -2.0F, 0.0F, 8, 2, 5, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-1.5F, 2.0F, 0.75F);
			bone15.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r10,0, 18, -7.0F, -1.0F, 0.0F, 7, 1, 4, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-1.0F, 1.0F, 0.25F);
			bone15.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r11,34, 14, -8.0F, -2.0F, 0.0F, 8, 2, 5, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone15.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.0873F, 0.0F, 0.0F);
			// The largest head box, 10x12x6, shares the -5 degree tilt that cube_r8 through
			// cube_r12 all carry.
			addBoxHelper(cube_r12,0, 0, -10.0F, -13.0F, 0.0F, 10, 12, 6, 0.0F, false);

			bone35 = new ModelRenderer(this);
			bone35.func_78793_a(2.5F, 0.6944F, -1.6257F);
			bone15.func_78792_a(bone35);
			// bone35 and bone37 turn by -35 and +35 degrees on the middle angle, and bone36/bone38
			// by -37.5 and +37.5, giving a left-right pair of two-segment chains.
			setRotationAngle(bone35, -0.1745F, -0.6109F, 0.0F);


			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone35.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -0.0873F, 0.0F, 0.0F);
			// cube_r13 through cube_r16 all build the same 1x1x10 box at the same corner; only
			// their parent transforms differ, and the first of each chain uses texture 22,11 while
			// the second uses 34,1.
			addBoxHelper(cube_r13,22, 11, -3.786F, -14.184F, -7.0178F, 1, 1, 10, 0.0F, false);

			bone36 = new ModelRenderer(this);
			bone36.func_78793_a(-1.8996F, -0.2862F, -2.8053F);
			bone35.func_78792_a(bone36);
			setRotationAngle(bone36, 0.3491F, -0.6545F, 0.0436F);


			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone36.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r14,34, 1, -3.786F, -14.184F, -7.0178F, 1, 1, 10, 0.0F, false);

			bone37 = new ModelRenderer(this);
			bone37.func_78793_a(-7.3F, 0.6154F, -5.5809F);
			bone15.func_78792_a(bone37);
			setRotationAngle(bone37, -0.1745F, 0.6109F, 0.0F);


			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone37.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r15,22, 11, -3.786F, -14.184F, -7.0178F, 1, 1, 10, 0.0F, false);

			bone38 = new ModelRenderer(this);
			bone38.func_78793_a(-0.6564F, -0.2387F, -6.8127F);
			bone37.func_78792_a(bone38);
			setRotationAngle(bone38, 0.3491F, 0.6545F, 0.0436F);


			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone38.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r16,34, 1, -3.786F, -14.184F, -7.0178F, 1, 1, 10, 0.0F, false);

			LeftLeg1 = new ModelRenderer(this);
			// Each leg root carries four segments whose box shapes and texture offsets (8x2x2 at
			// 21,24; 2x4x2 at 27,33; 2x17x2 at 39,26; 1x12x1 at 47,27) repeat across all six legs.
			LeftLeg1.func_78793_a(-2.0F, 14.0F, 0.2F);


			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-3.0F, 5.0F, 0.05F);
			LeftLeg1.func_78792_a(bone9);
			setRotationAngle(bone9, 0.1745F, 0.0F, 0.6545F);
			// The box spans x -8..0, so before any angle it extends toward negative x from bone9's
			// pivot.
			addBoxHelper(bone9,21, 24, -8.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-2.0F, 4.0F, 0.05F);
			LeftLeg1.func_78792_a(bone10);
			setRotationAngle(bone10, 0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone10,27, 33, -2.0F, -4.0F, 0.0F, 2, 4, 2, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-18.0F, 14.0F, 2.8F);
			LeftLeg1.func_78792_a(bone7);
			setRotationAngle(bone7, 0.1745F, 0.0F, 0.48F);
			addBoxHelper(bone7,39, 26, 0.0F, -17.0F, 0.0F, 2, 17, 2, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-20.0F, 25.0F, 5.3F);
			LeftLeg1.func_78792_a(bone8);
			// Third angles step down along the leg, 37.5 then 27.5 then 7.5 degrees, so the lower
			// segments hang closer to vertical.
			setRotationAngle(bone8, 0.1745F, 0.0F, 0.1309F);
			addBoxHelper(bone8,47, 27, 1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(-3.0F, 14.5F, -3.75F);
			// This first angle of about -37.5 degrees stays, because func_225597_a_ writes only
			// the third angle of the leg roots.
			setRotationAngle(LeftLeg2, -0.6545F, 0.0F, 0.0F);


			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-2.0F, 3.5F, -1.0F);
			LeftLeg2.func_78792_a(bone11);
			setRotationAngle(bone11, 0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone11,21, 24, -8.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-1.0F, 2.5F, -1.0F);
			LeftLeg2.func_78792_a(bone12);
			setRotationAngle(bone12, 0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone12,27, 33, -2.0F, -4.0F, 0.0F, 2, 4, 2, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-17.0F, 12.5F, 1.75F);
			LeftLeg2.func_78792_a(bone13);
			setRotationAngle(bone13, 0.1745F, 0.0F, 0.48F);
			addBoxHelper(bone13,39, 26, 0.0F, -17.0F, 0.0F, 2, 17, 2, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-19.0F, 23.5F, 4.25F);
			LeftLeg2.func_78792_a(bone14);
			setRotationAngle(bone14, 0.1745F, 0.0F, 0.1309F);
			addBoxHelper(bone14,47, 27, 1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			LeftLeg3 = new ModelRenderer(this);
			LeftLeg3.func_78793_a(-2.5F, 12.5F, 2.5F);
			// LeftLeg3 and rightLeg1 both keep a 30-degree first angle and mirror each other's
			// root offset at x -2.5 and 2.5.
			setRotationAngle(LeftLeg3, 0.5236F, 0.0F, 0.0F);


			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-2.5F, 4.5F, -0.25F);
			LeftLeg3.func_78792_a(bone16);
			// bone16 uses 67.5 degrees on its third angle where the other legs' first segment uses
			// 37.5.
			setRotationAngle(bone16, 0.1745F, 0.0F, 1.1781F);
			addBoxHelper(bone16,21, 24, -8.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(-1.5F, 3.5F, -0.25F);
			LeftLeg3.func_78792_a(bone17);
			setRotationAngle(bone17, 0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone17,27, 33, -2.0F, -4.0F, 0.0F, 2, 4, 2, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-10.0F, 12.134F, 2.134F);
			LeftLeg3.func_78792_a(bone18);
			setRotationAngle(bone18, 0.1745F, 0.0F, 0.2618F);
			addBoxHelper(bone18,39, 26, 0.0F, -17.0F, 0.0F, 2, 17, 2, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-11.25F, 23.817F, 3.567F);
			LeftLeg3.func_78792_a(bone19);
			setRotationAngle(bone19, 0.1745F, 0.0F, 0.0611F);
			addBoxHelper(bone19,47, 27, 1.0F, -12.0F, 1.25F, 1, 12, 1, 0.0F, false);

			rightLeg1 = new ModelRenderer(this);
			rightLeg1.func_78793_a(2.5F, 12.5F, 2.5F);
			setRotationAngle(rightLeg1, 0.5236F, 0.0F, 0.0F);


			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(2.25F, 4.192F, 0.2165F);
			rightLeg1.func_78792_a(bone24);
			// 3.1416 is pi, a half turn on the middle angle; that negates x and z for everything
			// under bone24, so boxes built to extend toward negative x, as on the left legs, point
			// the other way here.
			setRotationAngle(bone24, 0.0F, 3.1416F, 0.0F);


			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(0.0F, -0.0245F, -1.4575F);
			bone24.func_78792_a(bone20);
			setRotationAngle(bone20, -0.1745F, 0.0F, 1.1781F);
			addBoxHelper(bone20,21, 24, -8.0F, -2.0F, 0.0F, 8, 2, 2, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(0.75F, -0.683F, -1.549F);
			bone24.func_78792_a(bone21);
			setRotationAngle(bone21, -0.1745F, 0.0F, 0.6545F);
			// The box corners here are fractional rather than the left legs' round values, so
			// these segments land in slightly different spots under bone24's half turn.
			addBoxHelper(bone21,27, 33, -1.8017F, -4.1499F, -0.0264F, 2, 4, 2, 0.0F, false);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(-7.5F, 7.6609F, -3.6627F);
			bone24.func_78792_a(bone22);
			setRotationAngle(bone22, -0.1658F, 0.0F, 0.2618F);
			addBoxHelper(bone22,39, 26, -0.3411F, -17.1029F, -0.0747F, 2, 17, 2, 0.0F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(-9.15F, 15.9926F, 2.475F);
			bone24.func_78792_a(bone23);
			setRotationAngle(bone23, -0.1745F, 0.0F, 0.0611F);
			// Same 1x12x1 shape and texture as the left legs' last segment, but its corner is
			// shifted to (1.1812, -7.4953, -7.2374) instead of (1, -12, 0).
			addBoxHelper(bone23,47, 27, 1.1812F, -7.4953F, -7.2374F, 1, 12, 1, 0.0F, false);

			rightLeg2 = new ModelRenderer(this);
			rightLeg2.func_78793_a(2.25F, 14.2F, 0.5F);


			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(2.5F, 5.192F, 0.1165F);
			rightLeg2.func_78792_a(bone25);
			// rightLeg2 repeats rightLeg1's half-turn grouping node, with slightly different
			// offsets and third angles for its segments.
			setRotationAngle(bone25, 0.0F, 3.1416F, 0.0F);


			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(-0.25F, -0.2745F, -1.9575F);
			bone25.func_78792_a(bone26);
			setRotationAngle(bone26, -0.1745F, 0.0F, 0.6807F);
			addBoxHelper(bone26,21, 24, -7.9261F, -2.7794F, 0.3703F, 8, 2, 2, 0.0F, false);

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(0.45F, -1.183F, -1.549F);
			bone25.func_78792_a(bone27);
			setRotationAngle(bone27, -0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone27,27, 33, -1.7094F, -4.8403F, -0.1482F, 2, 4, 2, 0.0F, false);

			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(-14.5F, 8.1609F, -3.9627F);
			bone25.func_78792_a(bone28);
			setRotationAngle(bone28, -0.1745F, 0.0F, 0.48F);
			addBoxHelper(bone28,39, 26, 0.0F, -16.9566F, -0.2462F, 2, 17, 2, 0.0F, false);

			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(-17.5F, 16.2524F, 2.025F);
			bone25.func_78792_a(bone29);
			setRotationAngle(bone29, -0.1745F, -0.1309F, 0.1745F);
			addBoxHelper(bone29,47, 27, 1.1842F, -7.4312F, -7.314F, 1, 12, 1, 0.0F, false);

			rightLeg3 = new ModelRenderer(this);
			rightLeg3.func_78793_a(2.5F, 12.95F, -4.1F);


			bone30 = new ModelRenderer(this);
			bone30.func_78793_a(2.3F, 4.242F, -2.1335F);
			rightLeg3.func_78792_a(bone30);
			// 3.0805 is about 176.5 degrees, a bit short of a half turn, combined with a 35-degree
			// first angle, so this leg is both turned and tilted.
			setRotationAngle(bone30, 0.6109F, 3.0805F, 0.0F);


			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(-0.2561F, -0.3318F, -2.0393F);
			bone30.func_78792_a(bone31);
			setRotationAngle(bone31, -0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone31,21, 24, -7.9261F, -2.7794F, 0.3703F, 8, 2, 2, 0.0F, false);

			bone32 = new ModelRenderer(this);
			bone32.func_78793_a(0.45F, -1.183F, -1.549F);
			bone30.func_78792_a(bone32);
			setRotationAngle(bone32, -0.1745F, 0.0F, 0.6545F);
			addBoxHelper(bone32,27, 33, -1.7094F, -4.8403F, -0.1482F, 2, 4, 2, 0.0F, false);

			bone33 = new ModelRenderer(this);
			bone33.func_78793_a(-14.5F, 8.1609F, -3.7627F);
			bone30.func_78792_a(bone33);
			setRotationAngle(bone33, -0.1571F, 0.0F, 0.48F);
			addBoxHelper(bone33,39, 26, 0.0F, -16.9566F, -0.2462F, 2, 17, 2, 0.0F, false);

			bone34 = new ModelRenderer(this);
			bone34.func_78793_a(-17.5183F, 16.0807F, 1.9797F);
			bone30.func_78792_a(bone34);
			setRotationAngle(bone34, -0.1745F, -0.1309F, 0.1745F);
			// Last part built; after this every field holds a part, which func_225598_a_ and
			// func_225597_a_ rely on since neither checks for null.
			addBoxHelper(bone34,47, 27, 1.2637F, -7.3089F, -7.0518F, 1, 12, 1, 0.0F, false);
		}

		/**
		 * Draws the eight roots in a fixed order with identical arguments; the tint values red,
		 * green, blue and alpha reach every part unchanged.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			 rightLeg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightLeg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the part's angle fields, replacing whatever was
		 * there; with x, y and z in that order, the constructor's first argument lands in
		 * field_78795_f.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputed from the arguments each call and kept in no other state; with limbSwingAmount
		 * 0, all wing and leg angles become 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.Wing2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount);
			// Both wings get the identical value, so they move together, and this replaces the
			// 0.3927 first angle the constructor set.
			this.Wing1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount);
			// Dividing by 180/pi converts degrees to radians: a netHeadYaw of 90 gives 90 /
			// 57.2958 = 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs split into two groups of three with opposite signs: with limbSwingAmount 0.5
			// and func_76134_b returning 0.8, rightLeg3, LeftLeg1 and rightLeg1 get -0.4 while
			// rightLeg2, LeftLeg2 and LeftLeg3 get 0.4.
			this.rightLeg3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount);
			this.rightLeg2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount);
			this.LeftLeg2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount);
			this.LeftLeg1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount);
			this.rightLeg1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount);
			this.LeftLeg3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount);
		}
	}

	/**
	 * Reuses whatever flag the renderer already holds, so passing it back to the other overload
	 * leaves it unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Takes the texture offsets first but passes them last to func_217178_a, after delta.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before func_217178_a runs and stays set afterwards; every call in
		// this file passes false, so each part with a box ends with it false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
