/*
 * Builds a block-shaped mob model from a base and eight jointed legs, swings the legs, and
 * registers a renderer that draws it with one fixed texture. The ModelShroomCatcher constructor
 * creates every part once. func_225597_a_ then rewrites the first angle of the eight leg roots
 * each time it runs. func_225598_a_ draws bb_main, bone and those roots, which carry their
 * attached segments with them. ModelRegisterHandler hands RenderingRegistry a renderer factory
 * when ModelRegistryEvent fires, and the constructor builds every box through the shared static
 * addBoxHelper overloads.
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
import net.rensalor.ancient_realms3.entity.ShroomCatcherEntity;

/**
 * Dist.CLIENT keeps the whole class out of a dedicated server, so server-side code must not refer
 * to it.
 */
@OnlyIn(value = Dist.CLIENT)
public class ShroomCatcherRenderer {
/**
 * Only bb_main, bone and the eight leg roots (bone2, bone6, and so on up to bone30, in steps of
 * four) are drawn directly. Every other part is drawn through the root it was attached to.
 */
public static class ModelShroomCatcher extends EntityModel<Entity> {

	/**
	 * Holds the fixed base: a plate, an upright wall and four low rims, all at the same point as
	 * bone and the leg roots.
	 */
	private final ModelRenderer bb_main;
	/**
	 * Carries the same wall box as bb_main, turned by 1.5708 (about π/2) on the second axis so
	 * that the two walls cross.
	 */
	private final ModelRenderer bone;
	/**
	 * Each leg is four fields: a root with a 2x2x9 box, two attached segments with their own 2x2x9
	 * boxes, and a fourth attached part (bone5, bone9, up to bone33) that gets a position and
	 * rotation but no box.
	 */
	private final ModelRenderer bone2;
	private final ModelRenderer bone3;
	private final ModelRenderer bone4;
	private final ModelRenderer bone5;
	private final ModelRenderer bone6;
	private final ModelRenderer bone7;
	private final ModelRenderer bone8;
	private final ModelRenderer bone9;
	private final ModelRenderer bone10;
	private final ModelRenderer bone11;
	private final ModelRenderer bone12;
	private final ModelRenderer bone13;
	private final ModelRenderer bone14;
	private final ModelRenderer bone15;
	private final ModelRenderer bone16;
	private final ModelRenderer bone17;
	private final ModelRenderer bone18;
	private final ModelRenderer bone19;
	private final ModelRenderer bone20;
	private final ModelRenderer bone21;
	private final ModelRenderer bone22;
	private final ModelRenderer bone23;
	private final ModelRenderer bone24;
	private final ModelRenderer bone25;
	private final ModelRenderer bone26;
	private final ModelRenderer bone27;
	private final ModelRenderer bone28;
	private final ModelRenderer bone29;
	private final ModelRenderer bone30;
	private final ModelRenderer bone31;
	private final ModelRenderer bone32;
	private final ModelRenderer bone33;

	/**
	 * Each segment is created before func_78792_a attaches it to its parent, so a parent's field
	 * must be assigned before any of its children are built.
	 */
	public ModelShroomCatcher() {
		// The texture sheet is 64 by 32. A box's UV region spans 2*(dx+dz) columns, so the rim at
		// (44, 0) sized 8x2x2 spans 20 columns and ends exactly at column 64.
		field_78090_t = 64;
		field_78089_u = 32;

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// All six boxes pass false for mirroring, and the two rims on the z sides share texture
		// region (44, 0).
		addBoxHelper(bb_main, 0, 22, -4.0F, -1.0F, -4.0F, 8, 1, 8, 0.0F, false);
		addBoxHelper(bb_main, 0, 11, -4.0F, -11.0F, 0.0F, 8, 10, 1, 0.0F, false);
		addBoxHelper(bb_main, 44, 2, -6.0F, -2.0F, -4.0F, 2, 2, 8, 0.0F, false);
		addBoxHelper(bb_main, 44, 6, 4.0F, -2.0F, -4.0F, 2, 2, 8, 0.0F, false);
		addBoxHelper(bb_main, 44, 0, -4.0F, -2.0F, 4.0F, 8, 2, 2, 0.0F, false);
		addBoxHelper(bb_main, 44, 0, -4.0F, -2.0F, -6.0F, 8, 2, 2, 0.0F, false);

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);
		addBoxHelper(bone, 0, 11, -4.0F, -11.0F, 0.0F, 8, 10, 1, 0.0F, false);

