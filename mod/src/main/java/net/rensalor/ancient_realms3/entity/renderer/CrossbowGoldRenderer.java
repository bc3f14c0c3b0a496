/*
 * Draws the projectile registered as CrossbowGoldItem.arrow, on the client only. When a
 * ModelRegistryEvent arrives, ModelRegisterHandler gives RenderingRegistry a factory that builds a
 * CustomRender. On each render call, CustomRender takes a vertex builder for one fixed texture and
 * applies two angle-based transforms to matrixStackIn. It then builds a new ModelArrow, draws its
 * part tree, restores the stack and defers to the base renderer. ModelArrow is a root part,
 * bb_main, that carries three child pieces set up once at construction.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.CrossbowGoldItem;

@OnlyIn(Dist.CLIENT)
public class CrossbowGoldRenderer {
    /**
     * registerModels is an instance method, so it runs only if an instance of this class is
     * registered on the event bus. The lambda is a factory that makes a new CustomRender each time
     * RenderingRegistry calls it with a manager.
     */
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            RenderingRegistry.registerEntityRenderingHandler(CrossbowGoldItem.arrow, (renderManager) -> {
                return new CustomRender(renderManager);
            });
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<CrossbowGoldItem.ArrowCustomEntity> {
        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/normal_arrow.png");


        public CustomRender(EntityRendererManager renderManager){
            super(renderManager);
        }
        @Override
        public void func_225623_a_(CrossbowGoldItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            IVertexBuilder vb=bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
            // This call is paired with func_227865_b_ after the draw. The two transforms therefore
            // affect only the model, and the base call at the end sees the stack as it came in.
            matrixStackIn.func_227860_a_();
            // The 90 offsets sit on opposite sides: this angle is func_219799_g's result minus 90,
            // while the next is 90 plus its result. A result of 0 gives -90 here and 90 on the
            // next line.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks,entityIn.field_70126_B,entityIn.field_70177_z)-90));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90+MathHelper.func_219799_g(partialTicks,entityIn.field_70127_C,entityIn.field_70125_A)));
            // A new model is built on every call, so nothing set on its parts carries over from
            // one call to the next.
            EntityModel model=new ModelArrow();
            // The trailing 1,1,1,0.0625f fill the red, green, blue and alpha parameters, which
            // ModelArrow's func_225598_a_ ignores; only the stack, buffer, light and overlay reach
            // bb_main.
            model.func_225598_a_(matrixStackIn,vb,packedLightIn, OverlayTexture.field_229196_a_,1,1,1,0.0625f);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(CrossbowGoldItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    public static class ModelArrow extends EntityModel<Entity> {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        public ModelArrow(){
            // These are set before the parts below because each part is constructed from this
            // model.
            field_78090_t=32;
            field_78089_u=16;
            bb_main=new ModelRenderer(this);
            bb_main.func_78793_a(0.0F,24.0F,0.0F);
            cube_r1=new ModelRenderer(this);
            cube_r1.func_78793_a(0,-1.5F,0);
            bb_main.func_78792_a(cube_r1);
            // 1.5708 and 3.1416 are pi/2 and pi to four places, so cube_r1 gets (pi/2, pi, 0).
            setRotationAngle(cube_r1,1.5708F,3.1416F,0);
            cube_r1.func_78784_a(0,5).func_228303_a_(-2.5F,-2.5F,-4.0F,5,5,0,0,false);
            cube_r2=new ModelRenderer(this);
            cube_r2.func_78793_a(0,-1.5F,0);
            bb_main.func_78792_a(cube_r2);
            setRotationAngle(cube_r2,3.1416F,3.1416F,1.5708F);
            cube_r2.func_78784_a(0,0).func_228303_a_(-6.0F,-2.5F,0.0F,16,5,0,0,false);
            cube_r3=new ModelRenderer(this);
            cube_r3.func_78793_a(0,-1.5F,0);
            bb_main.func_78792_a(cube_r3);
            // cube_r3 uses the same offset, texture coords and box as cube_r2. Only its first
            // rotation value differs, pi/2 instead of pi.
            setRotationAngle(cube_r3,1.5708F,3.1416F,1.5708F);
            cube_r3.func_78784_a(0,0).func_228303_a_(-6.0F,-2.5F,0.0F,16,5,0,0,false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bb_main.func_228308_a_(matrixStack,buffer,packedLight,packedOverlay);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x,float y,float z){
            modelRenderer.field_78795_f=x;
            modelRenderer.field_78796_g=y;
            modelRenderer.field_78808_h=z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // This writes the same field that setRotationAngle fills from y, on the root, so all
            // three children follow it. For example, ageInTicks 62.832 gives 3.1416.
            bb_main.field_78796_g=ageInTicks/20f;
        }
    }

}
