/*
 * Builds the client-side look of the ghost oak ent: a block model of legs, body, head and two
 * branching arms, an animation that swings the limbs and turns the head, and a renderer
 * registration that draws this model. The handler registers a factory with the rendering registry
 * for GhostOakEntEntity.entity. Each renderer built by that factory owns one ModelLiteEnt and one
 * GlowingLayer. The base renderer supplies the nothing.png texture, and the layer draws the same
 * model again with ghost_oak_ent.png at a fixed light value. The addBoxHelper pair is the one path
 * by which every box in the model is added.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.GhostOakEntEntity;

/**
 * Outer holder that is never instantiated here; it only groups the nested handler, model and layer
 * classes with the static box helpers they share, and is limited to the client distribution like
 * its members.
 */
@OnlyIn(Dist.CLIENT)
public class GhostOakEntRenderer {

	/**
	 * registerModels is an instance method, so under the Forge event bus it only runs if an
	 * instance of this handler, not the class, has been registered.
	 */
	public static class ModelRegisterHandler {
		/**
		 * Runs when ModelRegistryEvent fires and binds the entity type to a renderer factory; the
		 * factory lambda is stored, not run, so nothing below is built until the registry invokes
		 * it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and returns a fresh renderer, so every
			// invocation gets its own ModelLiteEnt instance and its own layer rather than sharing
			// part state.
			RenderingRegistry.registerEntityRenderingHandler(GhostOakEntEntity.entity, renderManager -> {
				// An anonymous MobRenderer subclass whose model is a new ModelLiteEnt; the 0f
				// argument is passed through unchanged to the MobRenderer constructor.
				return new MobRenderer(renderManager, new ModelLiteEnt(), 0f) {
					{
						// Instance initializer: runs during construction, after the MobRenderer
						// constructor, so `this` already refers to the finished renderer when it
						// is handed to the GlowingLayer and passed to func_177094_a.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					// Ignores the entity argument and returns the same nothing.png location for
					// every entity, building a new ResourceLocation on each call; the visible skin
					// comes from the layer's ghost_oak_ent.png instead.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/nothing.png");
					}
				};
			});
		}
	}

	/**
	 * Holds every part of the model as a final field, builds the whole part tree once in the
	 * constructor, draws six root parts and sets their angles from the entity's movement each time
	 * func_225597_a_ is called.
	 */
	public static class ModelLiteEnt extends EntityModel<Entity> {
		/**
		 * Parts come in groups: each leg has a toes part and a decoration part, body carries the
		 * chain bone2, bone and bone7, and each arm holds an eleven-part chain (bone3 to bone14
		 * under Arm1, bone16 to bone27 under Arm2).
		 */
		private final ModelRenderer leg1;
		private final ModelRenderer toes;
		private final ModelRenderer legdecoration;
		private final ModelRenderer leg2;
		private final ModelRenderer toes2;
		private final ModelRenderer legdecoration2;
		private final ModelRenderer body;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone7;
		/**
		 * Head, Arm1 and Arm2 are separate root parts, not children of body, so turning the head
		 * or swinging an arm leaves the body's boxes unmoved and the reverse also holds.
		 */
		private final ModelRenderer Head;
		private final ModelRenderer Arm1;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone10;
		private final ModelRenderer bone14;
		private final ModelRenderer bone9;
		private final ModelRenderer bone15;
		private final ModelRenderer bone5;
		private final ModelRenderer bone13;
		private final ModelRenderer bone6;
		private final ModelRenderer bone12;
		private final ModelRenderer bone8;
		private final ModelRenderer bone11;
		private final ModelRenderer Arm2;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer bone24;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone27;