		// Each leg root sits on a ring around the base and gets a 0.2618 (π/12) tilt on the first
		// axis. Its turn on the second axis grows in steps of 0.7854 (π/4): 0 here at (0, 24, 6),
		// -0.7854 for bone6 at (-4, 24, 4), and 3.1416 for bone18 at (0, 24, -6).
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 24.0F, 6.0F);
		setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
		addBoxHelper(bone2, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		// The segment offsets and angles are the same in all eight legs, so every leg is one chain
		// turned by its own root. The first-axis angles build up down the chain: 0.4363 here, then
		// 0.6109, then 0.1745.
		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone3, 0.4363F, 0.0F, 0.0F);
		bone2.func_78792_a(bone3);
		addBoxHelper(bone3, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone4, 0.6109F, 0.0F, 0.0F);
		bone3.func_78792_a(bone4);
		addBoxHelper(bone4, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone5, 0.1745F, 0.0F, 0.0F);
		bone4.func_78792_a(bone5);

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(-4.0F, 24.0F, 4.0F);
		setRotationAngle(bone6, 0.2618F, -0.7854F, 0.0F);
		addBoxHelper(bone6, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone7, 0.4363F, 0.0F, 0.0F);
		bone6.func_78792_a(bone7);
		addBoxHelper(bone7, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone8, 0.6109F, 0.0F, 0.0F);
		bone7.func_78792_a(bone8);
		addBoxHelper(bone8, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone9, 0.1745F, 0.0F, 0.0F);
		bone8.func_78792_a(bone9);

		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(-6.0F, 24.0F, 0.0F);
		setRotationAngle(bone10, 0.2618F, -1.5708F, 0.0F);
		addBoxHelper(bone10, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone11 = new ModelRenderer(this);
		bone11.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone11, 0.4363F, 0.0F, 0.0F);
		bone10.func_78792_a(bone11);
		addBoxHelper(bone11, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone12 = new ModelRenderer(this);
		bone12.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone12, 0.6109F, 0.0F, 0.0F);
		bone11.func_78792_a(bone12);
		addBoxHelper(bone12, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone13 = new ModelRenderer(this);
		bone13.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone13, 0.1745F, 0.0F, 0.0F);
		bone12.func_78792_a(bone13);

		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(-4.0F, 24.0F, -4.0F);
		setRotationAngle(bone14, 0.2618F, -2.3562F, 0.0F);
		addBoxHelper(bone14, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone15 = new ModelRenderer(this);
		bone15.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone15, 0.4363F, 0.0F, 0.0F);
		bone14.func_78792_a(bone15);
		addBoxHelper(bone15, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone16 = new ModelRenderer(this);
		bone16.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone16, 0.6109F, 0.0F, 0.0F);
		bone15.func_78792_a(bone16);
		addBoxHelper(bone16, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone17 = new ModelRenderer(this);
		bone17.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone17, 0.1745F, 0.0F, 0.0F);
		bone16.func_78792_a(bone17);

		bone18 = new ModelRenderer(this);
		bone18.func_78793_a(0.0F, 24.0F, -6.0F);
		setRotationAngle(bone18, 0.2618F, 3.1416F, 0.0F);
		addBoxHelper(bone18, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone19 = new ModelRenderer(this);
		bone19.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone19, 0.4363F, 0.0F, 0.0F);
		bone18.func_78792_a(bone19);
		addBoxHelper(bone19, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone20 = new ModelRenderer(this);
		bone20.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone20, 0.6109F, 0.0F, 0.0F);
		bone19.func_78792_a(bone20);
		addBoxHelper(bone20, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone21 = new ModelRenderer(this);
		bone21.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone21, 0.1745F, 0.0F, 0.0F);
		bone20.func_78792_a(bone21);

		bone22 = new ModelRenderer(this);
		bone22.func_78793_a(4.0F, 24.0F, -4.0F);
		setRotationAngle(bone22, 0.2618F, 2.3562F, 0.0F);
		addBoxHelper(bone22, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone23 = new ModelRenderer(this);
		bone23.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone23, 0.4363F, 0.0F, 0.0F);
		bone22.func_78792_a(bone23);
		addBoxHelper(bone23, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone24 = new ModelRenderer(this);
		bone24.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone24, 0.6109F, 0.0F, 0.0F);
		bone23.func_78792_a(bone24);
		addBoxHelper(bone24, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone25 = new ModelRenderer(this);
		bone25.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone25, 0.1745F, 0.0F, 0.0F);
		bone24.func_78792_a(bone25);

