/*
 * Registers a client-side renderer for CyclodEntity that draws Modelcyclod with one fixed texture
 * and no extra layers. The model has a body, a head made of three crossing boxes, and two arms.
 * Each arm is an empty part that carries a chain of two child segments. The render method draws
 * only the four top-level parts, so the segments are drawn through their arm and follow any angle
 * set on it. The animation method turns the head from the look angles and swings both arms from
 * the walk values, while the segments keep the tilts fixed in the constructor.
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
import net.rensalor.ancient_realms3.entity.CyclodEntity;

@OnlyIn(Dist.CLIENT)
public class CyclodRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds a new renderer and a new model.
			RenderingRegistry.registerEntityRenderingHandler(CyclodEntity.entity, renderManager -> new MobRenderer(renderManager, new CyclodRenderer.Modelcyclod(), 0.6f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/cyclod.png");
				}
			});
		}
	}

	public static class Modelcyclod extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Arm1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer Arm2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer Head;

		public Modelcyclod() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -6.0F, -35.0F, -2.5F, 12, 24, 6, 0.0F, false);

			// Arm1 gets no box of its own; its visible shape comes only from bone2 and bone4.
			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-6.0F, -11.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.0F, 8.0F, 0.0F);
			Arm1.func_78792_a(bone2);
			// 0.0873 radians is about 5 degrees about the third axis; bone3 on the other arm gets
			// -0.0873, so the two arms tilt in mirrored directions.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			addBoxHelper(bone2, 48, 0, -7.75F, -7.5F, -1.5F, 4, 10, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			// bone4 is attached to bone2, not to Arm1, so it carries bone2's tilt and Arm1's swing
			// in addition to its own -0.1745 (about -10 degrees).
			bone2.func_78792_a(bone4);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone4, 48, 14, -10.76F, -24.5F, -5.75F, 4, 10, 4, 0.0F, false);

			// Like Arm1, Arm2 is an empty part, shaped only by bone3 and bone5.
			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(6.0F, -11.0F, 0.0F);
			

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.5F);
			Arm2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			addBoxHelper(bone3, 48, 0, -0.019F, 0.4358F, -2.0F, 4, 10, 4, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-3.0F, 7.0F, 0.0F);
			bone3.func_78792_a(bone5);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone5, 48, 14, 2.991F, 3.1792F, -1.4243F, 4, 10, 4, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -19.0F, 0.0F);
			// Each of the three head boxes is 10 long on a different axis (y, then x, then z) and
			// 6 on the other two. The origin is minus half the size on each axis, so the first box
			// spans x -3 to 3 and y -5 to 5.
			addBoxHelper(Head, 0, 48, -3.0F, -5.0F, -2.5F, 6, 10, 6, 0.0F, false);
			addBoxHelper(Head, 0, 52, -5.0F, -3.0F, -2.5F, 10, 6, 6, 0.0F, false);
			addBoxHelper(Head, 32, 32, -3.0F, -3.0F, -4.5F, 6, 6, 10, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Uses the same degree-to-radian division as the head. Arm1's argument is Arm2's plus π.
		 * Both arm angles scale with limbSwingAmount, so at 0 both arms rest at 0 and only the
		 * segment tilts from the constructor remain.
		 */
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}

	}

	// Adds a box at the given texture offset, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is stored on the part, so it also applies to later shorter-overload calls on
	 * that part; the constructor always passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