		/**
		 * The constructor creates each part, sets its position values, links it to its parent,
		 * sets any fixed angles and then adds its boxes. A parent is always created before the
		 * children that are linked to it.
		 */
		public ModelLiteEnt() {
			// Both values are written before the first `new ModelRenderer(this)`, so they are
			// already on the model when every part is created from it.
			field_78090_t = 256;
			field_78089_u = 256;

			// leg1 is a root part and is drawn directly in func_225598_a_. The toes and
			// legdecoration parts linked to it below are reached only through leg1.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-11.0F, -24.0F, 0.0F);
			// Five boxes stacked along y on the shared 0,0 texture offset: a 12x4x12 base at y 44
			// and then 9-wide sections at y 36, 24, 12 and 0. The sections have different x and z
			// starts, so the column is slightly offset rather than straight.
			GhostOakEntRenderer.addBoxHelper(leg1, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg1, 0, 0, -5.0F, 36.0F, -3.0F, 9, 8, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg1, 0, 0, -4.0F, 24.0F, -4.0F, 9, 12, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg1, 0, 0, -4.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg1, 0, 0, -5.0F, 12.0F, -3.0F, 9, 12, 9, 0.0F, false);

			// The first position value (11) is the negation of leg1's (-11), and legdecoration
			// does the same. The matching part under leg2 uses -11 against leg2's 11, so both legs
			// pair their values symmetrically.
			toes = new ModelRenderer(this);
			toes.func_78793_a(11.0F, 48.0F, 0.0F);
			leg1.func_78792_a(toes);
			// Eighteen toe boxes share the 14,76 texture offset. The 2x3x2 boxes all start at y
			// -3, and the flatter 4x2x4 and 4x1x4 pads start at y -2 or -1, so every box ends at y
			// 0 (for example -3 + 3 = 0 and -1 + 1 = 0).
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -9.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -13.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -18.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -18.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -19.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -18.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -10.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -6.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -6.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -6.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -5.0F, -3.0F, -4.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -14.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -15.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -7.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -6.0F, -1.0F, -5.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -10.0F, -2.0F, -8.0F, 4, 2, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -19.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes, 14, 76, -20.0F, -2.0F, -1.0F, 4, 2, 4, 0.0F, false);

			// Thin slats on the 27,75 texture offset arranged in height bands: y -12 for 8 units,
			// then -24, -36 and -48 for 12 units each, then -55 for 7 units. The bands stack so
			// that -55 + 7 = -48 and so on down to -12 + 8 = -4.
			legdecoration = new ModelRenderer(this);
			legdecoration.func_78793_a(11.0F, 48.0F, 0.0F);
			leg1.func_78792_a(legdecoration);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -7.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -10.0F, -12.0F, -4.0F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -15.0F, -12.0F, -4.0F, 2, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -12.0F, -24.0F, 5.0F, 4, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -7.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -7.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -11.0F, -36.0F, -4.0F, 3, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -14.0F, -36.0F, -4.0F, 1, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -14.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -11.0F, -55.0F, -4.0F, 3, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -15.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -9.0F, -55.0F, 4.0F, 2, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -16.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -14.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration, 27, 75, -10.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false);

