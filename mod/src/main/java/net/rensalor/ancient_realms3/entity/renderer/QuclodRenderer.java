/*
 * Defines how the quclod mob looks on the client: a 32×32-textured block model with a tilted body,
 * two jointed arms and a head, plus the hook that registers it. On the model registry event, the
 * handler gives Forge a factory that wraps the model in a mob renderer with one fixed texture and
 * a 0.6 shadow. The constructor lays out the parts once. Each frame, the pose method sets the head
 * and arm angles, and then the draw method renders the root parts, which carry their children.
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
import net.rensalor.ancient_realms3.entity.QuclodEntity;

@OnlyIn(Dist.CLIENT)
public class QuclodRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs later with the render manager and builds a new renderer and model
			// each time it is called.
			RenderingRegistry.registerEntityRenderingHandler(QuclodEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelquclod(), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/quclod.png");
					}
				};
			});
		}
	}

	public static class Modelquclod extends EntityModel<Entity> {
		/**
		 * bone, Arm1, Arm2 and Head are roots; bone2 to bone5 hang under the arms and are drawn
		 * through them.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer Arm1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer Arm2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer Head;

		public Modelquclod() {
			// A box's unwrapped net spans 2×(width+depth) by depth+height pixels, so Head's 3×5×3
			// box at (0,24) uses 12×8 pixels and just fits within the 32-pixel height.
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(bone, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -3.0F, -20.0F, 3.5F, 6, 12, 3, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			// Arm1 has no box of its own; it is the joint the walk swing rotates, so bone2's fixed
			// angles ride on top of the swing.
			Arm1.func_78793_a(-3.0F, 4.0F, 0.0F);
			

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm1.func_78792_a(bone2);
			// This is about −85° on X and +5° on Z; bone3 uses −5° so the two arms splay
			// symmetrically.
			setRotationAngle(bone2, -1.4835F, 0.0F, 0.0873F);
			addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone4);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(3.0F, 4.0F, 0.0F);
			

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm2.func_78792_a(bone3);
			setRotationAngle(bone3, -1.4835F, 0.0F, -0.0873F);
			addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -1.0F, 0.0F);
			addBoxHelper(Head, 0, 24, -1.5F, -2.0F, -3.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(Head, 0, 26, -2.5F, -1.0F, -3.5F, 5, 3, 3, 0.0F, false);
			addBoxHelper(Head, 16, 16, -1.5F, -1.0F, -4.5F, 3, 3, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Children draw under their parent's transform, so only roots are listed; adding bone2
			// to bone5 here would draw them twice.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees become radians: a yaw of 90 gives 90 / 57.30 ≈ 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding π negates the cosine, which puts the arms in opposite phase: at limbSwing 0
			// and amount 1, Arm2 gets −1 rad and Arm1 gets +1 rad; an amount of 0 leaves both at
			// 0.
			this.Arm2.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Adds a box keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int width, int height, int depth, float scaleFactor) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
			int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The box call reads the renderer's mirror setting rather than taking it as an argument,
		// so it is set first; it stays set afterwards, and later boxes on the same part inherit
		// it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
