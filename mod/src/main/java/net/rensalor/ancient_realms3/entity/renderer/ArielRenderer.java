/*
 * Registers a client-side renderer for ArielEntity and defines its model as a tree of parts
 * hanging from one root. registerModels gives RenderingRegistry a factory that wraps a new
 * Modelariel and a fixed texture in a MobRenderer. The model constructor builds the part tree
 * once. Before drawing, func_225597_a_ sets the leg and arm angles from the walk values, and
 * func_225598_a_ then draws the root, which carries every attached part with it. The two
 * addBoxHelper overloads add boxes to a part.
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
import net.rensalor.ancient_realms3.entity.ArielEntity;

@OnlyIn(Dist.CLIENT)
public class ArielRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ArielEntity.entity, renderManager -> {
				// The third argument, 0.3f, is the shadow size. The anonymous subclass only
				// supplies the texture, and it builds a new ResourceLocation on each call.
				return new MobRenderer(renderManager, new Modelariel(), 0.3f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/ariel.png");
					}
				};
			});
		}
	}
	
	public static class Modelariel extends EntityModel {
		private final ModelRenderer ariel;
		private final ModelRenderer head_body;
		private final ModelRenderer moveables;
		private final ModelRenderer legs;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arms;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;
		private final ModelRenderer extras;
		private final ModelRenderer wings;
		private final ModelRenderer wing1;
		private final ModelRenderer wing2;

		public Modelariel() {
			// These are set before any part is built, because each ModelRenderer made from this
			// model copies the texture dimensions when it is constructed.
			field_78090_t = 32;
			field_78089_u = 32;

			ariel = new ModelRenderer(this);
			// The root is placed 24 units down, and the boxes below are laid out upward from it;
			// for example, the head box spans y -8 to -2. The 3.1416 yaw turns the whole tree
			// about half a revolution.
			ariel.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(ariel, 0.0F, 3.1416F, 0.0F);
			

			head_body = new ModelRenderer(this);
			head_body.func_78793_a(0.0F, 0.0F, 0.0F);
			ariel.func_78792_a(head_body);
			addBoxHelper(head_body, 0, 0, -3.0F, -8.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head_body, 24, 9, -1.0F, -9.0F, 2.0F, 2, 2, 2, 0.0F, false);

			moveables = new ModelRenderer(this);
			moveables.func_78793_a(0.0F, 0.0F, 0.0F);
			ariel.func_78792_a(moveables);
			

			legs = new ModelRenderer(this);
			// The legs pivot 2 units above the root and their boxes are 2 tall, so they reach from
			// -2 down to the root's level at 0.
			legs.func_78793_a(0.0F, -2.0F, 0.0F);
			moveables.func_78792_a(legs);
			

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 0.0F, 0.0F);
			legs.func_78792_a(leg1);
			addBoxHelper(leg1, 24, 0, -2.5F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 0.0F, 0.0F);
			legs.func_78792_a(leg2);
			addBoxHelper(leg2, 18, 2, 0.5F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false);

			arms = new ModelRenderer(this);
			arms.func_78793_a(0.0F, -6.0F, 0.0F);
			moveables.func_78792_a(arms);
			

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 0.0F, 0.0F);
			arms.func_78792_a(arm1);
			addBoxHelper(arm1, 0, 1, -4.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 0.0F, 0.0F);
			arms.func_78792_a(arm2);
			addBoxHelper(arm2, 26, 4, 3.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false);

			extras = new ModelRenderer(this);
			extras.func_78793_a(0.0F, 0.0F, 0.0F);
			ariel.func_78792_a(extras);
			

			wings = new ModelRenderer(this);
			wings.func_78793_a(0.0F, -5.0F, -3.0F);
			extras.func_78792_a(wings);
			// wing1 keeps this 0.4363 turn as it is. wing2 adds -0.8727 on top, ending at -0.4364,
			// so the two wings open symmetrically around the group's axis.
			setRotationAngle(wings, 0.0F, 0.4363F, 0.0F);
			

			wing1 = new ModelRenderer(this);
			wing1.func_78793_a(0.0F, 0.0F, 0.0F);
			wings.func_78792_a(wing1);
			addBoxHelper(wing1, 0, 26, 0.0F, -2.0F, -3.0F, 0, 4, 3, 0.0F, false);

			wing2 = new ModelRenderer(this);
			wing2.func_78793_a(0.0F, 0.0F, 0.0F);
			wings.func_78792_a(wing2);
			setRotationAngle(wing2, 0.0F, -0.8727F, 0.0F);
			addBoxHelper(wing2, 0, 25, 0.0F, -2.0F, -3.0F, 0, 4, 3, 0.0F, false);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is drawn. Every other part reaches the screen because it was added as
			// a descendant of ariel, so a part not attached under it would never render.
			ariel.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Walking
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// This uses the same wave as leg1 with the opposite sign, so the legs always swing
			// against each other. limbSwingAmount scales the swing, and every angle is 0 when it
			// is 0.
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Adding π puts arm2 half a cycle away from arm1, so the arms alternate. The 0.6662
			// factor makes the arms cycle more slowly than the legs, which use a factor of 1.
			arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current mirror flag back in, so this overload leaves the flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the part after this call and applies to boxes added later through
		// the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
