/*
 * Registers the client renderer for the golden gelav and defines its model. The renderer is a
 * MobRenderer with a 0.5 shadow size and the golden_gelav texture. ModelGelav hangs every part
 * under the root bone3, so drawing bone3 alone draws the whole body. Boxes are added through
 * addBoxHelper, which also sets the part's mirror flag. Each frame, func_225597_a_ swings the tail
 * and fins from the entity's limb motion.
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
import net.rensalor.ancient_realms3.entity.GoldenGelavEntity;

@OnlyIn(Dist.CLIENT)
public class GoldenGelavRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GoldenGelavEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new ModelGelav(), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/golden_gelav.png");
                        }
                    });
        }
    }

			public static class ModelGelav extends EntityModel<Entity> {
		private final ModelRenderer bone3;
		private final ModelRenderer tail;
		private final ModelRenderer fin2;
		private final ModelRenderer fin1;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;

		public ModelGelav() {
			// Texture offsets passed to addBoxHelper index a 64 by 32 pixel sheet.
			field_78090_t = 64;
			field_78089_u = 32;

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			// A Y angle of 3.1416 (π) turns the root, and every child with it, to face the
			// opposite way.
			setRotationAngle(bone3, 0.0F, 3.1416F, 0.0F);


			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, -6.5F);
			bone3.func_78792_a(tail);
			// The tail's three boxes share one pivot at z -6.5, so changing the tail's X angle
			// lifts or lowers all three together.
			addBoxHelper(tail, 0, 8, -1.5F, -1.5F, -2.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(tail, 38, 6, -1.0F, -1.0F, -7.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(tail, 29, 13, -2.5F, -0.5F, -12.0F, 5, 1, 5, 0.0F, false);

			fin2 = new ModelRenderer(this);
			fin2.func_78793_a(2.0F, -3.0F, 0.0F);
			bone3.func_78792_a(fin2);
			addBoxHelper(fin2, 43, 12, -0.5F, 0.0F, -2.0F, 3, 1, 6, 0.0F, false);

			fin1 = new ModelRenderer(this);
			fin1.func_78793_a(-2.0F, -3.0F, 0.0F);
			bone3.func_78792_a(fin1);
			addBoxHelper(fin1, 46, 19, -2.5F, 0.0F, -2.0F, 3, 1, 6, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone);
			addBoxHelper(bone, 21, 1, -1.5F, -1.0F, -6.0F, 3, 1, 11, 0.0F, false);
			addBoxHelper(bone, 42, 21, -0.5F, -7.0F, -3.5F, 1, 3, 8, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -4.0F, -6.5F, 4, 3, 13, 0.0F, false);
			addBoxHelper(bone, 2, 0, -0.5F, -3.0F, 6.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone, 0, 22, -0.5F, -2.0F, 6.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bone, 0, 0, 1.0F, -4.0F, 6.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -4.0F, 6.5F, 1, 1, 2, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone2 is a child of bone, so this -0.3491 rad X tilt is applied on top of bone's own
			// transform.
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			addBoxHelper(bone2, 0, 17, -1.0F, -4.0F, 5.5F, 2, 1, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the root also draws its children, and unlike the golem model this passes
			// the colour arguments on.
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The tail gets the negative of the fins' swing. With limbSwing 0 and limbSwingAmount
			// 0.4, the tail's X angle is -0.4 rad and both fins are +0.4 rad, so the fins flap in
			// step.
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.fin2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.fin1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
			}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta){
		// Passes the part's current mirror flag, so the flag stays as it is.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror){
		// The flag stays set on the renderer after this call, so it also applies to later boxes on
		// the same part. The integer sizes widen to float, and the box gets an empty name and the
		// given texture offset.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
