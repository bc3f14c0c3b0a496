/*
 * Builds a client-only box model for ObaSkeletonEntity from eight part renderers and registers a
 * MobRenderer that draws the entity with that model and one fixed texture. The model's constructor
 * lays out every part once. func_225597_a_ then swings only the two legs from the limb values, and
 * func_225598_a_ draws the six top-level parts. Every box in the model is added through the static
 * addBoxHelper overloads, which set the renderer's mirror field just before each box.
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
import net.rensalor.ancient_realms3.entity.ObaSkeletonEntity;

@OnlyIn(Dist.CLIENT)
public class ObaSkeletonRenderer {
	/**
	 * Holds the subscriber that links ObaSkeletonEntity.entity to its renderer. Because
	 * registerModels is an instance method, it runs only if an instance of this class, not the
	 * class itself, is registered on the event bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each render manager it is given gets a fresh MobRenderer
			// with a new ModelObsidianSkeleton, so the renderers it produces share no model
			// instance.
			RenderingRegistry.registerEntityRenderingHandler(ObaSkeletonEntity.entity, renderManager -> {
				// 0.5F is MobRenderer's shadow size; the anonymous subclass only supplies the
				// texture lookup.
				return new MobRenderer(renderManager, new ModelObsidianSkeleton(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/obsidianskeleton.png");
					}
				};
			});
		}
	}

	/**
	 * Part geometry is fixed at construction. Afterwards only leg1 and leg2 change, and only in
	 * the field that setRotationAngle fills from its x argument.
	 */
	public static class ModelObsidianSkeleton extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer head;

		public ModelObsidianSkeleton() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Torso part with pivot 4, 12, -2. Its first box is 8 by 12 by 4 at offset -8, -12, 0,
			// so in model space it spans x from -4 to 4 and y from 0 to 12; the many small boxes
			// after it share that pivot.
			bone = new ModelRenderer(this);
			bone.func_78793_a(4.0F, 12.0F, -2.0F);
			addBoxHelper(bone, 16, 16, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(bone, 52, 1, -9.9F, -11.0F, 2.9F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 37, 0, -7.9F, -11.0F, -9.1F, 1, 2, 12, 0.0F, false);
			addBoxHelper(bone, 35, 0, -9.9F, -12.0F, -9.1F, 2, 1, 12, 0.0F, false);
			addBoxHelper(bone, 35, 0, -10.9F, -11.0F, -9.1F, 1, 2, 12, 0.0F, false);
			addBoxHelper(bone, 42, 1, -9.9F, -11.0F, -10.1F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 46, 3, 0.0F, -11.0F, 2.9F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 35, 0, -1.0F, -11.0F, -9.1F, 1, 2, 12, 0.0F, false);
			addBoxHelper(bone, 34, 1, -0.1F, -12.0F, -9.1F, 2, 1, 12, 0.0F, false);
			addBoxHelper(bone, 35, 0, 1.9F, -11.0F, -9.1F, 1, 2, 12, 0.0F, false);
			addBoxHelper(bone, 49, 2, 0.0F, -11.0F, -10.1F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 44, 3, 0.0F, -9.0F, -10.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 43, 2, 2.0F, -9.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 58, 7, 2.0F, -9.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 47, 3, 2.0F, -9.0F, -5.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 0, 2.0F, -9.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 48, 2, 2.0F, -9.0F, -2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 50, 4, 2.0F, -9.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 48, 3, 2.0F, -9.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 59, 4, 1.0F, -9.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 58, 9, -1.0F, -9.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 58, 9, -1.0F, -9.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 47, 5, -1.0F, -9.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 54, 9, -1.0F, -9.0F, -4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 58, 9, -1.0F, -9.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 45, 3, -1.0F, -9.0F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 50, 2, -8.0F, -9.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 42, 3, -8.0F, -9.0F, -5.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 60, 2, -8.0F, -9.0F, -1.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 45, 3, -8.0F, -9.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 45, 3, -8.0F, -9.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 1, -11.0F, -9.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 52, 1, -11.0F, -9.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 39, 0, -11.0F, -9.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 34, 0, -11.0F, -9.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 53, 2, -11.0F, -9.0F, -5.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 39, 2, -11.0F, -9.0F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 39, 3, -11.0F, -9.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 40, 1, -10.0F, -9.0F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 53, 3, -9.0F, -9.0F, 3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone, 45, 0, -8.0F, -9.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 49, 3, -1.0F, -9.0F, -1.0F, 1, 1, 1, 0.0F, false);

			// leg1 and leg2 get identical 2 by 12 by 2 boxes at texture 0,16 and differ only in
			// pivot x (-2 versus 2). With offset -1 and width 2, each box is centred on its pivot.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
			addBoxHelper(leg1, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(2.0F, 12.0F, 0.0F);
			addBoxHelper(leg2, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

			// arm1 has no box of its own. Its geometry sits in cube_r1, which is attached to arm1
			// through func_78792_a and is never named in func_225598_a_.
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-4.0F, 1.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.1F, 0.0F, -11.1F);
			arm1.func_78792_a(cube_r1);
			// cube_r1 and cube_r2 receive the same setRotationAngle values. The arms therefore
			// differ only in position: arm pivots are at x -4 and 4, child offsets are 0.1 and
			// 1.9, and both children are at z -11.1.
			setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 40, 16, -2.0F, -12.0F, 0.0F, 2, 12, 2, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(4.0F, 1.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.9F, 0.0F, -11.1F);
			arm2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 40, 16, -2.0F, -12.0F, 0.0F, 2, 12, 2, 0.0F, false);

			// Head pivot is the origin. The main 8 by 8 by 8 box spans -4 to 4 in x and z and -8
			// to 0 in y, and the other head boxes sit on or just outside that cube, such as the
			// 1-wide slabs at x 4 and x -5.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 32, 0, 0.0F, -11.0F, -3.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 38, 1, -3.0F, -10.0F, 0.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(head, 38, 1, 0.0F, -10.0F, 1.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(head, 32, 0, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(head, 40, 0, 4.0F, -8.0F, -4.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(head, 40, 0, -5.0F, -8.0F, -4.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(head, 37, 5, -4.0F, -8.0F, -5.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(head, 37, 5, -4.0F, -8.0F, 4.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(head, 51, 5, 3.0F, 0.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 54, 2, 4.0F, 0.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 58, 9, 4.0F, 0.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 53, 11, 4.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 55, 0, 4.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 60, 10, 4.0F, 0.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 60, 1, 4.0F, 0.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 46, 0, 4.0F, 0.0F, -3.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 35, 2, 4.0F, 0.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 35, 2, 3.0F, -6.0F, -5.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 35, 2, 0.0F, -5.0F, -5.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 35, 2, -3.0F, -2.0F, -5.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 50, 4, 2.0F, 0.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 59, 9, 0.95F, 0.0F, 4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 59, 2, -1.0F, 0.0F, 4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 52, 2, 0.0F, 0.0F, 4.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 42, 2, -2.0F, 0.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 38, 2, -3.0F, 0.0F, 4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 45, 1, -4.0F, 0.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 56, 6, -5.0F, 0.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 60, 2, -5.0F, 0.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 56, 3, -5.0F, 0.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 38, 2, -5.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 34, 0, -5.0F, 0.0F, -1.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 36, 3, -5.0F, 0.0F, -2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 33, 5, -5.0F, 0.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 35, 2, -5.0F, 0.0F, -4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 37, 5, -4.0F, -6.0F, -5.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 37, 5, -4.0F, -5.0F, -5.0F, 3, 3, 1, 0.0F, false);
		}

		/**
		 * Draws the six top-level parts in a fixed order, passing each the same matrix stack,
		 * buffer, light, overlay and color arguments.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies the three values unchanged into three fields of the given renderer. It is called
		 * only in the constructor, for the two arm children.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * leg1 gets MathHelper.func_76134_b(limbSwing) times limbSwingAmount, and leg2 gets the
		 * negation, so the legs always hold opposite values. For example, if the helper returns
		 * 0.5 and limbSwingAmount is 0.8, leg1 gets 0.4 and leg2 gets -0.4; both are 0 when
		 * limbSwingAmount is 0. The 1.0F factors change nothing. The other parameters are not
		 * read, so the arms and head keep their constructor pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * Adds a box with whatever mirror value the renderer already holds, by passing field_78809_i
	 * to the full overload, which writes the same value back.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Stores the mirror flag on the renderer before adding the box and leaves it set afterwards,
	 * so a later call through the shorter overload inherits it. func_217178_a takes the arguments
	 * in a different order: a fixed string first and texU, texV last.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
