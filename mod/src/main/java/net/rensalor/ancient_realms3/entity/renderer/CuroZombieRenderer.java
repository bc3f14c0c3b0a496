/*
 * Registers a client-side renderer for CuroZombieEntity and defines the box model it draws. When
 * ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory that wraps a new
 * ModelCuroZombie in an anonymous MobRenderer with a fixed texture. The model's constructor builds
 * every part once, and addBoxHelper stores each part's mirror flag before adding its box. On each
 * call, func_225598_a_ passes the six top-level parts to func_228309_a_, and func_225597_a_
 * rewrites the head and limb angles from its float arguments.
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
import net.rensalor.ancient_realms3.entity.CuroZombieEntity;

@OnlyIn(Dist.CLIENT)
public class CuroZombieRenderer {

    /**
     * registerModels is an instance method, so Forge calls it only when an instance of this
     * handler is registered on the event bus, not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CuroZombieEntity.entity, manager -> {
                return new MobRenderer(manager, new CuroZombieRenderer.ModelCuroZombie(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/curozombie.png");
                    }
                };
            });
        }
    }

    /**
     * Keeps the mirror flag the part already holds, which is whatever the last call to the other
     * overload stored on that part.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer box, int texU, int texV, float x, float y, float z, int tx, int ty, int tz,float delta) {
        addBoxHelper(box, texU, texV, x, y, z, tx, ty, tz, delta, box.field_78809_i);
    }

    /**
     * The flag is written onto the part itself, so it stays set for later boxes on the same part.
     * func_217178_a takes the texture offsets last, after size and delta, not first as this helper
     * does.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer box, int texU, int texV, float x, float y, float z, int tx, int ty, int tz,float delta, boolean mirror ) {
        box.field_78809_i = mirror;
        box.func_217178_a("",x,y,z,tx,ty,tz,delta,texU,texV);
    }

    public static class ModelCuroZombie extends EntityModel {

        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer head;
        private final ModelRenderer arm1;
        private final ModelRenderer arm2;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelCuroZombie() {
            field_78090_t = 64;
            field_78089_u = 64;

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, 12.0F, 1.0F);


            // Offsets add up along the chain. bone2 sits at x 4 and bone's box starts at x -8 with
            // width 8, so before any angle the trunk runs from x -4 to 4.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.75F, 0.0F);
            bone2.func_78792_a(bone);
            setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
            addBoxHelper(bone,16,16,-8, -12, 0, 8, 12, 4, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-1.0F, -14.0F, 2.0F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -1.5708F, 0.0F, -1.0908F);
            addBoxHelper(cube_r1, 38, 35, -16,-18,0,16,16,1, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-7.0F, -14.0F, 2.0F);
            bone.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -1.5708F, 0.0F, -1.9635F);
            addBoxHelper(cube_r2, 38,35,-16,-18,0,16,16,1, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(5.25F, -6.25F, 4.75F);
            bone.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -3.0107F, -0.0436F, 0.7854F);
            addBoxHelper(cube_r3,7,42,-10,-10,0,10,10,1, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.0F, -1.5F);
            addBoxHelper(head,0,0,-4, -8, -4, 8, 8, 8, 0.0F, false);

            // The arms are placed as mirror images. arm1 sits at x 4 with a box from 0 to 4,
            // covering 4 to 8. arm2 sits at -4 with a box from -4 to 0, covering -8 to -4.
            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(4.0F, 2.0F, -1.0F);
            addBoxHelper(arm1, 40,16,0, -1, -2, 4, 12, 4, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-4.0F, 3.0F, -1.0F);
            addBoxHelper(arm2,40,16,-4, -2, -2, 4, 12, 4, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 12.0F, 2.0F);
            addBoxHelper(leg1,0,16,-2, -0, -1.75F, 4, 12, 4, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(2.0F, 12.0F, 2.0F);
            addBoxHelper(leg2,0,16,-2, -0, -1.75F, 4, 12, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack stack, IVertexBuilder builder, int p1, int p2, float p3, float p4, float p5, float p6) {
            // Only the top-level parts are passed here, each with the same stack, builder and six
            // trailing arguments. bone and the three cube parts were attached under bone2 with
            // func_78792_a and get no direct call.
            bone2.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            head.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            arm1.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            arm2.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg1.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg2.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
        }

        /**
         * func_225597_a_ overwrites these fields on the head and limbs on every call, so angles
         * set here in the constructor last only on parts it never touches, such as bone and the
         * cube parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float p1, float p2, float p3, float p4, float p5) {
            // p4 and p5 are divided by 180/π, which turns degrees into radians: 90 becomes 90 /
            // 57.2958 ≈ 1.5708.
            this.head.field_78796_g = p4 / (180F / (float)Math.PI);
            this.head.field_78795_f = p5 / (180F / (float)Math.PI);
            // Every limb value is scaled by p2, so when p2 is 0 all four are 0. The legs share one
            // argument with opposite signs, so they are always equal in size and opposite in
            // direction. The arms use p1 times 0.6662 and differ only by the π added to arm1's
            // argument.
            this.leg1.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * 1.0F * p2;
            this.leg2.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * -1.0F * p2;
            this.arm1.field_78795_f = MathHelper.func_76134_b(p1 * 0.6662F + (float)Math.PI) * p2;
            this.arm2.field_78795_f = MathHelper.func_76134_b(p1 * 0.6662F) * p2;
        }
    }

}
