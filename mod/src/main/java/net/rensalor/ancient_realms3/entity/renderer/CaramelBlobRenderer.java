/*
 * Builds the client-side look of CaramelBlobEntity. A registration handler maps the entity to a
 * MobRenderer that uses ModelCaramelBlob and a fixed caramel_blob.png texture. The model's
 * constructor assembles one Body part from boxes through addBoxHelper, and rendering draws only
 * that part. The animation hook is empty, so the blob keeps the pose it was built in.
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
import net.rensalor.ancient_realms3.entity.CaramelBlobEntity;

@OnlyIn(Dist.CLIENT)
public class CaramelBlobRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a new MobRenderer with its own new
            // ModelCaramelBlob, passing 0.9f as the third constructor argument.
            RenderingRegistry.registerEntityRenderingHandler(CaramelBlobEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelCaramelBlob(), 0.9f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // A new ResourceLocation is made on every call and the entity argument is
                    // never read, so all caramel blobs share one texture.
                    return new ResourceLocation("ancient_realms3:textures/caramel_blob.png");
                }
            });
        }
    }

    public static class ModelCaramelBlob extends EntityModel<Entity> {
        /**
         * Single root part; every box below is attached to it, and it is the only part the render
         * method draws.
         */
        private final ModelRenderer Body;

        public ModelCaramelBlob() {
            // Both size fields are set to 128, twice the 64 used by the burner and drone models.
            field_78090_t = 128;
            field_78089_u = 128;

            Body = new ModelRenderer(this);
            // Pivot at y 24; the box coordinates below are relative to it, so a box at y -23
            // starts 23 units from the pivot.
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Stacked slabs form the main mass: 16 wide from y -17 to -10, then 14 wide up to -20,
            // 12 wide up to -22 and 10 wide up to -23, each narrower further along negative y.
            // Only these first two boxes use texture offsets other than 0,0.
            addBoxHelper(Body, 60, 14, -8.0F, -17.0F, -8.0F, 16, 7, 16, 0.0F, false);
            addBoxHelper(Body, 63, 11, -7.0F, -20.0F, -7.0F, 14, 3, 14, 0.0F, false);
            // A 14x1x14 plate from y -10 to -9 sits under the largest slab; the four 4x1x4 pads
            // and all the thin pieces below start at y -9, just past it.
            addBoxHelper(Body, 0, 0, -7.0F, -10.0F, -7.0F, 14, 1, 14, 0.0F, false);
            addBoxHelper(Body, 0, 0, 3.0F, -9.0F, -7.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(Body, 0, 0, -5.0F, -9.0F, -4.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(Body, 0, 0, -1.0F, -9.0F, 3.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(Body, 0, 0, -7.0F, -9.0F, 3.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(Body, 0, 0, -6.0F, -22.0F, -6.0F, 12, 2, 12, 0.0F, false);
            addBoxHelper(Body, 0, 0, -5.0F, -23.0F, -5.0F, 10, 1, 10, 0.0F, false);
            // Sixteen 1x1 columns start at y -9 with heights from 5 to 10. For example, a
            // height-10 column reaches y 1, one unit past the pivot's level. All of them share
            // texture offset 0,0 with the pads.
            addBoxHelper(Body, 0, 0, -1.0F, -9.0F, 0.0F, 1, 10, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -3.0F, -9.0F, 3.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -4.0F, -9.0F, -3.0F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -7.0F, -9.0F, -2.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -6.0F, -9.0F, 1.0F, 1, 5, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -6.0F, -9.0F, 5.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -1.0F, -9.0F, 5.0F, 1, 10, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 5.0F, -9.0F, 5.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 3.0F, -9.0F, 1.0F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 1.0F, -9.0F, -2.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 5.0F, -9.0F, -2.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 5.0F, -9.0F, -6.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 0.0F, -9.0F, -6.0F, 1, 10, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -4.0F, -9.0F, -6.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, -7.0F, -9.0F, -7.0F, 1, 9, 1, 0.0F, false);
            addBoxHelper(Body, 0, 0, 1.0F, -9.0F, 4.0F, 1, 8, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Forwards every argument, color and alpha included, to Body; the boxes attached to
            // Body are drawn through it.
            Body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z straight into the three fields that the drone and burner animation
         * code also sets; no value is clamped.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Left empty: no field changes from frame to frame, so the blob never animates.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }


    /**
     * This overload takes no mirror flag and passes the part's current field_78809_i back in, so
     * the part keeps whatever value the last call left there.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float deltaIn) {
        addBoxHelper(model, texU, texV, x, y, z, sizeX, sizeY, sizeZ, deltaIn, model.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texU, int texV,float x, float y, float z, int sizeX, int sizeY, int sizeZ, float deltaIn, boolean mirrorIn) {
        // The flag is set on the whole part before the box is added and stays set afterwards, so a
        // later 9-argument call inherits it; every call in this file passes false.
        model.field_78809_i = mirrorIn;
        // The arguments are reordered here: an empty string goes first and the texture offsets
        // move to the end.
        model.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, deltaIn, texU, texV);
    }
}
