/*
 * Client-only rendering for the Clod entity: a hand-built model plus the registration that ties it
 * to the entity type. When registerModels receives a ModelRegistryEvent, it registers a factory
 * that builds a MobRenderer for each render manager it is given. That renderer wraps a new
 * ModelClod, uses a 0.6 shadow size and one fixed texture. ModelClod builds its part tree once in
 * its constructor through the static addBoxHelper. Each frame, func_225597_a_ rewrites the head
 * and arm angles and func_225598_a_ draws the four root parts.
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
import net.rensalor.ancient_realms3.entity.ClodEntity;

@OnlyIn(Dist.CLIENT)
public class ClodRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(
                    ClodEntity.entity, (renderManager) -> {
                        return new MobRenderer(renderManager, new ModelClod(), 0.6F) {
                            // Ignores its entity argument, so every Clod shares the same texture
                            // path.
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("ancient_realms3:textures/clod.png");
                            }
                        };
                    }
            );
        }
    }

    /**
     * Only bone, Arm1, Arm2 and Head are drawn directly. bone2 and then bone4 are chained below
     * Arm1, and bone3 and then bone5 below Arm2, through func_78792_a.
     */
    public static class ModelClod extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
	    private final ModelRenderer bone2;
        private final ModelRenderer bone4;
        private final ModelRenderer Arm2;
		private final ModelRenderer bone3;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;

        public ModelClod() {
            field_78090_t = 32;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // The start corner plus sizes 6, 12 and 3 gives a box spanning x -3 to 3, y -28 to -16
            // and z -1.5 to 1.5.
            ClodRenderer.addBoxHelper(bone, 0, 0, -3.0F, -28.0F, -1.5F, 6, 12, 3, 0.0F, false);

            // Arm1 gets no box of its own; its shape comes from bone2 and bone4, so the x angle
            // set on Arm1 each frame moves both.
            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-3.0F, -3.0F, 0.0F);
            

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm1.func_78792_a(bone2);
            // 0.0873 rad is about 5 degrees; bone3 uses -0.0873, so the two arms tilt in mirror
            // image.
            setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
            ClodRenderer.addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            bone2.func_78792_a(bone4);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            ClodRenderer.addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(3.0F, -3.0F, 0.0F);
            

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm2.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
            // Mirrors bone2's box across x (0 to 2 here, -2 to 0 there) and reuses its texture
            // offset 24,0; bone5 likewise reuses bone4's 24,7.
            ClodRenderer.addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);
            
            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            ClodRenderer.addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -7.0F, 0.0F);
            // Three overlapping boxes centred on x and z, each stretched to 5 along a different
            // axis (y, then x -2.5 to 2.5, then z -2.5 to 2.5), forming a cross.
            ClodRenderer.addBoxHelper(Head, 0, 24, -1.5F, -3.0F, -1.5F, 3, 5, 3, 0.0F, false);
            ClodRenderer.addBoxHelper(Head, 0, 26, -2.5F, -2.0F, -1.5F, 5, 3, 3, 0.0F, false);
            ClodRenderer.addBoxHelper(Head, 16, 16, -1.5F, -2.0F, -2.5F, 3, 3, 5, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
            // bone2 to bone5 are never drawn here directly; they appear only through the parents
            // they were chained to.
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

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.5708.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            Arm2.field_78795_f =
			MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Arm1 uses the same expression as Arm2 shifted by π, half of a 2π cycle, so the two
            // arms move out of step. A limbSwingAmount of 0 leaves both at 0.
            Arm1.field_78795_f =
			MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

        }
    }

    /**
     * Passes the renderer's current field_78809_i as the mirror argument, so the flag stays as it
     * was.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag remains set on the renderer after this call, so later boxes added through the
        // nine-argument overload inherit it; every call in ModelClod passes false.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("",x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
