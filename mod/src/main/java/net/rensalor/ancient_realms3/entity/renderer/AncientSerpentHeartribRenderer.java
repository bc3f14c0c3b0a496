/*
 * Client-side rendering for AncientSerpentHeartribEntity. When a ModelRegistryEvent reaches
 * registerModels, it registers a factory with RenderingRegistry. Each time the factory runs, it
 * builds an anonymous MobRenderer around a new ModelAbadonSerpentHeartRibNew, with a fixed base
 * texture and a GlowingLayer attached. When drawn, the model renders its four top-level parts with
 * the base texture. The GlowingLayer then renders the same model again with a second texture and a
 * fixed light value. The geometry is set once in the model's constructor and stays put, because
 * the model's per-frame pose method is empty.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AncientSerpentHeartribEntity;

/**
 * Holds no state of its own. It only groups the nested handler, layer and model, and like them it
 * is marked for the client distribution.
 */
@OnlyIn(value= Dist.CLIENT)
public class AncientSerpentHeartribRenderer
{
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// The lambda is a factory: each call builds a fresh model and a fresh anonymous
			// MobRenderer subclass, and nothing is built at the moment of registration itself.
			RenderingRegistry.registerEntityRenderingHandler(AncientSerpentHeartribEntity.entity, (renderManager) -> new MobRenderer(renderManager, new ModelAbadonSerpentHeartRibNew(), 0.5f)
			{
				{
					// This double-brace instance initializer runs while the anonymous renderer is
					// being constructed, after the MobRenderer constructor. It hands func_177094_a
					// a GlowingLayer that holds this renderer.
					this.func_177094_a(new GlowingLayer<>(this));
				}
						
				// Ignores its entity argument: every heartrib gets the same base texture path, and
				// a new ResourceLocation is created on each call.
				public ResourceLocation func_110775_a(Entity entity)
				{
					// The glow texture used by GlowingLayer sits beside this one as
					// giant_serpent_heart_2.png. Both textures are drawn over the same model with
					// the same UV offsets, so a texel marks the same spot on the model in both.
					return new ResourceLocation("ancient_realms3:textures/giant_serpent_heart_1.png");
				}
			});
		}
	}
	
	// Renders the emissive texture at full brightness on top of the base model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		/**
		 * Only passes the owning renderer up to the LayerRenderer base; the layer keeps no fields
		 * of its own.
		 */
		public GlowingLayer(IEntityRenderer<T, M> er)
		{
			super(er);
		}
		
		/**
		 * Receives the entity, the light and the animation values but uses none of them,
		 * packedLightIn included. Only the matrix stack and the buffer source matter, so the glow
		 * looks the same whatever the pose or surroundings.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
		{
			// Gets a vertex builder for the render type that func_228652_i_ makes from the second
			// texture, creating a new ResourceLocation on every frame this layer draws.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/giant_serpent_heart_2.png")));
			// Calls func_225598_a_, the signature the model class overrides, on what
			// func_215332_c() returns. The fixed value 15728640 replaces packedLightIn, so the
			// glow's light never follows the entity's surroundings, and all four colour values are
			// 1.0F.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Static geometry for the heartrib, with four top-level parts. bone3 and bb_main carry boxes
	 * and rotated cube_r child groups, while bone and bone2 are only given a position. Because its
	 * type argument is Entity, any entity can be passed to it.
	 */
	public static class ModelAbadonSerpentHeartRibNew extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		/**
		 * cube_r1 through cube_r29 are handed to bone3 and cube_r30 through cube_r33 to bb_main,
		 * each through func_78792_a; none of them gets its own render call.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r22;
		private final ModelRenderer cube_r23;
		private final ModelRenderer cube_r24;
		private final ModelRenderer cube_r25;
		private final ModelRenderer cube_r26;
		private final ModelRenderer cube_r27;
		private final ModelRenderer cube_r28;
		private final ModelRenderer cube_r29;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r30;
		private final ModelRenderer cube_r31;
		private final ModelRenderer cube_r32;
		private final ModelRenderer cube_r33;

		/**
		 * All geometry is set up here in one pass. For each child part, the order is: create it,
		 * set its position, hand it to its parent, set its angles, then add its boxes. The values
		 * stay as set, because the pose method changes nothing.
		 */
		public ModelAbadonSerpentHeartRibNew() {
			// The offset pairs given to func_78784_a below reach at most 16 in their first value
			// and 70 in their second, which stays under the 64 and 96 set here.
			field_78090_t = 64;
			field_78089_u = 96;

			bone = new ModelRenderer(this);
			bone.func_78793_a(-16.0F, -16.0F, 0.0F);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(15.0F, -16.0F, 0.0F);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(16.0F, -17.0F, -17.0F);
			// 3.1416F is a half turn, applied about y to bone3. Its four direct boxes sit at y =
			// 25, 9, -7 and -23, which are 16 apart, the same as their repeated 16.0F dimension.
			setRotationAngle(bone3, 0.0F, 3.1416F, 0.0F);
			bone3.func_78784_a(0, 0).func_228303_a_(8.0F, 25.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			bone3.func_78784_a(0, 0).func_228303_a_(8.0F, 9.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			bone3.func_78784_a(0, 0).func_228303_a_(8.0F, -7.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			bone3.func_78784_a(0, 0).func_228303_a_(8.0F, -23.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Handing cube_r1 to bone3 right after creating it makes its position and angles
			// relative to bone3, so bone3's half turn is applied on top of cube_r1's own rotation.
			bone3.func_78792_a(cube_r1);
			// 1.5708F is a quarter turn: cube_r1 is turned +90 degrees about x and -90 degrees
			// about z. cube_r28 uses the same pair of angles.
			setRotationAngle(cube_r1, 1.5708F, 0.0F, -1.5708F);
			cube_r1.func_78784_a(10, 8).func_228303_a_(-29.0F, 6.0F, -5.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			cube_r1.func_78784_a(10, 8).func_228303_a_(-29.0F, 6.0F, -35.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			cube_r1.func_78784_a(10, 8).func_228303_a_(-6.0F, 6.0F, -35.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
			cube_r1.func_78784_a(10, 8).func_228303_a_(-6.0F, 6.0F, -5.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
			cube_r1.func_78784_a(1, 0).func_228303_a_(-32.0F, -10.0F, -24.0F, 14.0F, 16.0F, 16.0F, 0.0F, false);
			cube_r1.func_78784_a(3, 2).func_228303_a_(-32.0F, -10.0F, -8.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r1.func_78784_a(3, 2).func_228303_a_(-32.0F, -10.0F, -38.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r1.func_78784_a(3, 2).func_228303_a_(-9.0F, -10.0F, -38.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r1.func_78784_a(6, 2).func_228303_a_(-9.0F, -10.0F, -8.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			// cube_r2 to cube_r10 share the pivot (31, 1, -15) and the z angle -1.5708F, and each
			// has one box. Their x angle runs -2.8798, -2.618, -2.3998, -2.1817, -2.0944, -1.8326,
			// -1.5708, -1.4399, -1.309. Over the same parts, the last three box numbers grow 4, 6,
			// 8, 10, 11, 12, 13, 13, 13, fanning the boxes into a tapering curve.
			cube_r2.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -2.8798F, 0.0F, -1.5708F);
			cube_r2.func_78784_a(16, 12).func_228303_a_(-14.0F, 15.0F, 150.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -2.618F, 0.0F, -1.5708F);
			cube_r3.func_78784_a(13, 10).func_228303_a_(-15.0F, 38.0F, 141.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -2.3998F, 0.0F, -1.5708F);
			cube_r4.func_78784_a(11, 8).func_228303_a_(-16.0F, 53.0F, 129.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -2.1817F, 0.0F, -1.5708F);
			cube_r5.func_78784_a(7, 6).func_228303_a_(-17.0F, 65.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -2.0944F, 0.0F, -1.5708F);
			cube_r6.func_78784_a(7, 5).func_228303_a_(-17.5F, 59.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -1.8326F, 0.0F, -1.5708F);
			cube_r7.func_78784_a(6, 4).func_228303_a_(-18.0F, 72.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -1.5708F, 0.0F, -1.5708F);
			cube_r8.func_78784_a(5, 3).func_228303_a_(-18.5F, 80.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -1.4399F, 0.0F, -1.5708F);
			cube_r9.func_78784_a(5, 3).func_228303_a_(-18.6F, 73.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(31.0F, 1.0F, -15.0F);
			bone3.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -1.309F, 0.0F, -1.5708F);
			cube_r10.func_78784_a(5, 3).func_228303_a_(-18.5F, 65.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			// cube_r11, cube_r12 and cube_r14 use a second pivot, (46, 16, -17). cube_r11 and
			// cube_r12 each stack two boxes 16 apart along the second coordinate: 36 and 52 for
			// cube_r11, 19 and 35 for cube_r12.
			cube_r11.func_78793_a(46.0F, 16.0F, -17.0F);
			bone3.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -1.0908F, 0.0F, -1.5708F);
			cube_r11.func_78784_a(3, 2).func_228303_a_(-4.0F, 36.0F, 21.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r11.func_78784_a(3, 2).func_228303_a_(-4.0F, 52.0F, 21.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(46.0F, 16.0F, -17.0F);
			bone3.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.4363F, 0.0F, -1.5708F);
			cube_r12.func_78784_a(1, 1).func_228303_a_(-4.5F, 19.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
			cube_r12.func_78784_a(1, 1).func_228303_a_(-4.5F, 35.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			// cube_r13 turns only about z. Its single 16x15x16 box is the same as the first box in
			// cube_r14, but cube_r13 uses the pivot (31, 1, -17).
			cube_r13.func_78793_a(31.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 0.0F, -1.5708F);
			cube_r13.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(46.0F, 16.0F, -17.0F);
			bone3.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, 0.0F, -1.5708F);
			cube_r14.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
			cube_r14.func_78784_a(0, 0).func_228303_a_(-5.0F, 8.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			// cube_r15 to cube_r25 mirror cube_r2 to cube_r12. They use the pivot (0, 1, -17), the
			// same x angles with the sign flipped (2.8798 against -2.8798, down to 0.4363 against
			// -0.4363), and box sizes in the same order. Changing one side's angles without the
			// other breaks that symmetry.
			cube_r15.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 2.8798F, 0.0F, -1.5708F);
			cube_r15.func_78784_a(16, 12).func_228303_a_(-14.0F, -27.0F, 149.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 2.618F, 0.0F, -1.5708F);
			cube_r16.func_78784_a(13, 10).func_228303_a_(-15.0F, -50.0F, 140.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 2.3998F, 0.0F, -1.5708F);
			cube_r17.func_78784_a(11, 8).func_228303_a_(-16.0F, -65.0F, 129.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 2.1817F, 0.0F, -1.5708F);
			cube_r18.func_78784_a(7, 6).func_228303_a_(-17.0F, -79.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 2.0944F, 0.0F, -1.5708F);
			cube_r19.func_78784_a(7, 5).func_228303_a_(-17.5F, -74.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 1.8326F, 0.0F, -1.5708F);
			cube_r20.func_78784_a(6, 4).func_228303_a_(-18.0F, -87.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, 1.5708F, 0.0F, -1.5708F);
			cube_r21.func_78784_a(5, 3).func_228303_a_(-18.5F, -95.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, 1.4399F, 0.0F, -1.5708F);
			cube_r22.func_78784_a(5, 3).func_228303_a_(-18.6F, -88.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, 1.309F, 0.0F, -1.5708F);
			cube_r23.func_78784_a(5, 3).func_228303_a_(-18.5F, -80.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r24);
			setRotationAngle(cube_r24, 1.0908F, 0.0F, -1.5708F);
			cube_r24.func_78784_a(3, 2).func_228303_a_(-19.0F, -75.0F, 34.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r24.func_78784_a(3, 2).func_228303_a_(-19.0F, -59.0F, 34.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, 0.4363F, 0.0F, -1.5708F);
			cube_r25.func_78784_a(1, 1).func_228303_a_(-19.5F, -64.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
			cube_r25.func_78784_a(1, 1).func_228303_a_(-19.5F, -48.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

			cube_r26 = new ModelRenderer(this);
			// cube_r26 stacks three 16x15x16 boxes at -37, -22 and -7, which are 15 apart to match
			// their 15 height. It also places four 14x16x14 boxes at the corners formed by -33/-6
			// and -8/24.
			cube_r26.func_78793_a(0.0F, 1.0F, -17.0F);
			bone3.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, 0.0F, 0.0F, -1.5708F);
			cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -37.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
			cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -22.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
			cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
			cube_r26.func_78784_a(3, 2).func_228303_a_(-33.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r26.func_78784_a(3, 2).func_228303_a_(-33.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r26.func_78784_a(3, 2).func_228303_a_(-6.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			cube_r26.func_78784_a(3, 2).func_228303_a_(-6.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r27 = new ModelRenderer(this);
			// cube_r27 and cube_r29 add a y angle on top of the quarter turns used by cube_r1 and
			// cube_r28: 0.5236F, a twelfth of a turn, and -0.2618F, half of that in the other
			// direction.
			cube_r27.func_78793_a(16.0F, 18.5F, 8.5F);
			bone3.func_78792_a(cube_r27);
			setRotationAngle(cube_r27, 1.5708F, 0.5236F, -1.5708F);
			cube_r27.func_78784_a(0, 0).func_228303_a_(-8.5F, -27.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);
			cube_r27.func_78784_a(0, 0).func_228303_a_(-7.5F, -8.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);

			cube_r28 = new ModelRenderer(this);
			cube_r28.func_78793_a(0.0F, 0.0F, -1.0F);
			bone3.func_78792_a(cube_r28);
			setRotationAngle(cube_r28, 1.5708F, 0.0F, -1.5708F);
			cube_r28.func_78784_a(0, 0).func_228303_a_(-18.0F, -8.0F, -24.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

			cube_r29 = new ModelRenderer(this);
			cube_r29.func_78793_a(16.0F, 13.0F, 14.0F);
			bone3.func_78792_a(cube_r29);
			setRotationAngle(cube_r29, 1.5708F, -0.2618F, -1.5708F);
			cube_r29.func_78784_a(0, 0).func_228303_a_(-7.0F, -10.0F, -7.75F, 15.0F, 16.0F, 15.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			// bb_main has no parent and no angles, so bone3's half turn does not reach it. Its
			// boxes keep fixed offsets from (0, 24, 0).
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 32).func_228303_a_(-6.0F, -36.0F, 10.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			bb_main.func_78784_a(6, 38).func_228303_a_(-3.0F, -20.0F, 14.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(6, 38).func_228303_a_(-3.0F, -52.0F, 13.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(6, 70).func_228303_a_(11.0F, -51.0F, 13.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(6, 70).func_228303_a_(11.0F, -67.0F, 13.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(6, 70).func_228303_a_(-18.0F, -51.0F, 13.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(6, 70).func_228303_a_(-18.0F, -67.0F, 13.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

			cube_r30 = new ModelRenderer(this);
			// cube_r30 and cube_r31 share the pivot (7, -23, 73) and use opposite eighth-turn
			// angles: 0.7854 about x and -0.7854 about y for one, the reverse for the other.
			cube_r30.func_78793_a(7.0F, -23.0F, 73.0F);
			bb_main.func_78792_a(cube_r30);
			setRotationAngle(cube_r30, 0.7854F, -0.7854F, 0.0F);
			cube_r30.func_78784_a(0, 64).func_228303_a_(-52.8909F, -30.5F, -30.4999F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r31 = new ModelRenderer(this);
			cube_r31.func_78793_a(7.0F, -23.0F, 73.0F);
			bb_main.func_78792_a(cube_r31);
			setRotationAngle(cube_r31, -0.7854F, 0.7854F, 0.0F);
			cube_r31.func_78784_a(0, 64).func_228303_a_(29.8909F, 19.5F, -35.4999F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r32 = new ModelRenderer(this);
			// cube_r32 and cube_r33 tilt about z by +0.5672F and -0.5672F, from pivots 30 apart on
			// x (-12 and 18).
			cube_r32.func_78793_a(-12.0F, -37.0F, 72.0F);
			bb_main.func_78792_a(cube_r32);
			setRotationAngle(cube_r32, 0.0F, 0.0F, 0.5672F);
			cube_r32.func_78784_a(0, 64).func_228303_a_(-5.0F, -7.0F, -63.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r33 = new ModelRenderer(this);
			cube_r33.func_78793_a(18.0F, -35.0F, 73.0F);
			bb_main.func_78792_a(cube_r33);
			setRotationAngle(cube_r33, 0.0F, 0.0F, -0.5672F);
			cube_r33.func_78784_a(0, 64).func_228303_a_(-12.0F, -10.0F, -64.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
		}

		/**
		 * Draws only the four top-level parts, one after another, into the same buffer. The cube_r
		 * parts are reached only through bone3 and bb_main.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles of a part at once, so a part turned about one axis gets 0 on
		 * the other two; only the constructor calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Nothing here updates any angle per frame, so every heartrib renders in the constructor's
		 * fixed pose, whatever its movement or head direction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}
}