			// leg2 has leg1's layout with the x sign flipped on its own position. Its box starts
			// are not a mirror of leg1's: the -4 and -5 x starts appear at different heights, so
			// the two legs are not exact reflections.
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(11.0F, -24.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(leg2, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg2, 0, 0, -4.0F, 36.0F, -4.0F, 9, 8, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg2, 0, 0, -5.0F, 24.0F, -3.0F, 9, 12, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg2, 0, 0, -5.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(leg2, 0, 0, -4.0F, 12.0F, -4.0F, 9, 12, 9, 0.0F, false);

			// The toes2 boxes are not leg1's toe boxes with x negated. For example leg1 has a toe
			// at x -9 and leg2 has one at 12, so changing one foot does not update the other.
			toes2 = new ModelRenderer(this);
			toes2.func_78793_a(-11.0F, 48.0F, 0.0F);
			leg2.func_78792_a(toes2);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 12.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 8.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, -5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 3.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 13.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 17.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 9.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 8.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 15.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 16.0F, -1.0F, -1.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 7.0F, -2.0F, -9.0F, 4, 2, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 3.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(toes2, 14, 76, 2.0F, -1.0F, 0.0F, 4, 1, 4, 0.0F, false);

			// Same banded slat layout as legdecoration, but with its own list of boxes (twenty-one
			// here against twenty on leg1), so edits have to be made on each side separately.
			legdecoration2 = new ModelRenderer(this);
			legdecoration2.func_78793_a(-11.0F, 48.0F, 0.0F);
			leg2.func_78792_a(legdecoration2);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 6.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 12.0F, -12.0F, 5.0F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 7.0F, -12.0F, 5.0F, 2, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 10.0F, -24.0F, -4.0F, 4, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 6.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 6.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 11.0F, -36.0F, 5.0F, 3, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 8.0F, -36.0F, 5.0F, 1, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 13.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 9.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 7.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 12.0F, -55.0F, -4.0F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 7.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 15.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 8.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(legdecoration2, 27, 75, 12.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false);

			// body is a root part. Its first box is a 30x7x7 bar at y -55, and the three 22x7x1
			// plates on the 82,120 texture offset step back in z as they rise (-5, -7, -8 at y
			// -64, -73, -82).
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(body, 0, 0, -15.0F, -55.0F, -3.0F, 30, 7, 7, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(body, 82, 120, -11.0F, -64.0F, -5.0F, 22, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(body, 82, 120, -11.0F, -73.0F, -7.0F, 22, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(body, 82, 120, -11.0F, -82.0F, -8.0F, 22, 7, 1, 0.0F, false);

			// bone2 is linked to body, so it is drawn through body and its fixed angle of 0.1745
			// on the first axis is applied on top of whatever body holds. No code here animates
			// body, so that tilt stays fixed.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			// Two large blocks give a 26x8x6 and a 22x26x6 mass at z 6.5. The many 1-thick boxes
			// that follow all start at z 12.5, which is 6.5 + 6, so they sit flush on the far face
			// of those blocks.
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -13.0F, -61.0F, 6.5F, 26, 8, 6, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -11.0F, -87.0F, 6.5F, 22, 26, 6, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 2.0F, -61.0F, 12.5F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -6.0F, -64.0F, 12.5F, 1, 11, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 7.0F, -67.0F, 12.5F, 1, 14, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 3.0F, -67.0F, 12.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 1.0F, -70.0F, 12.5F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -5.0F, -73.0F, 12.5F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -7.0F, -70.0F, 12.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 6.0F, -73.0F, 12.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 8.0F, -75.0F, 12.5F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -1.0F, -71.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 4.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -7.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -5.0F, -61.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 8.0F, -59.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -3.0F, -73.0F, 12.5F, 1, 6, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 2.0F, -77.0F, 12.5F, 1, 6, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -1.0F, -82.0F, 12.5F, 1, 11, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -7.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 4.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 6.0F, -79.0F, 12.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -1.9F, -66.0F, 12.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -3.0F, -67.0F, 12.5F, 4, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 1.0F, -62.0F, 12.5F, 3, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -7.0F, -65.0F, 12.5F, 3, 1, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 6.0F, -68.0F, 12.5F, 3, 1, 1, 0.0F, false);
			// Side boxes come in pairs at x -12 and x 11 with identical y, z and sizes. Since each
			// is 1 wide, they cover -12 to -11 and 11 to 12, hugging the 22-wide block's sides
			// (-11 to 11).
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, -12.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone2, 0, 0, 11.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false);

			// bone is linked to bone2 and adds its own 0.3491 angle on the same first axis, so its
			// five 2x2x8 rods inherit bone2's tilt plus their own.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone, 0, 0, 6.0F, -68.0F, 37.5F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone, 0, 0, -1.0F, -72.0F, 37.5F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone, 0, 0, -6.0F, -61.0F, 34.5F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone, 0, 0, 4.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone, 0, 0, -8.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false);

			// bone7 is the third link in the body chain (body, bone2, bone, bone7) and sets 0.6109
			// on the first axis. Its box coordinates are large (z around 75 to 93) because they
			// are expressed in a frame already turned by both parent angles.
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone7);
			setRotationAngle(bone7, 0.6109F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, 4.01F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, 3.01F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false);
			// Each 5x5x5 box on the 160,30 offset wraps a 4x4x4 box on 0,0. For example, 2.51 to
			// 7.51 in x encloses 3.01 to 7.01, -37.25 to -32.25 in y encloses -36.75 to -32.75,
			// and 88.5 to 93.5 in z encloses 88.75 to 92.75.
			GhostOakEntRenderer.addBoxHelper(bone7, 160, 30, 2.51F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 160, 30, -2.49F, -34.75F, 83.0F, 5, 5, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 160, 30, 4.51F, -31.5F, 80.5F, 5, 5, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 160, 30, -7.49F, -27.5F, 74.5F, 5, 5, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 160, 30, -9.49F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -8.99F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -1.99F, -34.75F, 83.75F, 4, 4, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, 5.01F, -31.0F, 80.75F, 4, 4, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -7.04F, -27.0F, 74.75F, 4, 4, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -7.99F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -0.99F, -33.25F, 77.5F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, 6.01F, -30.0F, 75.0F, 2, 2, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone7, 0, 0, -5.99F, -26.0F, 68.75F, 2, 2, 8, 0.0F, false);

			// Head is a root part whose two first-axis angles are overwritten by func_225597_a_ on
			// each call. Its stacked boxes widen from a 4x5x4 base to a 32x14x32 block, with
			// 1-thick side panels on the 80,64 and 81,71 offsets.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -68.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(Head, 0, 0, -2.0F, 0.0F, -8.0F, 4, 5, 4, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 80, 100, -4.0F, -8.0F, -10.0F, 8, 8, 8, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 0, 0, -6.0F, -14.0F, -12.0F, 12, 8, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 123, 10, -9.0F, -19.5F, -15.0F, 18, 14, 18, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 109, 7, -15.0F, -20.0F, -21.75F, 32, 14, 32, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 109, 7, -7.0F, -33.75F, -13.75F, 16, 14, 16, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 80, 64, 4.0F, -8.75F, -18.75F, 12, 16, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 80, 64, -14.0F, -5.75F, -14.75F, 12, 16, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 80, 64, -11.0F, -5.75F, 0.25F, 12, 16, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 80, 64, 2.0F, -9.75F, 5.25F, 12, 16, 1, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 81, 71, 9.0F, -5.75F, -7.75F, 1, 16, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 81, 71, 15.0F, -10.75F, -14.75F, 1, 16, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 81, 71, -9.0F, -5.75F, -13.75F, 1, 16, 12, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(Head, 81, 71, -14.0F, -11.75F, -2.75F, 1, 16, 12, 0.0F, false);

			// Arm1 is a root part with no boxes of its own; all of its geometry hangs from bone3.
			// The 0.0873 first-axis angle set here only lasts until func_225597_a_ first writes
			// Arm1's first angle field.
			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-11.0F, -60.0F, -6.0F);
			setRotationAngle(Arm1, 0.0873F, 0.0F, 0.0F);

			// bone3 is the upper arm. It is linked to Arm1 and tilted 0.2618 on the third axis,
			// and its one 6x15x6 box sits at x -29, y -84, offsetting the large position values
			// (3, 84, 6) so the box lands near Arm1's origin.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.0F, 84.0F, 6.0F);
			Arm1.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.2618F);
			GhostOakEntRenderer.addBoxHelper(bone3, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false);

