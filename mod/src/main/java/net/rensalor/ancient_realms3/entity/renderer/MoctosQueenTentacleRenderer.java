/*
 * Registers a client-side renderer for MoctosQueenTentacleEntity and builds a static, tapering
 * chain of six boxes textured from moctos_queen.png. The handler gives Forge a factory that wraps
 * a new ModelMoctos_Queen_Tentacle in a MobRenderer for each render manager. All geometry and
 * angles are set once in the constructor under a single root, leg1, which is the only part drawn,
 * and the pose update changes nothing afterwards.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MoctosQueenTentacleEntity;

@OnlyIn(Dist.CLIENT)
public class MoctosQueenTentacleRenderer {

    /**
     * Uses the same pattern as the MiniMoctos handler: an instance must be registered on the event
     * bus before the factory reaches the rendering registry.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MoctosQueenTentacleEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelMoctos_Queen_Tentacle(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/moctos_queen.png");
                    }
                };
            });
        }
    }

    public static class ModelMoctos_Queen_Tentacle extends EntityModel<Entity> {
        private final ModelRenderer leg1;
        private final ModelRenderer bone;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;

        public ModelMoctos_Queen_Tentacle() {
            field_78090_t = 512;
            field_78089_u = 512;

            // Holds no boxes. Its -1.5708 radian (-90 degree) x angle turns all six sections
            // together, and those sections are laid out along negative z.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 34.0F, -11.0F);
            setRotationAngle(leg1, -1.5708F, 0.0F, 0.0F);


            // Every section is a direct child of leg1, not of the section before it. Each x angle
            // is therefore measured from leg1 alone, and changing one section's angle does not
            // move the sections beyond it.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, -2.0F, -32.0F);
            leg1.func_78792_a(bone);
            setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
            // Along the chain, widths shrink 20, 16, 12, 8, 4, 2 while the pivots move further out
            // in z: -32, -45, -61, -82, -103, -129.
            bone.func_78784_a(0, 355).func_228303_a_(-10.0F, -21.9696F, -5.3473F, 20.0F, 20.0F, 26.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            // The -1 x pivot shifts the box start from -7 to -8, so with width 16 the box spans x
            // -8 to 8, centred like bone's -10 to 10. bone6 to bone8 use the same shift, and bone9
            // pairs -1.3 with a 0.3 start to span x -1 to 1.
            bone5.func_78793_a(-1.0F, -6.0F, -45.0F);
            leg1.func_78792_a(bone5);
            setRotationAngle(bone5, -0.3054F, 0.0F, 0.0F);
            bone5.func_78784_a(18, 6).func_228303_a_(-7.0F, -19.7206F, -19.804F, 16.0F, 16.0F, 28.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-1.0F, -12.0F, -61.0F);
            leg1.func_78792_a(bone6);
            setRotationAngle(bone6, -0.3054F, 0.0F, 0.0F);
            bone6.func_78784_a(16, 346).func_228303_a_(-5.0F, -17.0871F, -45.3995F, 12.0F, 12.0F, 44.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-1.0F, -14.5F, -82.0F);
            leg1.func_78792_a(bone7);
            setRotationAngle(bone7, -0.0436F, 0.0F, 0.0F);
            bone7.func_78784_a(328, 34).func_228303_a_(-3.0F, -24.6327F, -63.1963F, 8.0F, 8.0F, 44.0F, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-1.0F, -14.5F, -103.0F);
            leg1.func_78792_a(bone8);
            setRotationAngle(bone8, 0.1309F, 0.0F, 0.0F);
            bone8.func_78784_a(415, 68).func_228303_a_(-1.0F, -30.7884F, -81.724F, 4.0F, 4.0F, 44.0F, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(-1.3F, -8.5F, -129.0F);
            leg1.func_78792_a(bone9);
            setRotationAngle(bone9, 0.3054F, 0.0F, 0.0F);
            bone9.func_78784_a(47, 263).func_228303_a_(0.3F, -40.9312F, -102.1439F, 2.0F, 2.0F, 54.0F, 0.0F, false);
        }

        /**
         * Drawing leg1 draws all six sections through it.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Called only from the constructor. Because the pose update is empty, the angles it sets
         * stay in force for every frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Changes nothing, so the tentacle holds the constructor pose whatever the entity's
         * movement, age or look direction.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
