/*
 * Builds and registers the client-side look of the jelly walker entity: a body made of two boxes
 * and four separate legs, drawn with a fixed texture. ModelCandyWalker3 lays out its parts once in
 * its constructor, then swings the legs from the walk values passed to its animation method. The
 * registration handler plugs this model into a MobRenderer when the model registry event fires.
 * Both addBoxHelper overloads end in the 10-argument one, which stores the mirror flag on the
 * renderer before adding a box.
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
import net.rensalor.ancient_realms3.entity.JellyWalkerEntity;

@OnlyIn(Dist.CLIENT)
public class JellyWalkerRenderer {
	public static class ModelCandyWalker3 extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1;
		private final ModelRenderer Leg2;
		private final ModelRenderer Leg3;
		private final ModelRenderer Leg4;

		/**
		 * Each part gets its point from func_78793_a before any box is added. Leg boxes start at y
		 * -10 and are 28 tall, so from a leg point at y 6 they span -4 to 24, and 24 is the y
		 * given to the body's point.
		 */
		public ModelCandyWalker3() {
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both body boxes pass mirror false explicitly, so the renderer's mirror flag is
			// cleared before each one.
			addBoxHelper(Body, 12, 39, -5.0F, -24.0F, -8.0F, 10, 9, 16, 0.0F, false);
			addBoxHelper(Body, 40, 0, -3.0F, -18.0F, -3.0F, 6, 6, 6, 0.0F, false);

			Leg1 = new ModelRenderer(this);
			Leg1.func_78793_a(-6.0F, 6.0F, 6.0F);
			// All four legs share texture offset (0, 0) and the same 2 by 28 by 2 box; they differ
			// only in their point, at x ±6 and z ±6.
			addBoxHelper(Leg1, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(-6.0F, 6.0F, -6.0F);
			addBoxHelper(Leg2, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(6.0F, 6.0F, -6.0F);
			addBoxHelper(Leg3, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(6.0F, 6.0F, 6.0F);
			addBoxHelper(Leg4, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The legs are separate parts, not children of Body, so each one is placed only by its
			// own point and angle.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z to three angle fields; the walk code below writes the first of these
		 * fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Every leg gets the same MathHelper value of f scaled by f1. Legs at z -6 (Leg2,
			// Leg3) take the negated value and legs at z 6 (Leg1, Leg4) the positive one, so the
			// two pairs swing opposite ways. When f1 is 0, all four angles are 0.
			this.Leg2.field_78795_f = MathHelper.func_76134_b((f) * 1f) * -1f * f1;
			this.Leg3.field_78795_f = MathHelper.func_76134_b((f) * 1f) * -1f * f1;
			this.Leg4.field_78795_f = MathHelper.func_76134_b((f) * 1f) * 1f * f1;
			this.Leg1.field_78795_f = MathHelper.func_76134_b((f) * 1f) * 1f * f1;
		}
	}

		/**
		 * registerModels is an instance method, so Forge only calls it if an instance of this
		 * class is registered on the event bus.
		 */
		public static class ModelRegisterHandler{
			@SubscribeEvent
			@OnlyIn(Dist.CLIENT)
			public void registerModels(ModelRegistryEvent event) {
				RenderingRegistry.registerEntityRenderingHandler(JellyWalkerEntity.entity, renderManager -> {
					// 0.5F is MobRenderer's shadow size, and each renderer the factory creates
					// gets its own fresh model.
					return new MobRenderer(renderManager, new ModelCandyWalker3(), 0.5F) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is made on every texture lookup, always for
							// the same path.
							return new ResourceLocation("ancient_realms3:textures/jelly_walker.png");
						}
					};
				});
			}
		}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int sizeX, int sizeY, int sizeZ, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves the flag as
		// it was.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int sizeX,
			int sizeY, int sizeZ, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so a later 9-argument call on the
		// same renderer reuses it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