			// bone4 is the forearm and hand. All finger chains (bone10/bone14, bone9/bone15,
			// bone5/bone13, bone6/bone12, bone8/bone11) are linked to it, so changing bone4's
			// values moves every finger at once.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -1.0F, 12.0F);
			bone3.func_78792_a(bone4);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone4, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone4, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone4, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone4, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false);

			// Each finger is two segments: a short base part linked to bone4 and a 1x12x1 tip
			// linked to that base. The tip adds its own first-axis angle to the base's, so each
			// finger curls more along its length.
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone10);
			setRotationAngle(bone10, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone10, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone10.func_78792_a(bone14);
			setRotationAngle(bone14, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone14, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone9);
			setRotationAngle(bone9, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone9, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(1.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone15);
			setRotationAngle(bone15, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone15, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone5, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone13);
			setRotationAngle(bone13, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone13, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone6);
			// bone6 and bone8 are the only finger bases that set a third-axis angle too (0.4363
			// and -0.2618), which spreads them sideways away from the three straight fingers.
			setRotationAngle(bone6, -0.1745F, 0.0F, 0.4363F);
			GhostOakEntRenderer.addBoxHelper(bone6, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone12);
			setRotationAngle(bone12, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone12, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone8);
			setRotationAngle(bone8, -0.1745F, 0.0F, -0.2618F);
			GhostOakEntRenderer.addBoxHelper(bone8, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			bone8.func_78792_a(bone11);
			setRotationAngle(bone11, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone11, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false);

			// Arm2 mirrors Arm1 in placement. Its position values (15, -61, -6) are not the
			// negation of Arm1's (-11, -60, -6), and the chain below reuses Arm1's box coordinates
			// rather than mirrored ones.
			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(15.0F, -61.0F, -6.0F);
			setRotationAngle(Arm2, 0.0873F, 0.0F, 0.0F);

			// bone16 uses the same 6x15x6 box as bone3 but with a third-axis angle of -0.2618
			// against bone3's 0.2618 and its own position values (43.5, 71, 6). These values carry
			// the mirroring, not the box coordinates.
			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(43.5F, 71.0F, 6.0F);
			Arm2.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0F, 0.0F, -0.2618F);
			GhostOakEntRenderer.addBoxHelper(bone16, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false);

			// bone17 through bone27 repeat bone4 through bone11 value for value, including
			// bone21's 1.0 first position value. A change to one hand's fingers has to be copied
			// to the other by hand.
			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, -1.0F, 12.0F);
			bone16.func_78792_a(bone17);
			setRotationAngle(bone17, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone17, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone17, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone17, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false);
			GhostOakEntRenderer.addBoxHelper(bone17, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(bone18);
			setRotationAngle(bone18, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone18, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(0.0F, 0.0F, 0.0F);
			bone18.func_78792_a(bone19);
			setRotationAngle(bone19, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone19, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(bone20);
			setRotationAngle(bone20, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone20, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(1.0F, 0.0F, 0.0F);
			bone20.func_78792_a(bone21);
			setRotationAngle(bone21, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone21, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(bone22);
			setRotationAngle(bone22, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone22, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(0.0F, 0.0F, 0.0F);
			bone22.func_78792_a(bone23);
			setRotationAngle(bone23, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone23, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false);

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(bone24);
			setRotationAngle(bone24, -0.1745F, 0.0F, 0.4363F);
			GhostOakEntRenderer.addBoxHelper(bone24, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false);

			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(0.0F, 0.0F, 0.0F);
			bone24.func_78792_a(bone25);
			setRotationAngle(bone25, -0.2618F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone25, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false);

			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(bone26);
			setRotationAngle(bone26, -0.1745F, 0.0F, -0.2618F);
			GhostOakEntRenderer.addBoxHelper(bone26, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false);

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(0.0F, 0.0F, 0.0F);
			bone26.func_78792_a(bone27);
			setRotationAngle(bone27, -0.1745F, 0.0F, 0.0F);
			GhostOakEntRenderer.addBoxHelper(bone27, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false);
		}

		/**
		 * Draws only the six root parts, in the order leg1, leg2, body, Head, Arm1, Arm2, and
		 * passes the same matrix stack, vertex builder, light, overlay and color to each. Every
		 * other part is reached only through these roots.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z into the part's three angle fields, in that order. It is used only
		 * during construction, and func_225597_a_ later overwrites these fields on leg1, leg2,
		 * Head, Arm1 and Arm2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Writes angles on five root parts from the movement inputs and ignores the entity and
		 * ageInTicks. It writes only the parts' fields and draws nothing; whatever is drawn
		 * afterwards picks up the values stored here.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// leg1 and leg2 use the same func_76134_b(limbSwing) term with opposite signs, so they
			// always get opposite values. If that term is 0.5 and limbSwingAmount is 0.8, leg1
			// gets 0.4 and leg2 gets -0.4; with limbSwingAmount 0, both are 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 57.295776 (180/π) scales by π/180, so a netHeadYaw of 45 becomes about
			// 0.785 and 90 becomes about 1.571. headPitch is scaled the same way below.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// The arms use limbSwing scaled by 0.6662 and Arm1 adds π to it. At limbSwing 3, the
			// legs pass 3, Arm2 passes about 1.999 and Arm1 passes about 5.140 to func_76134_b.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}

	/**
	 * A layer bound to the owning renderer; it draws that renderer's model a second time with its
	 * own texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		/**
		 * Uses none of the pose inputs it receives and does not call func_225597_a_. The model is
		 * drawn with whatever angles its parts already hold from the last animation call.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Builds a new ResourceLocation for ghost_oak_ent.png on every call and asks bufferIn
			// for the builder of the render type made from it, so these vertices go to a separate
			// buffer from the base pass.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/ghost_oak_ent.png")));
			// Passes the constant 15728640 in place of packedLightIn, so this pass does not change
			// with the light value handed in, and uses full 1.0 values for red, green, blue and
			// alpha.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Overload without a mirror argument: it forwards the renderer's current field_78809_i value,
	 * so the flag is written back unchanged and the box uses whatever mirror setting the part
	 * already had.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Every box in the model goes through this method. Note the reordering: texU and texV come
	 * second and third here but are passed last to func_217178_a, after delta.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written on the part itself, not per box, so it stays set for any later box
		// added to the same part unless another call changes it; here every call passes false.
		renderer.field_78809_i = mirror;
		// The empty string is passed as the first argument for every box, and x, y, z are the box
		// start with dx, dy, dz as its integer sizes, exactly as the callers supply them.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