		bone26 = new ModelRenderer(this);
		bone26.func_78793_a(6.0F, 24.0F, 0.0F);
		setRotationAngle(bone26, 0.2618F, 1.5708F, 0.0F);
		addBoxHelper(bone26, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone27 = new ModelRenderer(this);
		bone27.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone27, 0.4363F, 0.0F, 0.0F);
		bone26.func_78792_a(bone27);
		addBoxHelper(bone27, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone28 = new ModelRenderer(this);
		bone28.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone28, 0.6109F, 0.0F, 0.0F);
		bone27.func_78792_a(bone28);
		addBoxHelper(bone28, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone29 = new ModelRenderer(this);
		bone29.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone29, 0.1745F, 0.0F, 0.0F);
		bone28.func_78792_a(bone29);

		bone30 = new ModelRenderer(this);
		bone30.func_78793_a(4.0F, 24.0F, 4.0F);
		setRotationAngle(bone30, 0.2618F, 0.7854F, 0.0F);
		addBoxHelper(bone30, 0, 0, -1.0F, -1.0F, 0.0F, 2, 2, 9, 0.0F, false);

		bone31 = new ModelRenderer(this);
		bone31.func_78793_a(1.0F, 0.9659F, -6.2588F);
		setRotationAngle(bone31, 0.4363F, 0.0F, 0.0F);
		bone30.func_78792_a(bone31);
		addBoxHelper(bone31, 0, 0, -2.0F, 3.9893F, 14.0934F, 2, 2, 9, 0.0F, false);

		bone32 = new ModelRenderer(this);
		bone32.func_78793_a(0.0F, 14.7464F, 1.8822F);
		setRotationAngle(bone32, 0.6109F, 0.0F, 0.0F);
		bone31.func_78792_a(bone32);
		addBoxHelper(bone32, 0, 0, -2.0F, 3.0894F, 23.269F, 2, 2, 9, 0.0F, false);

		bone33 = new ModelRenderer(this);
		bone33.func_78793_a(-0.75F, -9.2137F, -4.6572F);
		setRotationAngle(bone33, 0.1745F, 0.0F, 0.0F);
		bone32.func_78792_a(bone33);


	}

	/**
	 * Passes light, overlay and colour to the ten directly drawn parts. Attached segments are
	 * drawn by their roots, so adding them to this list would draw them twice.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone14.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone18.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone26.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		bone30.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Used only while the constructor builds the parts. func_225597_a_ later writes field_78795_f
	 * directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Uses only f and f1; entity and f2 to f4 are ignored. Each root's first angle becomes
	 * MathHelper.func_76134_b(f) times f1, with the sign alternating around the ring, so
	 * neighbouring legs swing opposite ways.
	 */
	@Override
	public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		// For example, if the helper returns 0.5 and f1 is 0.4, bone2, bone10, bone18 and bone26
		// get -0.2, and bone6, bone14, bone22 and bone30 get 0.2. With f1 at 0, every root gets 0,
		// which replaces the constructor's 0.2618 tilt.
		this.bone26.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.bone22.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.bone18.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.bone10.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.bone6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.bone30.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.bone14.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.bone2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;

	}
}

	/**
	 * registerModels is an instance method, so it runs only if an instance of this class is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a new model and a renderer with shadow size 0. Its
			// func_110775_a override ignores the entity passed in and always returns the same
			// texture path.
			RenderingRegistry.registerEntityRenderingHandler(ShroomCatcherEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ShroomCatcherRenderer.ModelShroomCatcher(), 0f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/shroom_catcher.png");
					}
				};
			});
		}
	}
// Make sure to make box creation helper functions *client-only*
@OnlyIn(value = Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
	// Passes in renderer.field_78809_i as it stands, so the part's mirror flag is written back
	// unchanged.
	addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
}

	// Make sure to make box creation helper functions *client-only*
@OnlyIn(value = Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirrorIn) {
			// The flag is kept on the renderer, so it stays set for every later box added through
			// the nine-argument overload.
			renderer.field_78809_i = mirrorIn;
			// func_217178_a takes the texture offset after size and delta, so texU and texV move
			// to the end of the call.
			renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
}
}
