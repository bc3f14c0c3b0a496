/*
 * Registers a client renderer for the Azarian guardian entity and builds its model: four corner
 * legs, a stacked body column with a cage, a ring of posts and a head made of rotated cubes. The
 * MobRenderer uses a 0.7 shadow and a single texture. Each frame it poses the legs from limb swing
 * and spins the head group and the post ring from the entity's age, then draws the six top-level
 * parts. rotatey1 hangs under body, and bone through bone5 hang under head, so they are posed and
 * drawn through their parents. The addBoxHelper pair sets a part's mirror flag and then adds the
 * box.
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
import net.rensalor.ancient_realms3.entity.AzarianGuardianEntity;

@OnlyIn(Dist.CLIENT)
public class AzarianGuardianRenderer {
    /**
     * registerModels is an instance method, so an instance of this handler must be subscribed to
     * the event bus for the renderer to be registered.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AzarianGuardianEntity.entity, renderManager -> {
                // Each factory call creates a new model and renderer, and the texture
                // ResourceLocation is rebuilt on every lookup.
                return new MobRenderer(renderManager, new ModelAzarianGuard(), 0.7f){
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/azarianguard.png");
                    }
                };
            });
        }
    }

    /**
     * Typed as EntityModel<Entity>, so the pose method gets a plain Entity and reads only the
     * numeric arguments.
     */
    public static class ModelAzarianGuard extends EntityModel<Entity> {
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

        public ModelAzarianGuard() {
            // Texture is 64 by 64; every box below, including the 8x8x1 front wall at origin (32,
            // 53), fits inside it.
            field_78090_t = 64;
            field_78089_u = 64;

            Leg1 = new ModelRenderer(this);
            // Legs pivot at the four corners (±3, 14, ±3), and each box spans 10 down, reaching y
            // 24 at the feet.
            Leg1.func_78793_a(-3.0F, 14.0F, 3.0F);
            addBoxHelper(Leg1, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(3.0F, 14.0F, 3.0F);
            // Leg2, Leg3 and Leg4 are yawed by a quarter, a half and minus a quarter turn, which
            // turns the same box and texture area to a different side at each corner.
            setRotationAngle(Leg2, 0.0F, 1.5708F, 0.0F);
            addBoxHelper(Leg2, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(3.0F, 14.0F, -3.0F);
            setRotationAngle(Leg3, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(Leg3, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(-3.0F, 14.0F, -3.0F);
            setRotationAngle(Leg4, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(Leg4, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);

            body = new ModelRenderer(this);
            // Body's pivot is at y 24, so its box y values count up from the feet; the column runs
            // from -16 (model y 8) to the roof at -40 (model y -16).
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(body, 4, 2, -6.0F, -16.0F, -6.0F, 12, 6, 12, 0.0F, false);
            addBoxHelper(body, 0, 20, -4.0F, -18.0F, -4.0F, 8, 2, 8, 0.0F, false);
            addBoxHelper(body, 0, 0, -2.0F, -22.0F, -2.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(body, 40, 4, -1.0F, -30.0F, -1.0F, 2, 8, 2, 0.0F, false);
            // Boxes from -31 to -40 form a closed cage: a floor at -31, a roof at -40 and four
            // side walls, with the front wall at z -4.8 using its own texture area.
            addBoxHelper(body, 10, 39, -4.0F, -31.0F, -4.0F, 8, 1, 8, 0.0F, false);
            addBoxHelper(body, 0, 38, -4.0F, -40.0F, -4.0F, 8, 1, 8, 0.0F, false);
            addBoxHelper(body, 10, 39, 4.0F, -39.0F, -4.0F, 1, 8, 8, 0.0F, false);
            addBoxHelper(body, 10, 39, -4.0F, -39.0F, 4.0F, 8, 8, 1, 0.0F, false);
            addBoxHelper(body, 10, 39, -5.0F, -39.0F, -4.0F, 1, 8, 8, 0.0F, false);
            addBoxHelper(body, 32, 53, -4.0F, -39.0F, -4.8F, 8, 8, 1, 0.0F, false);

            rotatey1 = new ModelRenderer(this);
            // The pivot sits at body's origin, so spinning rotatey1 about y turns the eight
            // 12-tall posts around the column's centre axis.
            rotatey1.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(rotatey1);
            addBoxHelper(rotatey1, 0, 14, -0.5F, -32.0F, -8.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, -0.5F, -32.0F, 7.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, -8.0F, -32.0F, -0.5F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, 7.0F, -32.0F, -0.5F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, 5.0F, -32.0F, 5.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, -6.0F, -32.0F, 5.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, -6.0F, -32.0F, -6.0F, 1, 12, 1, 0.0F, false);
            addBoxHelper(rotatey1, 0, 14, 5.0F, -32.0F, -6.0F, 1, 12, 1, 0.0F, false);

            head = new ModelRenderer(this);
            // Head pivot y -11 lies inside the cage, which spans model y -16 to -7. The pose
            // method overwrites only the y rotation, so the x and z tilt set here remain.
            head.func_78793_a(0.0F, -11.0F, 0.0F);
            setRotationAngle(head, 0.3491F, 0.5236F, -0.2618F);
            addBoxHelper(head, 48, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false);

            // In each of bone to bone5, the large pivot and box offsets cancel, leaving a 4-unit
            // cube centred on the head pivot. For bone, the box centre (0, -24.99, -24.81) turned
            // -0.7854 about x gives about (0, -35.2, 0.1), and the 35 pivot brings it to about (0,
            // -0.2, 0.1). The result is copies of the head cube at different angles, all spinning
            // with the head.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 35.0F, 0.0F);
            setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
            head.func_78792_a(bone);
            addBoxHelper(bone, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 35.0F, 0.0F);
            setRotationAngle(bone2, 0.0F, 1.5708F, 0.0F);
            head.func_78792_a(bone2);
            addBoxHelper(bone2, 48, 0, -2.0F, -37.0F, -2.0F, 4, 4, 4, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, -0.7854F, 0.0F, 0.0F);
            bone2.func_78792_a(bone3);
            addBoxHelper(bone3, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // Here the -11 z pivot cancels the box's z centre of 11, since a turn about z leaves z
            // unchanged.
            bone4.func_78793_a(0.0F, 36.0F, -11.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, 1.5708F);
            head.func_78792_a(bone4);
            addBoxHelper(bone4, 48, 0, -38.0F, -2.0F, 9.0F, 4, 4, 4, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.7854F, 0.0F, 0.0F);
            bone4.func_78792_a(bone5);
            addBoxHelper(bone5, 48, 0, -38.0F, -9.7647F, 5.7132F, 4, 4, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            // Only top-level parts are drawn; rotatey1 comes in through body and the five bone
            // parts through head.
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Diagonal legs share a sign: Leg1 and Leg3 use -1, and Leg2 and Leg4 use +1, so each
            // diagonal pair gets the same angle.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // head and pillar ring spin continuously with the entity's age
            this.head.field_78796_g = ageInTicks;
            this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // ageInTicks grows by 1 per tick, so the ring turns 0.05 rad per tick, one full turn
            // in about 126 ticks; the head, at 1 rad per tick, spins far faster.
            this.rotatey1.field_78796_g = ageInTicks / 20;
        }


    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the part after this call, so later boxes added without a mirror
        // argument inherit it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
