/*
 * Registers a client-side renderer for CursedAbadamanderEntity that draws a four-legged box model
 * with a five-part tail and a fixed texture. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that wraps a new ModelRockSalamander in an anonymous MobRenderer.
 * The constructor builds the head with cube_r1 nested in it, the body, four legs and the tail
 * chain, adding every box through addBoxHelper. func_225598_a_ passes the seven top-level parts
 * on, and func_225597_a_ resets the head, leg and tail angles from p1, p2, p4 and p5 on each call.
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
import net.rensalor.ancient_realms3.entity.CursedAbadamanderEntity;

@OnlyIn(Dist.CLIENT)
public class CursedAbadamanderRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CursedAbadamanderEntity.entity, manager -> {
                // The 0.0f shadow size differs from the zombie renderer's 0.5f.
                return new MobRenderer(manager, new CursedAbadamanderRenderer.ModelRockSalamander(), 0.0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/rocksalamander_cursed.png");
                    }
                };
            });
        }
    }

    /**
     * Leaves the part's current mirror flag in place, which is whatever the last call to the other
     * overload stored on it.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer box, int texU, int texV, float x, float y, float z, int tx, int ty, int tz,float delta) {
        addBoxHelper(box, texU, texV, x, y, z, tx, ty, tz, delta, box.field_78809_i);
    }

    /**
     * Stores mirror on the part, then adds the box. func_217178_a takes the texture offsets at the
     * end, after size and delta.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer box, int texU, int texV, float x, float y, float z, int tx, int ty, int tz,float delta, boolean mirror ) {
        box.field_78809_i = mirror;
        box.func_217178_a("",x,y,z,tx,ty,tz,delta,texU,texV);
    }

    public static class ModelRockSalamander extends EntityModel {

        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer body;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer Tail;
        private final ModelRenderer Tail1;
        private final ModelRenderer Tail2;
        private final ModelRenderer Tail3;
        private final ModelRenderer Tail4;


        public ModelRockSalamander() {
            field_78090_t = 32;
            field_78089_u = 32;

            // The head holds three boxes on one part, and each call resets mirror to false before
            // adding its cube.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 21.0F, -5.0F);
            addBoxHelper(head,0,0,0.75F, -2.25F, -4.5F, 1, 1, 1, 0.0F, false);
            addBoxHelper(head,0,0,-1.75F, -2.25F, -4.5F, 1, 1, 1, 0.0F, false);
            addBoxHelper(head,0,0,-1.5F, -2.0F, -4.0F, 3, 2, 4, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.0F, 1.25F, -4.0F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);
            addBoxHelper(cube_r1,0,6,-2.0F, -1.0F, 0.0F, 2, 1, 4, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(body,9,1,-2.5F, -4.5F, -5.0F, 5, 2, 5, 0.0F, false);
            // The two body boxes meet at z 0: the front one spans z -5 to 0 and the back one z 0
            // to 5.
            addBoxHelper(body,7,8,-3.0F, -4.0F, 0.0F, 6, 2, 5, 0.0F, false);

            // Legs 1 and 3 sit at negative x and legs 2 and 4 at positive x. Each box is 4 high
            // from y 20, reaching y 24, the height of the body's origin.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-3.0F, 20.0F, -4.5F);
            addBoxHelper(leg1,24,1,-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(3.0F, 20.0F, -4.5F);
            addBoxHelper(leg2,24,1,-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-3.5F, 20.0F, 4.5F);
            addBoxHelper(leg3,24,1,-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(3.5F, 20.0F, 4.5F);
            addBoxHelper(leg4,24,1,-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);

            // Tail has no box of its own. It only anchors the chain Tail, Tail1, Tail2, Tail3,
            // Tail4, each attached to the one before.
            Tail = new ModelRenderer(this);
            Tail.func_78793_a(0.0F, 24.0F, 0.0F);


            // Each segment starts where the previous box ends. Tail1 is 4 long and Tail2 sits at z
            // 4. Tail2 is 4 long and Tail3 sits at 4. Tail3 is 5 long and Tail4 sits at 5.
            Tail1 = new ModelRenderer(this);
            Tail1.func_78793_a(0.0F, -3.0F, 5.0F);
            Tail.func_78792_a(Tail1);
            addBoxHelper(Tail1,14,15,-2.5F, -1.0F, 0.0F, 5, 2, 4, 0.0F, false);


            Tail2 = new ModelRenderer(this);
            Tail2.func_78793_a(0.0F, 0.0F, 4.0F);
            Tail1.func_78792_a(Tail2);
            addBoxHelper(Tail2,2,17,-2.0F, -0.5F, 0.0F, 4, 2, 4, 0.0F, false);


            Tail3 = new ModelRenderer(this);
            Tail3.func_78793_a(0.0F, 1.5F, 4.0F);
            Tail2.func_78792_a(Tail3);
            addBoxHelper(Tail3,13,21,-1.0F, -1.5F, 0.0F, 2, 2, 5, 0.0F, false);


            Tail4 = new ModelRenderer(this);
            Tail4.func_78793_a(0.0F, 0.5F, 5.0F);
            Tail3.func_78792_a(Tail4);
            addBoxHelper(Tail4,5,23,-0.5F, -1.5F, 0.0F, 1, 2, 6, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack stack, IVertexBuilder builder, int p1, int p2, float p3, float p4, float p5, float p6) {
            // Tail is the only tail part passed here. Its four segments and the head's cube_r1
            // were attached with func_78792_a and get no direct call.
            head.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            body.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg1.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg2.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg3.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            leg4.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
            this.Tail.func_228309_a_(stack, builder, p1, p2, p3, p4, p5, p6);
        }

        /**
         * Only cube_r1 keeps an angle set here, because func_225597_a_ rewrites the head, leg and
         * tail fields on every call.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float p1, float p2, float p3, float p4, float p5) {
            // p4 and p5 are divided by 180/π, so 45 becomes about 0.7854.
            this.head.field_78796_g = p4 / (180F / (float)Math.PI);
            this.head.field_78795_f = p5 / (180F / (float)Math.PI);
            // All four legs share one argument and differ only by sign. Legs 1 and 3 on negative x
            // get +, and legs 2 and 4 on positive x get -. Each side therefore moves together
            // while the two sides mirror each other, and with p2 = 0 every value is 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * 1.0F * p2;
            this.leg4.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * -1.0F * p2;
            this.leg2.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * -1.0F * p2;
            this.leg3.field_78795_f = MathHelper.func_76134_b(p1 * 1.0F) * 1.0F * p2;
            // All five tail parts get the same value, -0.6 times the legs' magnitude. For example,
            // with the function giving 1 and p2 = 0.5, each segment gets -0.3.
            this.Tail.field_78796_g = MathHelper.func_76134_b(p1 * 1.0F) * -0.6F * p2;
            this.Tail4.field_78796_g = MathHelper.func_76134_b(p1 * 1.0F) * -0.6F * p2;
            this.Tail1.field_78796_g = MathHelper.func_76134_b(p1 * 1.0F) * -0.6F * p2;
            this.Tail3.field_78796_g = MathHelper.func_76134_b(p1 * 1.0F) * -0.6F * p2;
            this.Tail2.field_78796_g = MathHelper.func_76134_b(p1 * 1.0F) * -0.6F * p2;
        }
    }

}
