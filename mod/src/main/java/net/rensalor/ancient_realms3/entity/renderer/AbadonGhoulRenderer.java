/*
 * Registers a client-side renderer for the ghoul entity and defines the geometry it draws. When
 * the model-registry event fires, the handler maps the entity type to a mob renderer with shadow
 * size 0.5. That renderer uses ModelAbadonGhoul, one base texture, and a GlowingLayer that redraws
 * the same model with a second texture at a fixed light value. The model builds its whole part
 * tree once in its constructor through addBoxHelper and setRotationAngle. On each frame the pose
 * method swings the four arms, and the render method then draws the six root parts.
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
import net.rensalor.ancient_realms3.entity.AbadonGhoulEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonGhoulRenderer {

	/**
	 * An instance of this class must be subscribed on an event bus before registerModels can run,
	 * because the method is not static and a class-level subscription only reaches static methods.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a fresh model and renderer each time it is called. The
			// instance-initializer block attaches the glow layer while the renderer is being
			// constructed, so the layer is drawn after the base model on every frame.
			RenderingRegistry.registerEntityRenderingHandler(AbadonGhoulEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelAbadonGhoul(), 0.5F) {
						{
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// Every ghoul gets the same base texture whatever entity is passed in, and
						// a new ResourceLocation is built on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/abadonghoul.png");
						}
					});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>{
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
		          float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The buffer is fetched on every call with the glow texture, so the vertices written
			// below go into a batch separate from the one holding the base texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/abadonghoul_glow.png")));
			
			// Redraws the parent model with a constant light value in place of packedLightIn, so
			// the glow pass looks the same no matter how the entity is lit. White colour with
			// alpha 1.0 leaves the texture colours unchanged. The pose from the current frame
			// carries over, because the parts still hold the angles the pose method set.
			func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0f);
		}
		
	}

	/**
	 * Extends the raw EntityModel type, so the pose method receives a plain Entity. Only Head,
	 * Body and the four arm roots are drawn directly, and every other field is a descendant
	 * reached through those roots.
	 */
	public static class ModelAbadonGhoul extends EntityModel {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer bone;
		private final ModelRenderer arm1;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer arm2;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer arm3;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer arm4;
		private final ModelRenderer bone5;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;

		/**
		 * Builds the part tree once. A child's pivot is relative to its parent's pivot, so bone2
		 * at (-15, 21, -6) under arm1 at (-3.25, 3, 4.5) ends up at (-18.25, 24, -1.5) before any
		 * rotation. The first two assignments set the 32 by 32 texture size that box UVs are
		 * mapped against.
		 */
		public ModelAbadonGhoul() {
			field_78090_t = 32;
			field_78089_u = 32;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			// Negative y lies above the pivot in model space, where y grows downward, so these
			// boxes at y -18 to -30 sit near the top of the model. Most head boxes use texture
			// offset (0, 0) and so sample the same patch.
			addBoxHelper(Head, 0, 0, -2.0F, -23.0F, 2.0F, 4, 6, 1, 0.0F, false);
			addBoxHelper(Head, 26, 27, -1.0F, -22.0F, 1.75F, 2, 4, 1, 0.0F, false);
			addBoxHelper(Head, 24, 25, 1.0F, -28.0F, 1.75F, 2, 4, 1, 0.0F, false);
			addBoxHelper(Head, 26, 26, -3.0F, -28.0F, 1.75F, 2, 4, 1, 0.0F, false);
			addBoxHelper(Head, 0, 0, -2.0F, -18.0F, 0.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -2.0F, -23.0F, 0.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -4.0F, -26.0F, 0.0F, 8, 3, 3, 0.0F, false);
			addBoxHelper(Head, 0, 0, -4.0F, -29.0F, 2.0F, 8, 3, 1, 0.0F, false);
			addBoxHelper(Head, 0, 0, -4.0F, -29.0F, 0.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, 3.0F, -29.0F, 0.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -3.0F, -29.0F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, 1.0F, -29.0F, 0.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -3.0F, -30.0F, 0.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -1.0F, -29.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -1.5F, -28.0F, 3.0F, 3, 7, 1, 0.0F, false);
			addBoxHelper(Head, 0, 0, 1.0F, -22.0F, 0.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(Head, 0, 0, -2.0F, -22.0F, 0.0F, 1, 4, 2, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);


			// Attached under Body, so it is drawn through Body and needs no render call of its
			// own. Its 0.1745 rad x tilt, about 10 degrees, leans all three of its boxes together.
			bone = new ModelRenderer(this);
			bone.func_78793_a(3.0F, -17.0F, 3.0F);
			Body.func_78792_a(bone);
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -4.0F, 5.0F, 0.0F, 2, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, -5.0F, 0.0F, 0.0F, 4, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, -6.0F, -5.0F, 0.0F, 6, 5, 3, 0.0F, false);

			// Root part with no boxes of its own, and every segment hangs from bone2. Unlike arm2
			// to arm4 it has no y rotation, and the pose method overwrites its x rotation on every
			// frame.
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-3.25F, 3.0F, 4.5F);


			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-15.0F, 21.0F, -6.0F);
			arm1.func_78792_a(bone2);
			// Each arm's bone carries this same -0.3491 rad yaw, about 20 degrees, which is
			// applied beneath the root arm's own yaw.
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone2, 0, 0, -1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			// Each cube_r part has only a z rotation, which tilts its thin box within the bone's
			// plane. cube_r1 and cube_r2 share a pivot and differ only in tilt, 2.6616 against
			// 1.9635 rad.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(8.0F, -27.25F, 0.0F);
			bone2.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 2.6616F);
			addBoxHelper(cube_r1, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.0F, -27.25F, 0.0F);
			bone2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 1.9635F);
			addBoxHelper(cube_r2, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(3.0F, -23.25F, 0.0F);
			bone2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.9163F);
			addBoxHelper(cube_r3, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -12.0F, 0.0F);
			bone2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r4, 0, 0, -1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(-3.25F, 4.0F, 5.5F);
			// Has the same segment layout as arm1 but is turned 0.7418 rad about y. Its pivot is
			// one unit greater in both y and z than arm1's, and its bone pivot differs slightly
			// from bone2's.
			setRotationAngle(arm2, 0.0F, 0.7418F, 0.0F);


			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-15.4987F, 20.0F, -5.8607F);
			arm2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone3, 0, 0, -1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(8.0F, -27.25F, 0.0F);
			bone3.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, 2.6616F);
			addBoxHelper(cube_r5, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(8.0F, -27.25F, 0.0F);
			bone3.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 1.9635F);
			addBoxHelper(cube_r6, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.0F, -23.25F, 0.0F);
			bone3.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, 0.9163F);
			addBoxHelper(cube_r7, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, -12.0F, 0.0F);
			bone3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r8, 0, 0, -1.0F, -12.0F, 0.0F, 1, 12, 1, 0.0F, false);

			arm3 = new ModelRenderer(this);
			arm3.func_78793_a(2.75F, 4.0F, 5.5F);
			// A 3.098 rad yaw is nearly half a turn, about 177.5 degrees, so this arm's segments
			// point roughly opposite to arm1's. Its boxes carry small offsets such as -0.231 in z
			// that the first two arms do not have.
			setRotationAngle(arm3, 0.0F, 3.098F, 0.0F);


			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-15.4987F, 20.0F, -5.8607F);
			arm3.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone4, 0, 0, -1.0957F, -12.0F, -0.231F, 1, 12, 1, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(8.0F, -27.25F, 0.0F);
			bone4.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, 2.6616F);
			addBoxHelper(cube_r9, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(8.0F, -27.25F, 0.0F);
			bone4.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.0F, 1.9635F);
			addBoxHelper(cube_r10, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(3.0F, -23.25F, 0.0F);
			bone4.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, 0.9163F);
			addBoxHelper(cube_r11, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, -12.0F, 0.0F);
			bone4.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r12, 0, 0, -1.0924F, -11.9752F, -0.231F, 1, 12, 1, 0.0F, false);

			arm4 = new ModelRenderer(this);
			arm4.func_78793_a(2.75F, 4.0F, 4.5F);
			// Turned -2.4435 rad, about -140 degrees, about y. Below this root its part tree
			// copies arm3's, with the same pivots, angles and boxes.
			setRotationAngle(arm4, 0.0F, -2.4435F, 0.0F);


			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-15.4987F, 20.0F, -5.8607F);
			arm4.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone5, 0, 0, -1.0957F, -12.0F, -0.231F, 1, 12, 1, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(8.0F, -27.25F, 0.0F);
			bone5.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 0.0F, 2.6616F);
			addBoxHelper(cube_r13, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(8.0F, -27.25F, 0.0F);
			bone5.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, 0.0F, 1.9635F);
			addBoxHelper(cube_r14, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(3.0F, -23.25F, 0.0F);
			bone5.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.0F, 0.0F, 0.9163F);
			addBoxHelper(cube_r15, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, -12.0F, 0.0F);
			bone5.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r16, 0, 0, -1.0924F, -11.9752F, -0.231F, 1, 12, 1, 0.0F, false);
		}

		/**
		 * Draws only the six roots, and children are drawn recursively through them, so a new part
		 * must either be listed here or attached to one of these roots. All parts receive the same
		 * light, overlay and colour, which is how the glow layer's fixed light reaches every box.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			arm4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Replaces all three angles, in radians, in one call. The constructor uses it to set the
		 * starting angles, and the pose method later overwrites only the arms' x angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		/**
		 * Only limbSwing and limbSwingAmount drive motion, while the entity, age and head angles
		 * go unused. The cosine of limbSwing is scaled by limbSwingAmount, with a positive sign
		 * for arm1 and arm3 and a negative sign for arm2 and arm4. For example, limbSwing 0 and
		 * limbSwingAmount 0.5 give arm1 and arm3 0.5 rad and arm2 and arm4 -0.5 rad. When the
		 * amount is 0, every arm's x angle is 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			arm4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
	
	/**
	 * Passes along whatever mirror flag the part already holds, so the result depends on the last
	 * mirror value set on that same part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffsX, int texOffsY, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(model, texOffsX, texOffsY, x, y, z, width, height, depth, delta, model.field_78809_i);
	}

	/**
	 * Sets the part's mirror flag before adding the box and leaves it set afterward. Because the
	 * flag is part-wide state, a later box added through the shorter overload inherits it. The
	 * texture offsets are passed last in the box call.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffsX, int texOffsY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, width, height, depth, delta, texOffsX, texOffsY);
	}
}
