/*
 * Client-only rendering for AbadonarLeaderEntity. A Forge model-registry event handler registers a
 * MobRenderer for the entity type that pairs one fixed texture with a box model. The model's
 * constructor builds its parts once, through the addBoxHelper overloads at the end of the class,
 * and hangs some parts under others with func_78792_a. On each frame, func_225597_a_ rewrites the
 * x angles of the legs and arms from the limb-swing inputs. func_225598_a_ then draws only the
 * top-level parts, so attached parts appear through their parents and inherit those parents'
 * angles.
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
import net.rensalor.ancient_realms3.entity.AbadonarLeaderEntity;

/**
 * Everything here touches client-only rendering classes, so the outer class and its helpers are
 * marked for the client distribution only.
 */
@OnlyIn(Dist.CLIENT)
public class AbadonarLeaderRenderer
{
	/**
	 * registerModels is an instance method, so Forge's event bus only calls it when an instance of
	 * this handler, not the class object, is subscribed.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: it receives the render manager and builds a new renderer
			// each time it is invoked, and each renderer gets its own ModelHotSpikeGolem instance.
			RenderingRegistry.registerEntityRenderingHandler(AbadonarLeaderEntity.entity, renderManager -> {
				// The anonymous subclass exists only to supply the texture; the 0.5 float is
				// passed straight through to MobRenderer's constructor.
				return new MobRenderer(renderManager, new AbadonarLeaderRenderer.ModelHotSpikeGolem(), (float)0.5) {
					// The same texture location is returned for every entity, whatever its state,
					// and a new ResourceLocation is built on each call.
					public ResourceLocation func_110775_a(Entity entity)
					{
						return new ResourceLocation("ancient_realms3:textures/heated_big_rock_golem.png");
					}
				};
			});
		}
	}
	
	/**
	 * The model is typed on plain Entity, so the animation method receives only the numeric limb
	 * and head inputs. It reads nothing specific to AbadonarLeaderEntity.
	 */
	public static class ModelHotSpikeGolem extends EntityModel<Entity>{

