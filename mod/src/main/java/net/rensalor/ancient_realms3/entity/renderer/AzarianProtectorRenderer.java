/*
 * Builds and registers the client-side model for the Azarian protector entity. registerModels
 * binds AzarianProtectorEntity.entity to a MobRenderer that wraps one ModelAzarianGuardRanhed and
 * returns the azarianguardranged.png texture for every entity. The model builds its parts once in
 * its constructor. func_225597_a_ rewrites rotation fields from the animation inputs on each call,
 * and func_225598_a_ draws the six top-level parts, which carry the rest. All boxes are created
 * through the addBoxHelper pair at the bottom of the class.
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
import net.rensalor.ancient_realms3.entity.AzarianProtectorEntity;

@OnlyIn(Dist.CLIENT)
public class AzarianProtectorRenderer
{
    /**
     * registerModels is an instance method, so it fires only when an instance of this handler, not
     * the class itself, is subscribed to the event bus.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The lambda runs once for each render manager it is given and builds a fresh model
            // and renderer each time; 0.7F goes to MobRenderer unchanged.
            RenderingRegistry.registerEntityRenderingHandler(AzarianProtectorEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new ModelAzarianGuardRanhed(), 0.7F)
                {
                    // The entity argument is ignored, so every entity drawn by this renderer gets
                    // the same texture path in the ancient_realms3 namespace.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("ancient_realms3:textures/azarianguardranged.png");
                    }
                };
            });
        }
    }

    /**
     * Twelve parts: the four legs, body and head are top-level. rotatey1 hangs from body; bone,
     * bone2 and bone4 hang from head; bone3 hangs from bone2 and bone5 from bone4.
     */
    public static class ModelAzarianGuardRanhed extends EntityModel<Entity>
    {
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg4;
        private final ModelRenderer body;
        private final ModelRenderer rotatey1;
        private final ModelRenderer head;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;

        public ModelAzarianGuardRanhed()
        {
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            // Each leg is the same 4x10x4 box at texture (0, 0), hung from a pivot at y 14. The
            // box starts at y 0, so it reaches 14 + 10 = 24, which is the y of the body pivot.
            this.Leg1 = new ModelRenderer(this);
            this.Leg1.func_78793_a(-3.0F, 14.0F, 3.0F);
            addBoxHelper(this.Leg1, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            this.Leg2 = new ModelRenderer(this);
            this.Leg2.func_78793_a(3.0F, 14.0F, 3.0F);
            // Leg2, Leg3 and Leg4 get y values of 1.5708, 3.1416 and -1.5708 (π/2, π and -π/2 to
            // four places) while Leg1 keeps 0, so the identical box is turned by a different
            // quarter step at each corner.
            this.setRotationAngle(this.Leg2, 0.0F, 1.5708F, 0.0F);
            addBoxHelper(this.Leg2, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            this.Leg3 = new ModelRenderer(this);
            this.Leg3.func_78793_a(3.0F, 14.0F, -3.0F);
            this.setRotationAngle(this.Leg3, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(this.Leg3, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            this.Leg4 = new ModelRenderer(this);
            this.Leg4.func_78793_a(-3.0F, 14.0F, -3.0F);
            this.setRotationAngle(this.Leg4, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(this.Leg4, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The body boxes stack without gaps. The first spans y -16 to -10 (start -16, height
            // 6), then come -18 to -16, -22 to -18, -27 to -22 and -28 to -27, each ending where
            // the previous one starts.
            addBoxHelper(this.body, 4, 2, -6.0F, -16.0F, -6.0F, 12, 6, 12, 0.0F, false);
            addBoxHelper(this.body, 0, 20, -4.0F, -18.0F, -4.0F, 8, 2, 8, 0.0F, false);
            addBoxHelper(this.body, 0, 0, -2.0F, -22.0F, -2.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(this.body, 40, 4, -1.0F, -27.0F, -1.0F, 2, 5, 2, 0.0F, false);
            addBoxHelper(this.body, 0, 38, -4.0F, -28.0F, -4.0F, 8, 1, 8, 0.0F, false);

            // rotatey1 has a zero pivot and hangs from body, so changing its field_78796_g in
            // func_225597_a_ moves all eight posts together relative to body.
            this.rotatey1 = new ModelRenderer(this);
            this.rotatey1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.body.func_78792_a(this.rotatey1);
            // There are eight 1x12x1 posts spanning y -37 to -25. The -0.5 start centres four of
            // them on the axes at 4 to 5 from the middle; the other four sit at the corners,
            // between 3 and 4 or -4 and -3.
            addBoxHelper(this.rotatey1, 0, 14, -0.5F, -37.0F, -5.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, -0.5F, -37.0F, 4.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, -5.0F, -37.0F, -0.5F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, 4.0F, -37.0F, -0.5F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, 3.0F, -37.0F, 3.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, -4.0F, -37.0F, 3.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, -4.0F, -37.0F, -4.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(this.rotatey1, 0, 14, 3.0F, -37.0F, -4.0F, 1, 12, 1, 0.0F, false);

            // head is top-level. Of its three fixed angles, the second (0.5236) is overwritten by
            // func_225597_a_ on every call.
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, -11.0F, 0.0F);
            this.setRotationAngle(this.head, 0.3491F, 0.5236F, -0.2618F);
            addBoxHelper(this.head, 48, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false);

            // bone and bone3 carry identical boxes and the same -0.7854 x value. bone3 differs
            // only by hanging from bone2, whose 1.5708 y turn sets its copy a quarter step around.
            // bone4 and bone5 repeat this pattern with a 1.5708 z value instead.
            this.bone = new ModelRenderer(this);
            this.bone.func_78793_a(0.0F, 35.0F, 0.0F);
            this.setRotationAngle(this.bone, -0.7854F, 0.0F, 0.0F);
            this.head.func_78792_a(this.bone);
            addBoxHelper(this.bone, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false);

            this.bone2 = new ModelRenderer(this);
            this.bone2.func_78793_a(0.0F, 35.0F, 0.0F);
            this.setRotationAngle(this.bone2, 0.0F, 1.5708F, 0.0F);
            this.head.func_78792_a(this.bone2);
            addBoxHelper(this.bone2, 48, 0, -2.0F, -37.0F, -2.0F, 4, 4, 4, 0.0F, false);

            this.bone3 = new ModelRenderer(this);
            this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.setRotationAngle(this.bone3, -0.7854F, 0.0F, 0.0F);
            this.bone2.func_78792_a(this.bone3);
            addBoxHelper(this.bone3, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false);

            this.bone4 = new ModelRenderer(this);
            this.bone4.func_78793_a(0.0F, 36.0F, -11.0F);
            this.setRotationAngle(this.bone4, 0.0F, 0.0F, 1.5708F);
            this.head.func_78792_a(this.bone4);
            addBoxHelper(this.bone4, 48, 0, -38.0F, -2.0F, 9.0F, 4, 4, 4, 0.0F, false);

            this.bone5 = new ModelRenderer(this);
            this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            this.setRotationAngle(this.bone5, -0.7854F, 0.0F, 0.0F);
            this.bone4.func_78792_a(this.bone5);
            addBoxHelper(this.bone5, 48, 0, -38.0F, -9.7647F, 5.7132F, 4, 4, 4, 0.0F, false);
        }

        /**
         * Only the six top-level parts are drawn here; rotatey1 and the bones are reached through
         * the func_78792_a links made in the constructor. A new part therefore needs either such a
         * link or its own call here. Tint values are passed through as given.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three fields directly. It is called only during construction; func_225597_a_
         * sets its fields itself.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Leg1 and Leg3, at the diagonal corners (-3, 3) and (3, -3), take the -1 factor, while
         * Leg2 and Leg4 take +1. Each diagonal pair therefore holds the same value, the negative
         * of the other pair's, and a limbSwingAmount of 0 zeroes all four. The head gets
         * ageInTicks undivided but rotatey1 gets it divided by 20, so at ageInTicks 40 the head
         * field is 40 and rotatey1's is 2.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            head.field_78796_g = ageInTicks;
            Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            rotatey1.field_78796_g = ageInTicks / 20;
        }
    }

    // Helper methods
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
    {
        // Passes the renderer's current field_78809_i as mirror, so the ten-argument overload
        // writes the same value back and the flag is left unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
    {
        // The mirror flag is stored on the renderer itself, so it stays in force for later boxes
        // on that part. Every call in the constructor passes false.
        renderer.field_78809_i = mirror;
        // The arguments are reordered for func_217178_a: it gets an empty name, and texU and texV
        // move to the end.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