		/**
		 * The fields are parts assigned once in the constructor. The 13 top-level ones are drawn
		 * directly by func_225598_a_. Spike and bone2 are attached under arm, and cube_r1 to
		 * cube_r12 are attached under Spike5 to Spike8.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer Head;
		private final ModelRenderer arm;
		private final ModelRenderer Spike;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm2;
		private final ModelRenderer Spike2;
		private final ModelRenderer Spike3;
		private final ModelRenderer Spike4;
		private final ModelRenderer Spike5;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Spike6;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer Spike7;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer Spike8;
		private final ModelRenderer cube_r12;

		public ModelHotSpikeGolem() {
			// These two values set the texture sheet size to 96 by 64, and every texU/texV passed
			// to addBoxHelper below is a pixel offset into that sheet.
			field_78090_t = 96;
			field_78089_u = 64;

			// Each part follows the same order: create it, give it a func_78793_a position,
			// optionally attach it to a parent and set its angles, then add its boxes. Only box
			// calls target the part after that point.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 23.0F, 5.25F);
			// Every box in this constructor goes through the ten-argument overload with mirror
			// false, so the mirror flag on each part is explicitly cleared before any of its boxes
			// is added.
			addBoxHelper(bone, 32, 15, -7.0F, -39.0F, -5.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 0, 15, -5.0F, -38.25F, -4.25F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 31, 15, -1.0F, -38.5F, -3.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 32, 15, -3.5F, -37.75F, -2.5F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 0, 10, -5.25F, -42.75F, -2.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 30, 15, -0.5F, -42.5F, -3.25F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone, 64, 48, -3.5F, -51.75F, -0.5F, 8, 8, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -6.0F, -33.0F, -4.0F, 12, 8, 8, 0.0F, false);
			addBoxHelper(bone, 3, 3, 2.0F, -44.0F, -5.75F, 6, 6, 6, 0.0F, false);

			// leg1 and leg2 keep no fixed rotation; func_225597_a_ overwrites their x angle on
			// every animation call.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-4.0F, -5.0F, 4.0F);
			addBoxHelper(leg1, 0, 0, -4.75F, 24.0F, -5.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(leg1, 0, 0, -5.0F, 18.0F, -5.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 9, 1, -4.75F, 13.0F, -5.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 9, 3, -5.0F, 10.0F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 0, 3, -4.0F, 6.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 11, 6, -3.5F, 2.0F, -3.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg1, 10, 4, -3.0F, 0.0F, -3.0F, 6, 6, 6, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(3.0F, -4.0F, 4.0F);
			addBoxHelper(leg2, 9, 2, 0.0F, 22.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 10, 2, 0.25F, 19.0F, -5.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 0, 3, 0.0F, 15.0F, -6.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 2, 6, -0.75F, 8.0F, -5.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 3, 2, 0.25F, 11.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 8, 3, -1.5F, 3.0F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(leg2, 0, 9, -2.0F, 0.0F, -3.5F, 6, 6, 6, 0.0F, false);

			// arm has no boxes of its own. Its visible shape comes entirely from the Spike and
			// bone2 parts attached to it, so swinging arm in func_225597_a_ swings both of them.
			arm = new ModelRenderer(this);
			arm.func_78793_a(-3.0F, -16.0F, 2.0F);
			

			// Spike's segments run outward in both directions from the central 13-wide box at x
			// 12..25. For example, 25..38, 38..45 and 45..52 mirror -1..12, -8..-1 and -15..-8.
			// The positive side ends at 72 and the negative side at -32.
			Spike = new ModelRenderer(this);
			Spike.func_78793_a(-8.0F, 17.0F, -26.0F);
			// Spike is attached to arm before its angles and boxes are set. Attachment order does
			// not matter here, because only the parent link affects how it is drawn.
			arm.func_78792_a(Spike);
			// setRotationAngle writes all three angles at once, so a later call on the same part
			// replaces all three. It does not add to them.
			setRotationAngle(Spike, 0.0F, 0.0F, -1.5708F);
			addBoxHelper(Spike, 0, 50, 25.0F, -5.5F, 0.5F, 13, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 0, 50, -1.0F, -5.5F, 0.5F, 13, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 37, 38, 38.0F, -5.5F, 0.5F, 7, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 37, 38, -8.0F, -5.5F, 0.5F, 7, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 40, 57, 45.0F, -5.5F, 0.5F, 7, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 40, 57, -15.0F, -5.5F, 0.5F, 7, 2, 2, 0.0F, false);
			addBoxHelper(Spike, 72, 8, 52.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 72, 8, -22.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 74, 21, 59.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 74, 21, -29.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 73, 39, 66.0F, -5.0F, 1.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 72, 57, 69.0F, -5.0F, 1.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 72, 56, -32.0F, -5.0F, 1.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(Spike, 0, 38, 12.0F, -6.0F, 0.0F, 13, 3, 3, 0.0F, false);

			// bone2 sits at arm's own origin with zero offset, so its boxes move exactly with
			// arm's swing. Its x angle is fixed here and is never touched again.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			arm.func_78792_a(bone2);
			setRotationAngle(bone2, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(bone2, 5, 14, -5.5F, -1.5F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 5, 34, -15.0F, 21.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 12, 4, -13.5F, 8.25F, -0.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 40, 18, -14.5F, 15.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 40, 17, -14.25F, 11.5F, -2.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 6, 1, -12.25F, 4.0F, -1.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 6, 1, -9.0F, -1.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 6, 1, -10.75F, 0.75F, -2.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 5, 2, -6.0F, -2.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(bone2, 10, 20, -5.5F, -4.0F, -3.0F, 6, 6, 6, 0.0F, false);

			// arm2, unlike arm, carries its boxes directly and has no attached parts. Its x angle
			// is driven in antiphase to arm.
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(8.0F, -15.0F, 3.0F);
			addBoxHelper(arm2, 40, 18, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 10, 0, 0.25F, -1.0F, -3.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 8, 6, 1.75F, 2.25F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 4, 2, 2.0F, 5.25F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 37, 16, 2.75F, 9.5F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 38, 18, 3.0F, 13.0F, -4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 2, 33, 3.5F, 18.75F, -4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(arm2, 0, 32, 4.0F, 20.0F, -4.75F, 6, 6, 6, 0.0F, false);

			// Head is drawn but never animated: func_225597_a_ ignores netHeadYaw and headPitch,
			// so the head keeps zero rotation at all times.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -16.0F, -1.0F);
			addBoxHelper(Head, 39, 19, -7.5F, -8.0F, -3.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -4.0F, -6.25F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 0.0F, -6.0F, -3.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 4.0F, -7.75F, -2.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 4.0F, -7.5F, 3.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 0.0F, -8.0F, 7.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -6.0F, -8.0F, 6.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -8.0F, -7.5F, 2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -6.5F, -10.25F, 2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -2.0F, -13.25F, 6.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 2.5F, -12.75F, 4.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -5.75F, -12.75F, 4.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -4.5F, -16.25F, 1.75F, 6, 6, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -7.25F, -16.0F, -2.5F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -3.0F, -18.5F, -2.25F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 1.75F, -17.5F, -2.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, 5.0F, -16.5F, -0.75F, 6, 5, 6, 0.0F, false);
			addBoxHelper(Head, 39, 19, -0.25F, -16.5F, 3.25F, 6, 5, 6, 0.0F, false);
			// These 1-wide, 5-tall boxes are much thinner than the 6-unit head blocks above them;
			// each uses its own texture offset rather than the shared 39,19.
			addBoxHelper(Head, 23, 35, 4.75F, -13.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 16, 35, 7.75F, -11.5F, 1.25F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 24, 48, 2.75F, -10.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 8, 52, -1.25F, -14.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 22, 36, -4.25F, -11.5F, -1.75F, 1, 5, 1, 0.0F, false);
			addBoxHelper(Head, 8, 36, -5.75F, -11.5F, 0.25F, 1, 5, 1, 0.0F, false);

			// Spike2, Spike3 and Spike4 share one box layout, running x 12..25, 25..31, 31..35,
			// 35..39, 39..46, 46..50, 50..52, 52..53. They differ only in position and in their y
			// and z angles.
			Spike2 = new ModelRenderer(this);
			Spike2.func_78793_a(7.0F, 1.0F, -6.0F);
			setRotationAngle(Spike2, 0.0F, -0.8727F, -1.5708F);
			addBoxHelper(Spike2, 0, 50, 25.0F, -5.5F, 0.5F, 6, 2, 2, 0.0F, false);
			addBoxHelper(Spike2, 37, 38, 31.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike2, 40, 57, 35.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike2, 72, 8, 39.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike2, 74, 21, 46.0F, -5.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Spike2, 73, 39, 50.0F, -5.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(Spike2, 80, 60, 52.0F, -5.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(Spike2, 0, 38, 12.0F, -6.0F, 0.0F, 13, 3, 3, 0.0F, false);

			Spike3 = new ModelRenderer(this);
			Spike3.func_78793_a(2.0F, 4.0F, -3.0F);
			setRotationAngle(Spike3, 0.0F, -0.6981F, -1.5708F);
			addBoxHelper(Spike3, 0, 50, 25.0F, -5.5F, 0.5F, 6, 2, 2, 0.0F, false);
			addBoxHelper(Spike3, 37, 38, 31.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike3, 40, 57, 35.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike3, 72, 8, 39.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike3, 74, 21, 46.0F, -5.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Spike3, 73, 39, 50.0F, -5.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(Spike3, 80, 60, 52.0F, -5.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(Spike3, 0, 38, 12.0F, -6.0F, 0.0F, 13, 3, 3, 0.0F, false);

			Spike4 = new ModelRenderer(this);
			Spike4.func_78793_a(5.0F, -1.0F, 3.0F);
			setRotationAngle(Spike4, 0.0F, -0.3927F, -1.5708F);
			addBoxHelper(Spike4, 0, 50, 25.0F, -5.5F, 0.5F, 6, 2, 2, 0.0F, false);
			addBoxHelper(Spike4, 37, 38, 31.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike4, 40, 57, 35.0F, -5.5F, 0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Spike4, 72, 8, 39.0F, -5.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(Spike4, 74, 21, 46.0F, -5.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(Spike4, 73, 39, 50.0F, -5.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(Spike4, 80, 60, 52.0F, -5.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(Spike4, 0, 38, 12.0F, -6.0F, 0.0F, 13, 3, 3, 0.0F, false);

			// Spike5 has no boxes itself. Its layout is split across three tilted children so each
			// group can lean by -0.1309 on x about its own point, while Spike5 provides the
			// overall angle.
			Spike5 = new ModelRenderer(this);
			Spike5.func_78793_a(8.25F, -1.0F, -3.0F);
			setRotationAngle(Spike5, 0.0F, -0.6981F, -1.4399F);
			

			// Adding cube_r1's func_78793_a x of 25 to its box start of -13 gives 12..25, and its
			// y of -3 plus -3..0 gives -6..-3. This matches Spike2's 13-by-3 base box at 12, -6.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(25.0F, -3.0F, 0.0F);
			Spike5.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 0, 38, -13.0F, -3.0F, 0.0F, 13, 3, 3, 0.0F, false);

			// Measured from x 72, the offsets -20, -22, -26 and -33 place these boxes at 52..53,
			// 50..52, 46..50 and 39..46, the same spans as Spike2's four thinnest segments.
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(72.0F, -4.0F, 1.0F);
			Spike5.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 80, 60, -20.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r2, 73, 39, -22.0F, -1.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cube_r2, 74, 21, -26.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cube_r2, 72, 8, -33.0F, -1.0F, 0.0F, 7, 1, 1, 0.0F, false);

			// From x 52, offsets -17, -21 and -27 give spans 35..39, 31..35 and 25..31, which
			// complete the Spike2 layout between the base and the thin tip.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(52.0F, -3.5F, 0.5F);
			Spike5.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 40, 57, -17.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r3, 37, 38, -21.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r3, 0, 50, -27.0F, -2.0F, 0.0F, 6, 2, 2, 0.0F, false);

			// Spike6 repeats Spike5's three-child construction exactly. Only its position and its
			// own three angles differ, so a layout change must be made in every copy.
			Spike6 = new ModelRenderer(this);
			Spike6.func_78793_a(3.0F, -1.0F, -1.0F);
			setRotationAngle(Spike6, 0.6981F, -0.6981F, -1.789F);
			

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(25.0F, -3.0F, 0.0F);
			Spike6.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 0, 38, -13.0F, -3.0F, 0.0F, 13, 3, 3, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(72.0F, -4.0F, 1.0F);
			Spike6.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 80, 60, -20.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 73, 39, -22.0F, -1.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 74, 21, -26.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cube_r5, 72, 8, -33.0F, -1.0F, 0.0F, 7, 1, 1, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(52.0F, -3.5F, 0.5F);
			Spike6.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 40, 57, -17.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r6, 37, 38, -21.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r6, 0, 50, -27.0F, -2.0F, 0.0F, 6, 2, 2, 0.0F, false);

			// Spike7 again copies the three-child construction, with a zero y angle and a nonzero
			// x angle, unlike Spike5.
			Spike7 = new ModelRenderer(this);
			Spike7.func_78793_a(6.0F, -1.0F, 8.0F);
			setRotationAngle(Spike7, 0.9163F, 0.0F, -2.0071F);
			

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(25.0F, -3.0F, 0.0F);
			Spike7.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r7, 0, 38, -13.0F, -3.0F, 0.0F, 13, 3, 3, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(72.0F, -4.0F, 1.0F);
			Spike7.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r8, 80, 60, -20.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r8, 73, 39, -22.0F, -1.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cube_r8, 74, 21, -26.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cube_r8, 72, 8, -33.0F, -1.0F, 0.0F, 7, 1, 1, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(52.0F, -3.5F, 0.5F);
			Spike7.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r9, 40, 57, -17.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r9, 37, 38, -21.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r9, 0, 50, -27.0F, -2.0F, 0.0F, 6, 2, 2, 0.0F, false);

			// Spike8 shares Spike7's position pattern and x angle but uses a different z angle;
			// its children cube_r10 to cube_r12 are built identically to the others.
			Spike8 = new ModelRenderer(this);
			Spike8.func_78793_a(3.0F, 4.0F, 8.0F);
			setRotationAngle(Spike8, 0.9163F, 0.0F, -1.1781F);
			

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(25.0F, -3.0F, 0.0F);
			Spike8.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r10, 0, 38, -13.0F, -3.0F, 0.0F, 13, 3, 3, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(72.0F, -4.0F, 1.0F);
			Spike8.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r11, 80, 60, -20.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r11, 73, 39, -22.0F, -1.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(cube_r11, 74, 21, -26.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(cube_r11, 72, 8, -33.0F, -1.0F, 0.0F, 7, 1, 1, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(52.0F, -3.5F, 0.5F);
			Spike8.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r12, 40, 57, -17.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r12, 37, 38, -21.0F, -2.0F, 0.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(cube_r12, 0, 50, -27.0F, -2.0F, 0.0F, 6, 2, 2, 0.0F, false);

		}

		/**
		 * All 13 calls receive the same stack, buffer, light, overlay and colour. Each part is
		 * drawn in the state that func_225597_a_ left it in.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// Spike5 to Spike8 carry no boxes of their own, so these calls draw only the cube_r
			// children attached to them.
			Spike5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Spike8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three angle fields are assigned together; this helper is used only at construction,
		 * while animation writes field_78795_f directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only leg1, leg2, arm and arm2 are rewritten on each call. Every other part keeps the
		 * angles set in the constructor. If limbSwingAmount is 0, all four products are 0, so the
		 * four parts return to zero x angle.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// leg2 multiplies the same term by -1F, so the two legs always hold equal and opposite
			// x angles. For example, a leg1 angle of 0.5 gives -0.5 for leg2.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// The arms use a smaller multiplier on limbSwing than the legs (0.6662 against 1).
			// arm2 adds Math.PI to the argument instead of negating the result.
			this.arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
	
	/**
	 * This overload reuses whatever mirror flag the part already holds, so boxes added through it
	 * inherit the last value set on that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,  float delta) {
		// Passing renderer.field_78809_i back in makes the ten-argument overload's assignment
		// write the same value, leaving the flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	/**
	 * This is the single place boxes are created. It sets the part's mirror flag first, so the box
	 * just added and every later box on that part see that flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,  float delta, boolean mirror)
	{
  	    renderer.field_78809_i=mirror;
  	    // The argument order differs from the helper's. Position and size come before the texture
  	    // offset, so texU and texV are moved to the end here.
  	    renderer.func_217178_a("", x, y, z, dx, dy, dz,delta, texU, texV);
	}

}
